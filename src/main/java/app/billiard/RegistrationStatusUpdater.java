/*
 * Runnable that writes the text fixed at construction into the activity's registerstatus TextView,
 * so each run sets the same text.
 */
package app.billiard;

import android.widget.TextView;

import com.galvitix.mbilliard.R;
import com.galvitix.mbilliard.online.RegistrationActivity;

public class RegistrationStatusUpdater implements Runnable {
	final RegistrationActivity activity;
	final String text;
	
	public RegistrationStatusUpdater(final RegistrationActivity activity, final String text) {
		this.activity = activity;
		this.text = text;
	}
	
	public void run() {
		((TextView) activity.findViewById(R.id.registerstatus)).setText(text);
	}
}
