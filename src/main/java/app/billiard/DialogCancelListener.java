/*
 * Dialog button handler that cancels the dialog it was clicked in, whatever button index arrives
 * in which.
 */
package app.billiard;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
	final ServiceUnreachableDialog owner;

	DialogCancelListener(ServiceUnreachableDialog serviceDialog) {
		owner = serviceDialog;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
