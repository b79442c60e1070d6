/*
 * On a click, plays the shared click sound and then opens AboutGameActivity from the held main
 * menu activity through an explicit Intent.
 */
package app.billiard;

import android.content.Intent;
import android.view.View;

import com.galvitix.mbilliard.AboutGameActivity;
import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.MainMenuActivity;

public class AboutClickListener implements View.OnClickListener {
	final MainMenuActivity activity;
	
	public AboutClickListener(final MainMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MBilliard.playClick();
		Intent i = new Intent(activity, AboutGameActivity.class);
		activity.startActivity(i);
	}
}
