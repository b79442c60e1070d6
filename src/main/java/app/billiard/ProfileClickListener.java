/*
 * Button handler on the player profile screen that plays the shared click sound and then calls the
 * activity's startFacebookLogin.
 */
package app.billiard;

import android.view.View;

import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.online.PlayerProfileActivity;

public class ProfileClickListener implements View.OnClickListener
{
	final PlayerProfileActivity activity;
	
	public ProfileClickListener(PlayerProfileActivity profileActivity)
	{
		this.activity = profileActivity;
	}
	
	@Override
	public void onClick(View v)
	{
		MBilliard.playClick();
		activity.startFacebookLogin();
	}
}
