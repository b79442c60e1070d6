/*
 * Runnable that calls invokeDismissDialogOnCancel on the scores activity, then shows a "Connection
 * failed!" alert with Retry and Give up listeners receiving this task, registered as the
 * activity's message dialog before showing.
 */
package app.billiard;

import android.app.AlertDialog;

import com.galvitix.mbilliard.online.ScoresActivity;

public class ScoresFailureTask implements Runnable {
	final ScoresActivity activity;
	
	public ScoresFailureTask(final ScoresActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		ScoresActivity.invokeDismissDialogOnCancel(activity);
		AlertDialog dialog = new AlertDialog.Builder(activity).create();
		dialog.setMessage("Connection failed!");
		dialog.setButton("Retry", new ScoresConfirmListener(this));
		dialog.setButton2("Give up", new ScoresExitListener(this));
		ScoresActivity.setMessageDialog(activity, dialog);
		dialog.show();
	}
}
