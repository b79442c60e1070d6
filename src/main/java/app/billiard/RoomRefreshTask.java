/*
 * Runnable that copies the users of the static RoomActivity.currentRoom, not of the held activity,
 * into that activity's user adapter.
 */
package app.billiard;

import com.galvitix.mbilliard.online.RoomActivity;

/**
 * Refreshes the room's user list.
 */
public class RoomRefreshTask implements Runnable {
	final RoomActivity activity;
	
	public RoomRefreshTask(final RoomActivity activity) {
		this.activity = activity;
	}
	
	public void run() {
		RoomActivity.getUserAdapter(activity).updateUsers(RoomActivity.currentRoom.users);
	}
}
