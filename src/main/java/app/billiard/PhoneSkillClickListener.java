/*
 * Click handler that starts a phone skill task at most once while a task is stored on the
 * activity.
 */
package app.billiard;

import android.view.View;

import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.local.PhoneSkillActivity;
import com.galvitix.mbilliard.local.PhoneSkillStartTask;

public class PhoneSkillClickListener implements View.OnClickListener
{
	final PhoneSkillActivity activity;
	
	public PhoneSkillClickListener(PhoneSkillActivity phoneSkillActivity)
    {
       this.activity = phoneSkillActivity;
    }

	@Override
	public void onClick(View v) 
	{
		// A stored non-null task makes further taps do nothing, with no click sound, until that
		// task is cleared.
		if(PhoneSkillActivity.getSkillTask(activity) == null)
		{
			MBilliard.playClick();
			PhoneSkillActivity.setSkillTask(activity, new PhoneSkillStartTask(activity, null).execute());
		}
	}
}
