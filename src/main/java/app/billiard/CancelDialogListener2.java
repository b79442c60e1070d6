/*
 * Dialog button listener that cancels the dialog whose button was pressed, whatever the value of
 * which.
 */
package app.billiard;

import android.content.DialogInterface;

class CancelDialogListener2  implements DialogInterface.OnClickListener {

	final ActionController actionController;

	CancelDialogListener2(ActionController controller) {
		this.actionController = controller;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

}
