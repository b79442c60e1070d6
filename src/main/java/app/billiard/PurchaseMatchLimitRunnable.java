/*
 * Starts the match-limit purchase: it records pending item 2, shows a wait dialog in the
 * activity's progressDialog field, then sends request 100 through ApiClient2 with the activity
 * passed along.
 */
package app.billiard;

import android.app.ProgressDialog;

import com.galvitix.mbilliard.PurchaseActivity;

public class PurchaseMatchLimitRunnable implements Runnable
{
	final PurchaseActivity activity;
	
	public PurchaseMatchLimitRunnable(PurchaseActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run()
	{
    PurchaseActivity.setPendingItem(activity, 2);
    activity.progressDialog = ProgressDialog.show(activity, "", "Removing match limit, please wait...");
    ApiClient2.getInstance().sendRequest(100, activity);
	}
}
