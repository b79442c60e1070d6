package app.billiard;

import android.content.Intent;
import android.view.View;

import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.MatchLimitActivity;
import com.galvitix.mbilliard.PurchaseActivity;

/**
 * Opens the store from the match-limit screen, where the limit can be bought off.
 */
public class NoLimitClickListener implements View.OnClickListener
{
	final MatchLimitActivity activity;

	public NoLimitClickListener(MatchLimitActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View v)
	{
		MBilliard.playClick();
		Intent intent = new Intent(activity, PurchaseActivity.class);
		// The limit screen is not finished, so Back from the store returns to it.
		activity.startActivity(intent);
	}
}
