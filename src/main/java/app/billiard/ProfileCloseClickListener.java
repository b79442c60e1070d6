/*
 * Plays the click sound, then finishes the profile activity it was built with.
 */
package app.billiard;

import android.view.View;

import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.online.PlayerProfileActivity;

/**
 * Back button of the profile screen.
 */
public class ProfileCloseClickListener implements View.OnClickListener
{
	final PlayerProfileActivity activity;
	public ProfileCloseClickListener(PlayerProfileActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v)
	{
		MBilliard.playClick();
		// Finishing closes this screen instead of starting another one.
		activity.finish();
	}
}
