/*
 * Shows a purchase screen alert whose Close button is wired to PurchaseConfirmListener, and stores
 * the dialog in the activity's progressDialog field so the activity can reach it later.
 */
package app.billiard;

import android.app.AlertDialog;

import com.galvitix.mbilliard.PurchaseActivity;

public class BalanceAlertRunnable implements Runnable
{
	final PurchaseActivity activity;
	final String message;
	
	public BalanceAlertRunnable(PurchaseActivity activity, String message)
	{
		this.activity = activity;
		this.message = message;
	}
	
	@Override
	public void run()
	{
		AlertDialog popup = new AlertDialog.Builder(activity).create();
		// A message equal to "Balance too low", in any letter case, is replaced by a coin prompt;
		// any other text is shown unchanged.
		String msg = "Balance too low".equalsIgnoreCase(message) ? "You don't have enough Brivo coins. \nGet more and try again. " : message;
		popup.setMessage(msg);
		popup.setButton("Close", new PurchaseConfirmListener(this));
		popup.show();
		activity.progressDialog = popup;
	}
}
