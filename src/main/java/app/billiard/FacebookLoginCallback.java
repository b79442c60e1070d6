/*
 * Receives the outcome of a Facebook login started by FBLoginActivity. On success it stores the
 * new access token on the activity, saves the token and its expiry to the online preferences, then
 * logs in with the token. Each failure callback logs a line and reports the failure to the
 * activity.
 */
package app.billiard;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.galvitix.mbilliard.online.FBLoginActivity;

public class FacebookLoginCallback implements FacebookSessionListener {

    final FBLoginActivity activity;

    public FacebookLoginCallback(FBLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Bundle values) {
        // The token is set on the activity first because the preference write and the login call
        // both read it back through getAccessToken.
        FBLoginActivity.setAccessToken(activity, activity.facebook.getAccessToken());
        SharedPreferences.Editor editor = activity.getOnlinePrefs().edit();
        editor.putString("fbAccessToken", FBLoginActivity.getAccessToken(activity));
        editor.putLong("fbAccessTokenExpires", activity.facebook.getAccessExpires());
        // commit writes synchronously, so the stored token is saved before login starts.
        editor.commit();

        activity.login(FBLoginActivity.getAccessToken(activity));
        Log.d("MBilliard", "Facebook login completed!");
    }

    @Override
    public void onServiceError(ServiceException serviceException) {
        Log.d("MBilliard", "Facebook login facebook error!");
        FBLoginActivity.onLoginFailed(activity);
    }

    @Override
    public void onServerError(ServerErrorException e) {
        Log.d("MBilliard", "Facebook login generic error!");
        FBLoginActivity.onLoginFailed(activity);
    }

    @Override
    public void onCancel() {
        Log.d("MBilliard", "Facebook login canceled!");
        FBLoginActivity.onLoginFailed(activity);
    }
}
