/*
 * Click handler that selects ScoresTab.TAB_COUNTRY on the scores activity, without playing a click
 * sound.
 */
package app.billiard;

import android.view.View;

import com.galvitix.mbilliard.online.ScoresActivity;

public class ScoresTabListener implements View.OnClickListener
{
	final ScoresActivity activity;
	
	public ScoresTabListener(ScoresActivity act){
		this.activity = act;
	}

	@Override
	public void onClick(View v) 
	{
		ScoresActivity.selectTabFor(activity, ScoresTab.TAB_COUNTRY);
	}
}
