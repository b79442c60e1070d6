/*
 * Stand-in for a billing dialog button of the service's virtual goods screens: it closes the dialog.
 */
package app.billiard;

import android.content.DialogInterface;

class CancelRetryDialogListener implements DialogInterface.OnClickListener {
	final RetryDialogRunnable owner;

	CancelRetryDialogListener(RetryDialogRunnable owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
