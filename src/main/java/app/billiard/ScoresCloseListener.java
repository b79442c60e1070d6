/*
 * Scores screen close button handler; it plays the click sound and then finishes the scores
 * activity.
 */
package app.billiard;

import android.view.View;

import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.online.ScoresActivity;

public class ScoresCloseListener implements View.OnClickListener
{
	final ScoresActivity activity;
	
	public ScoresCloseListener(ScoresActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
    MBilliard.playClick();
    activity.finish();
	}
}
