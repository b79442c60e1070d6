/*
 * Removes the multiplayer screen's banner: if the activity holds an AdView it is destroyed and the
 * stored reference cleared, then the ad holder layout is emptied.
 */
package app.billiard;

import android.widget.LinearLayout;

import com.galvitix.mbilliard.R;
import com.galvitix.mbilliard.online.MultiPlayerGameActivity;

public class AdHolderCleanupRunnable implements Runnable
{
	final MultiPlayerGameActivity activity;
	
	public AdHolderCleanupRunnable(MultiPlayerGameActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run()
	{
    if (MultiPlayerGameActivity.getAdView(activity) != null)
    {
      MultiPlayerGameActivity.getAdView(activity).destroy();
      MultiPlayerGameActivity.setAdView(activity, null);
    }
    // The activity's layout must contain adHolder, since a null result would throw on
    // removeAllViews.
    LinearLayout adhold = (LinearLayout) activity.findViewById(R.id.adHolder);
    adhold.removeAllViews();
	}
}
