/*
 * Purchase screen button handler: each click plays the shared click sound, then calls
 * PurchaseActivity.notifyFailedFor with the owning activity.
 */
package app.billiard;

import android.view.View;

import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.PurchaseActivity;

public class PurchaseClickListener implements View.OnClickListener
{
	final PurchaseActivity activity;
	
	public PurchaseClickListener(PurchaseActivity roomActivity)
	{
		this.activity = roomActivity;
	}

	@Override
	public void onClick(View v) 
	{
		MBilliard.playClick();
		PurchaseActivity.notifyFailedFor(activity);
	}
}
