/*
 * Dialog button handler for the login failure alert held by LoginFailedRunnable2; it disconnects
 * the Facebook login through FBLoginActivity and then closes the holder's activity.
 */
package app.billiard;

import android.content.DialogInterface;

import com.galvitix.mbilliard.online.FBLoginActivity;

class FacebookDisconnectListener implements DialogInterface.OnClickListener
{
	final LoginFailedRunnable2 holder;
	
	FacebookDisconnectListener(LoginFailedRunnable2 holder)
	{
		this.holder = holder;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
    FBLoginActivity.disconnect(holder.activity);
    holder.activity.finish();
	}
}
