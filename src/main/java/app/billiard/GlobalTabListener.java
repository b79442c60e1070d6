package app.billiard;

import android.view.View;

import com.galvitix.mbilliard.online.ScoresActivity;

/**
 * My score tab button; selects the my score tab.
 */
public class GlobalTabListener implements View.OnClickListener
{
	final ScoresActivity activity;
	
	public GlobalTabListener(ScoresActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
  {
    ScoresActivity.selectTabFor(activity, ScoresTab.TAB_MY_SCORE);
	}
}
