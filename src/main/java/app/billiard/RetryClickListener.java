package app.billiard;

import android.content.DialogInterface;

import com.galvitix.mbilliard.online.LoginActivity;

/**
 * Retry button of the "Connection failed!" dialog: closes it and logs in again.
 */
class RetryClickListener implements DialogInterface.OnClickListener
{
	final LoginFailureTask task;
	RetryClickListener(LoginFailureTask task)
	{
		this.task = task;
	}
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// Retry is signalled first, then the login is confirmed again, both for the activity held
		// by the failure task.
		LoginActivity.onLoginRetry(task.activity);
		LoginActivity.onLoginConfirmed(task.activity);
	}
}
