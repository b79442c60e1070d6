/*
 * Registration screen close button handler; it finishes the activity without submitting anything.
 */
package app.billiard;

import android.view.View;

import com.galvitix.mbilliard.online.RegistrationActivity;

public class RegistrationCloseListener implements View.OnClickListener
{
	final RegistrationActivity activity;
	
	public RegistrationCloseListener(RegistrationActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
  {
    activity.finish();
	}
}
