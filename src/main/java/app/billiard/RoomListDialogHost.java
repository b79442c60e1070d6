package app.billiard;

import android.app.AlertDialog;

import com.galvitix.mbilliard.online.RoomListActivity;

/**
 * Shown when the server answered the room list request with an error; OK goes back to the profile
 * screen.
 */
public class RoomListDialogHost implements Runnable
{
	final RoomListActivity activity;
	public RoomListDialogHost(RoomListActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void run()
	{
		// A previous error dialog is dismissed first, so a repeated error does not stack a second
		// one.
		RoomListActivity.dismissErrorDialogOf(activity);
		AlertDialog dialog = new AlertDialog.Builder(activity).create();
		dialog.setMessage("Rooms could not be loaded!");
		dialog.setButton("OK", new LeaveRoomClickListener(this));
		// Stored in the activity so it can be dismissed later.
		RoomListActivity.setWaitDialog(activity, dialog);
		dialog.show();
	}
}
