/*
 * Dialog button listener that closes the trophy info dialog through the activity held by the
 * InfoDialogTask it was built with.
 */
package app.billiard;

import android.content.DialogInterface;

/**
 * Closes the trophy info dialog.
 */
class ScoresDialogClickListener implements DialogInterface.OnClickListener
{
	final InfoDialogTask task;
	ScoresDialogClickListener(InfoDialogTask task)
	{
		this.task = task;
	}
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		task.activity.dismissDialog();
	}
}
