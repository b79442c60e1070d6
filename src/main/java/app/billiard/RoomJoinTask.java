/*
 * Runnable that makes sure the shared RoomActivity.currentRoom connection matches the activity's
 * server, port and current profile and is logged in, replacing it with a fresh OnlineClient
 * otherwise. It then leaves any game, refreshes whichever adapters exist, dismisses the dialog and
 * finally registers the activity as listener.
 */
package app.billiard;

import com.galvitix.mbilliard.online.PlayerProfileActivity;
import com.galvitix.mbilliard.online.RoomActivity;

public class RoomJoinTask implements Runnable
{
	final RoomActivity activity;
	public RoomJoinTask(RoomActivity activity) 
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		// The connection is reused only when all five checks hold; the null check comes first so
		// the later ones never read a null room.
		boolean stillLogged = RoomActivity.currentRoom != null
								&& RoomActivity.currentRoom.host.equals(RoomActivity.getServer(activity))
								&& RoomActivity.currentRoom.port == RoomActivity.getPort(activity)
								&& PlayerProfileActivity.currentProfile.itemId == RoomActivity.currentRoom.userId
								&& ConnectionState.LOGGED_IN == RoomActivity.currentRoom.state;
		if(!stillLogged)
		{
			if(RoomActivity.currentRoom != null)
			{
				// The old connection is closed before it is replaced so it does not stay open
				// alongside the new one.
				RoomActivity.currentRoom.close();
			}
			BaseRecord prof = PlayerProfileActivity.currentProfile;
			RoomActivity.currentRoom = new OnlineClient(RoomActivity.getServer(activity),
										RoomActivity.getPort(activity),
										prof.itemId,
										prof.name,
										prof.authToken);
		}
		RoomActivity.currentRoom.leaveGame();
		if(RoomActivity.getGameAdapter(activity) != null && RoomActivity.currentRoom != null)
		{
			RoomActivity.refreshGamesOf(activity);
		}
		if(RoomActivity.getUserAdapter(activity) != null && RoomActivity.currentRoom != null)
		{
			RoomActivity.refreshUsersOf(activity);
		}
		// The entering dialog goes first, so the state reported to the listener (a broken
		// connection's alert) stays on screen.
		RoomActivity.dismissDialogOf(activity);
		RoomActivity.currentRoom.setListener(activity);
	}
}
