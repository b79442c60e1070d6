/*
 * Dialog button handler tied to a BalanceAlertRunnable; a click asks PurchaseActivity to dismiss
 * the dialog of that runnable's activity.
 */
package app.billiard;

import android.content.DialogInterface;

import com.galvitix.mbilliard.PurchaseActivity;

class PurchaseConfirmListener implements DialogInterface.OnClickListener
{
	
	final BalanceAlertRunnable owner;
	
	PurchaseConfirmListener(BalanceAlertRunnable owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		PurchaseActivity.dismissDialogFor(owner.activity);
	}

}
