/*
 * Stand-in for a billing dialog button of the service's virtual goods screens: it closes the dialog.
 */
package app.billiard;

import android.content.DialogInterface;

class PurchaseOkListener implements DialogInterface.OnClickListener {
	final PurchaseConfirmListener3 owner;

	PurchaseOkListener(PurchaseConfirmListener3 owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
