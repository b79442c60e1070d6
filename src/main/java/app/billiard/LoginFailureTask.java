/*
 * Runnable that first reports the failure through LoginActivity.onLoginFailure, then builds a
 * "Connection failed!" alert with Retry and Give up buttons whose listeners both receive this
 * task.
 */
package app.billiard;

import android.app.AlertDialog;

import com.galvitix.mbilliard.online.LoginActivity;

public class LoginFailureTask implements Runnable {
	final LoginActivity activity;
	
	public LoginFailureTask(final LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		LoginActivity.onLoginFailure(activity);
		
		AlertDialog dialog = new AlertDialog.Builder(activity).create();
		dialog.setMessage("Connection failed!");
		dialog.setButton("Retry", new RetryClickListener(this));
		dialog.setButton2("Give up", new LoginErrorListener(this));
		// The dialog is registered as the activity's pending dialog before it is shown.
		LoginActivity.setPendingDialog(activity, dialog);
		dialog.show();
	}
}
