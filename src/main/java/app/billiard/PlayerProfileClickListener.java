/*
 * Click handler on the profile screen: plays the click sound, then hands the activity to its
 * static login launcher.
 */
package app.billiard;

import android.view.View;

import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.online.PlayerProfileActivity;

/**
 * Opens the user name and password login screen.
 */
public class PlayerProfileClickListener implements View.OnClickListener
{
	/**
	 * Kept so each click can pass the activity on.
	 */
	final PlayerProfileActivity activity;
	public PlayerProfileClickListener(PlayerProfileActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v)
	{
		MBilliard.playClick();
		PlayerProfileActivity.launchGalvitixLogin(activity);
	}
}
