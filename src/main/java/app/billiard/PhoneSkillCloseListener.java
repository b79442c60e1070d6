/*
 * Close button handler for the phone skill screen: it plays the shared click sound, then finishes
 * the activity so it leaves the screen.
 */
package app.billiard;

import android.view.View;

import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.local.PhoneSkillActivity;

public class PhoneSkillCloseListener implements View.OnClickListener
{
	final PhoneSkillActivity activity;
	
	public PhoneSkillCloseListener(PhoneSkillActivity phoneSkillActivity) 
	{
		this.activity = phoneSkillActivity;
	}

	@Override
	public void onClick(View v) 
	{
		MBilliard.playClick();
		activity.finish();
	}
}
