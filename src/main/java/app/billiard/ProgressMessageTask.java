package app.billiard;

import android.app.ProgressDialog;

import com.galvitix.mbilliard.online.ScoresActivity;

/**
 * Replaces any open dialog of the scores screen with a progress dialog showing the message.
 */
public class ProgressMessageTask implements Runnable
{
	final ScoresActivity activity;
	final String message;
	public ProgressMessageTask(ScoresActivity activity, String message)
	{
		this.activity = activity;
		this.message = message;
	}
	@Override
	public void run()
	{
		// The old dialog is dismissed first, so it is not left open once replaced. This runs on
		// the UI thread.
		ScoresActivity.invokeDismissDialogOnStop(activity);
		ScoresActivity.setDialog(activity, ProgressDialog.show(activity, "", message));
	}
}
