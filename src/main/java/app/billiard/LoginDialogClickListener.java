/*
 * Button listener for a login dialog: on any button, whatever its index, it records a login cancel
 * for the activity held by the given LoginFailedRunnable, then finishes that activity.
 */
package app.billiard;

import android.content.DialogInterface;

import com.galvitix.mbilliard.online.LoginActivity;

class LoginDialogClickListener implements DialogInterface.OnClickListener {

    final LoginFailedRunnable runnable;

    LoginDialogClickListener(LoginFailedRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LoginActivity.onLoginCancel(runnable.activity);
        runnable.activity.finish();
    }
}
