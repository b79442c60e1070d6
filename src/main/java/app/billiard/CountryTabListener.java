package app.billiard;

import android.view.View;

import com.galvitix.mbilliard.online.ScoresActivity;

/**
 * World list tab button; selects the world list tab.
 */
public class CountryTabListener implements View.OnClickListener
{
	final ScoresActivity activity;
	
	public CountryTabListener(ScoresActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
  {
    ScoresActivity.selectTabFor(activity, ScoresTab.TAB_WORLD);
	}
}
