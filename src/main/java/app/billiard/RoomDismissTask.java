/*
 * Runnable that dismisses the activity's progress dialog when one is set and then clears it, so a
 * second run does nothing.
 */
package app.billiard;

import com.galvitix.mbilliard.online.RoomActivity;

public class RoomDismissTask implements Runnable {
	final RoomActivity activity;
	
	public RoomDismissTask(final RoomActivity activity) {
		this.activity = activity;
	}
	
	public void run() {
		if(RoomActivity.getProgressDialog(activity) != null) {
			RoomActivity.getProgressDialog(activity).dismiss();
			RoomActivity.setProgressDialog(activity, null);
		}
	}
}
