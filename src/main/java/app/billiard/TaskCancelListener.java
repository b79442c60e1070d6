/*
 * Dialog button handler that cancels its load task with cancel(true) and then passes the task to
 * its listener's onCancel.
 */
package app.billiard;

import android.content.DialogInterface;

class TaskCancelListener implements DialogInterface.OnClickListener {
	final LoadTask task;

	TaskCancelListener(LoadTask loadTask) {
		task = loadTask;
	}

	public void onClick(DialogInterface dialog, int which) {
		task.cancel(true);
		task.listener.onCancel(task);
	}
}
