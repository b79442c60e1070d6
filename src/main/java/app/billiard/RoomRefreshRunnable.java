/*
 * Runnable that hands the shared current room's game list to the activity's game adapter; both
 * must be non-null when it runs.
 */
package app.billiard;

import com.galvitix.mbilliard.online.RoomActivity;

public class RoomRefreshRunnable implements Runnable
{
	final RoomActivity activity;
	public RoomRefreshRunnable(RoomActivity activity) 
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		RoomActivity.getGameAdapter(activity).setItems(RoomActivity.currentRoom.games);
	}
}
