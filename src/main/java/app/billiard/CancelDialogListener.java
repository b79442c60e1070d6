/*
 * Dialog button handler whose click cancels the dialog, which also triggers any cancel listener
 * registered on that dialog.
 */
package app.billiard;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener
{
	final LoadTask task;

	CancelDialogListener(LoadTask task) 
	{
		this.task = task;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		dialog.cancel();
	}
}
