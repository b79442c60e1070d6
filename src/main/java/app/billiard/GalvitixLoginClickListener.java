/*
 * Plays the click sound, then passes the held login activity to the static onLoginButtonClicked
 * handler, which does the login work.
 */
package app.billiard;

import android.view.View;

import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.online.GalvitixLoginActivity;

public class GalvitixLoginClickListener implements View.OnClickListener {
	final GalvitixLoginActivity activity;
	
	public GalvitixLoginClickListener(final GalvitixLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MBilliard.playClick();
		GalvitixLoginActivity.onLoginButtonClicked(activity);
	}
}
