/*
 * Runnable that swaps the login screen's progress dialog for a new untitled one showing the given
 * message, storing it on the activity.
 */
package app.billiard;

import android.app.ProgressDialog;

import com.galvitix.mbilliard.online.LoginActivity;

public class LoginProgressRunnable implements Runnable{
    final LoginActivity activity;
    final String message;
    public LoginProgressRunnable(LoginActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    public void run()
    {
        // Dismissing first keeps only one progress dialog on screen at a time.
        LoginActivity.dismissProgress(activity);
        LoginActivity.setDialog(activity, ProgressDialog.show(activity, "", message));
    }
}
