/*
 * Button handler on the login screen that plays the shared click sound, then finishes the login
 * activity so it closes.
 */
package app.billiard;

import android.view.View;

import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.online.GalvitixLoginActivity;

public class LoginCancelListener implements View.OnClickListener
{
	final GalvitixLoginActivity activity;
	
	public LoginCancelListener(GalvitixLoginActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		MBilliard.playClick();
		activity.finish();
	}
}
