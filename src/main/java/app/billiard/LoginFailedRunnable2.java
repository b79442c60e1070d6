/*
 * Runnable that replaces the login activity's current dialog with a "Login failed!" alert whose OK
 * button runs a FacebookDisconnectListener.
 */
package app.billiard;

import android.app.AlertDialog;

import com.galvitix.mbilliard.online.FBLoginActivity;

public class LoginFailedRunnable2 implements Runnable
{

    public void run()
    {
        FBLoginActivity.dismissDialog(activity);
        AlertDialog alertdialog = (new android.app.AlertDialog.Builder(activity)).create();
        alertdialog.setMessage("Login failed!");
        alertdialog.setButton("OK", new FacebookDisconnectListener(this));
        // The alert is registered with the activity before it is shown, so the activity holds it
        // as its current dialog.
        FBLoginActivity.setDialog(activity, alertdialog);
        alertdialog.show();
    }

    final FBLoginActivity activity;

    public LoginFailedRunnable2(FBLoginActivity fbloginactivity)
    {
        activity = fbloginactivity;
    }
}
