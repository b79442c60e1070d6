/*
 * Dialog button handler for a failed login: it calls LoginActivity.onLoginRetry with the task's
 * activity first, then finishes that activity.
 */
package app.billiard;

import android.content.DialogInterface;

import com.galvitix.mbilliard.online.LoginActivity;

class LoginErrorListener implements DialogInterface.OnClickListener
{
	final LoginFailureTask task;

	LoginErrorListener(LoginFailureTask task) 
	{
		this.task = task;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		LoginActivity.onLoginRetry(task.activity);
		task.activity.finish();
	}
}
