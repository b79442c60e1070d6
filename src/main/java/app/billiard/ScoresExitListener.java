/*
 * Dialog button handler for a scores failure: it calls invokeDismissDialogAfterLoad on the task's
 * activity, then finishes that activity.
 */
package app.billiard;

import android.content.DialogInterface;

import com.galvitix.mbilliard.online.ScoresActivity;

class ScoresExitListener implements DialogInterface.OnClickListener
{
	final ScoresFailureTask task;

	ScoresExitListener(ScoresFailureTask task) 
	{
		this.task = task;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{	
		ScoresActivity.invokeDismissDialogAfterLoad(task.activity);
		task.activity.finish();
	}
}
