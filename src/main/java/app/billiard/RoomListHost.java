package app.billiard;

import android.app.AlertDialog;

import com.galvitix.mbilliard.online.RoomListActivity;

/**
 * Shows "Connection failed!" when the room list could not be fetched: Retry loads it again, Give
 * up goes back to the profile screen.
 */
public class RoomListHost implements Runnable
{
	final RoomListActivity activity;
	public RoomListHost(RoomListActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void run()
	{
		RoomListActivity.dismissLoadingDialogFor(activity);
		AlertDialog dialog = new AlertDialog.Builder(activity).create();
		dialog.setMessage("Connection failed!");
		// Retry closes this dialog before loading again, so a second failure shows a fresh dialog.
		dialog.setButton("Retry", (d, which) -> {
			RoomListActivity.dismissRetryDialogOf(activity);
			RoomListActivity.loadRoomsOf(activity);
		});
		dialog.setButton2("Give up", new RoomListRefreshListener(this));
		// Kept in the activity so dismissRetryDialogOf can close it.
		RoomListActivity.setRetryDialog(activity, dialog);
		dialog.show();
	}
}
