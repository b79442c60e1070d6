package app.billiard;

import android.view.View;

import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.PurchaseActivity;

/**
 * Opens the billing service's offer wall, where coins are earned.
 */
public class GetMoreCoinsListener implements View.OnClickListener
{
	final PurchaseActivity activity;

	public GetMoreCoinsListener(PurchaseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		MBilliard.playClick();
		// Goes through the shared ApiClient2 instance, passing this screen as the activity.
		ApiClient2.getInstance().showOffers(activity);
	}
}
