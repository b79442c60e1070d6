/*
 * Opens a game room when a row of the room list is tapped. It reads the RoomInfo at the tapped
 * position from the activity's room adapter and starts RoomActivity with that room's host, port
 * and name as extras.
 */
package app.billiard;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galvitix.mbilliard.online.RoomActivity;
import com.galvitix.mbilliard.online.RoomListActivity;

class RoomItemClickListener implements AdapterView.OnItemClickListener
{
	final RoomListParser owner;
	
	RoomItemClickListener(RoomListParser owner)
	{
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int pos, long id)
	{
		RoomInfo info = (RoomInfo) RoomListActivity.getRoomAdapter(owner.activity).getItem(pos);
		// When isFull returns true the tap has no effect and no screen opens.
		if(!info.isFull())
		{
			Intent launchGame = new Intent(owner.activity, RoomActivity.class);
                                
			// RoomActivity receives the host under the key "server", next to "port" and
			// "roomName".
			launchGame.putExtra("server", info.host);
			launchGame.putExtra("port", info.port);
			launchGame.putExtra("roomName", info.name);
			owner.activity.startActivity(launchGame);
		}
	}
}
