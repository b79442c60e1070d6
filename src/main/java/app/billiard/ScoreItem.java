package app.billiard;

import android.app.AlertDialog;

import com.galvitix.mbilliard.online.ScoresActivity;

/**
 * Shown when the server has no scores for the player: Retry reloads, Close leaves the screen.
 */
public class ScoreItem implements Runnable
{
	final ScoresActivity activity;
	public ScoreItem(ScoresActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void run()
	{
		// A dialog still open is dismissed first, so only this one shows.
		ScoresActivity.invokeDismissDialogOnCancel(activity);
		AlertDialog dialog = new AlertDialog.Builder(activity).create();
		dialog.setMessage("No scores available!");
		dialog.setButton("Retry", new ScoreDeleteListener(this));
		dialog.setButton2("Close", new DismissAndFinishListener(this));
		// Stored in the activity so it can be dismissed later.
		ScoresActivity.setMessageDialog(activity, dialog);
		dialog.show();
	}
}
