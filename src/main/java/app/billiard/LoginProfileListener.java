/*
 * Login screen click handler that plays the click sound, opens the player profile screen and then
 * finishes the login activity, so Back from the profile does not lead to the login screen.
 */
package app.billiard;

import android.content.Intent;
import android.view.View;

import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.online.GalvitixLoginActivity;
import com.galvitix.mbilliard.online.PlayerProfileActivity;

public class LoginProfileListener implements View.OnClickListener
{
	final GalvitixLoginActivity activity;
	
	public LoginProfileListener(GalvitixLoginActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
  {
    MBilliard.playClick();
    Intent intent = new Intent(activity, PlayerProfileActivity.class);
    activity.startActivity(intent);
    activity.finish();
	}
}
