/*
 * Replaces the room list's loading dialog with a new spinner showing the given message, dismissing
 * the old one first so at most one stays on screen.
 */
package app.billiard;

import android.app.ProgressDialog;

import com.galvitix.mbilliard.online.RoomListActivity;

public class ProgressDialogRunnable implements Runnable
{
	final RoomListActivity activity;
	final String message;
	
	public ProgressDialogRunnable(RoomListActivity activity, String message)
	{
		this.activity = activity;
		this.message = message;
	}
	
	@Override
	public void run()
	{
    RoomListActivity.dismissLoadingDialogFor(activity);
    RoomListActivity.setLoadingDialog(activity, ProgressDialog.show(activity, "", message));
	}
}
