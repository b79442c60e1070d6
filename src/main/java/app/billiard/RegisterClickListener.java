/*
 * Click handler on the profile screen: plays the click sound, then starts RegistrationActivity
 * with an explicit Intent.
 */
package app.billiard;

import android.content.Intent;
import android.view.View;

import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.online.PlayerProfileActivity;
import com.galvitix.mbilliard.online.RegistrationActivity;

/**
 * Opens the registration screen; the profile screen stays below it.
 */
public class RegisterClickListener implements View.OnClickListener
{
	/**
	 * Serves as the Context for the Intent and as the activity that starts the registration
	 * screen.
	 */
	final PlayerProfileActivity activity;
	public RegisterClickListener(PlayerProfileActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v)
	{
		MBilliard.playClick();
		activity.startActivity(new Intent(activity, RegistrationActivity.class));
	}
}
