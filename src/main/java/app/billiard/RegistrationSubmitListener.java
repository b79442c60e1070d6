/*
 * Registration screen submit button handler; it passes the click to
 * RegistrationActivity.triggerRegistration and does nothing else itself.
 */
package app.billiard;

import android.view.View;

import com.galvitix.mbilliard.online.RegistrationActivity;

public class RegistrationSubmitListener implements View.OnClickListener
{
	final RegistrationActivity activity;
	
	public RegistrationSubmitListener(RegistrationActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
  {
    RegistrationActivity.triggerRegistration(activity);
	}
}
