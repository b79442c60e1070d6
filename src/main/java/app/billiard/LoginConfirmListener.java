package app.billiard;

import android.content.DialogInterface;

import com.galvitix.mbilliard.online.LoginActivity;

/**
 * On Retry it closes the failure dialog, and in a Facebook login it also goes on to confirm the
 * login.
 */
class LoginConfirmListener implements DialogInterface.OnClickListener
{

	final LoginFailedRunnable owner;
	
	LoginConfirmListener(LoginFailedRunnable owner)
	{
		super();
		this.owner = owner;
	}
	
	public void onClick(DialogInterface dialog, int which)
	{
		LoginActivity.onLoginFailedRetry(owner.activity);
		if (owner.activity.facebookLogin)
		{
			LoginActivity.onLoginConfirmed(owner.activity);
		}
	}
	
}
