/*
 * Facebook login screen: it marks the shared login flow as token-based, restores any saved access
 * token and expiry into an ApiClient, and starts the ApiClient login with a FacebookLoginCallback.
 * The static helpers give other classes access to the private token, the dialog and the failure
 * display.
 */
package com.galvitix.mbilliard.online;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import com.galvitix.mbilliard.R;

import app.billiard.ApiClient;
import app.billiard.FacebookLoginCallback;
import app.billiard.LoginFailedRunnable2;

public class FBLoginActivity extends LoginActivity {
	
	public ApiClient facebook = new ApiClient("YOUR_FACEBOOK_APP_ID");
	private String accessToken = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be set before any login call, because executeLogin and LoginTask read it to send a
		// single access token instead of a name and password.
		facebookLogin = true;
		setContentView(R.layout.prelogin);		
		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/pusab.otf");				
		TextView loginTitle = (TextView) findViewById(R.id.prelogintitle);
		loginTitle.setTypeface(font);
		SharedPreferences preferences = getOnlinePrefs();
		// A missing token (null) or expiry (0) is not passed on, so the ApiClient keeps its own
		// value.
		accessToken = preferences.getString("fbAccessToken", null);
		long expires = preferences.getLong("fbAccessTokenExpires", 0);
		if(accessToken != null) {
			facebook.setAccessToken(accessToken);
		}
		if(expires != 0) {
			facebook.setAccessExpires(expires);
		}
		facebook.login(this, new FacebookLoginCallback(this));
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);		
		// Each activity result goes to the ApiClient as well as to the base class.
		facebook.onActivityResult(requestCode, resultCode, data);
	}
	
	private void showLoginFailed(){
		runOnUiThread(new LoginFailedRunnable2(this));
	}
	
	public static void dismissDialog(FBLoginActivity x) { x.dismissDialog(); }
	/**
	 * Does the same as dismissDialog.
	 */
	public static void disconnect(FBLoginActivity x) { x.dismissDialog(); }
	public static void setAccessToken(FBLoginActivity x, String token) { x.accessToken = token; }
	public static String getAccessToken(FBLoginActivity x) { return x.accessToken; }
	public static void onLoginFailed(FBLoginActivity x) { x.showLoginFailed(); }
	
}
