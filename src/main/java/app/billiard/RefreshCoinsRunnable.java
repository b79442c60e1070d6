package app.billiard;

import android.app.ProgressDialog;

import com.galvitix.mbilliard.PurchaseActivity;

/**
 * Starts the ads removal purchase: marks the pending item, shows progress, sends the request.
 */
public class RefreshCoinsRunnable implements Runnable
{
	final PurchaseActivity activity;
	
	public RefreshCoinsRunnable(PurchaseActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run()
	{
    // The pending item is marked before the request goes out, so it is in place when an answer
    // arrives.
    PurchaseActivity.setPendingItem(activity, 1);
    activity.progressDialog = ProgressDialog.show(activity, "", "Removing ads, please wait...");
    ApiClient2.getInstance().sendRequest(100, activity);
	}
}
