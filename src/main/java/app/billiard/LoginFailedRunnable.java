/*
 * Closes the login progress dialog first, then builds a two-button dialog whose listeners both
 * receive this runnable.
 */
package app.billiard;

import android.app.AlertDialog;

import com.galvitix.mbilliard.online.LoginActivity;

/**
 * Shows "Login failed!" after the server refused the login: Retry or Give up.
 */
public class LoginFailedRunnable implements Runnable
{
	final LoginActivity activity;
	public LoginFailedRunnable(LoginActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void run()
	{
		LoginActivity.dismissProgress(activity);
		AlertDialog dialog = new AlertDialog.Builder(activity).create();
		dialog.setMessage("Login failed!");
		dialog.setButton("Retry", new LoginConfirmListener(this));
		dialog.setButton2("Give up", new LoginDialogClickListener(this));
		// Hands the dialog to the activity before it is shown.
		LoginActivity.setPendingDialog(activity, dialog);
		dialog.show();
	}
}
