/*
 * List adapter that draws each RoomInfo as a row showing its name and player count, inflating the
 * row layout only when no recycled view is passed in. items is the same list object handed to the
 * superclass, and addItem and removeItem change it directly without calling notifyDataSetChanged.
 */
package app.billiard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galvitix.mbilliard.R;

import java.util.ArrayList;

public class RoomListAdapter extends ArrayAdapter
{
	private ArrayList items;
	private Context context;
	
	public RoomListAdapter(Context context, int textViewResourceId, ArrayList rooms)
	{
		super(context, textViewResourceId, rooms);
		this.context = context;
		this.items = rooms;
	}
	
	public void addItem(RoomInfo item)
	{
		items.add(item);
	}
	
	public void removeItem(RoomInfo item)
	{
		items.remove(item);
	}
	
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View v = convertView;
		RoomInfo current = (RoomInfo)items.get(position);
		if(v == null)
		{
			LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.roomitem, null);
		}
		if(current != null)
		{
			TextView title = (TextView)v.findViewById(R.id.roomname);
			if(title != null)
			{
				String roomTitle = current.name;
				// Full means playerCount has reached maxPlayers; for example 4 of 4 turns "Lobby"
				// into "Lobby(FULL)", with no space before the marker.
				boolean roomFull = current.playerCount >= current.maxPlayers;
				if(roomFull)
				{
				    roomTitle = roomTitle + "(FULL)";
				}
				title.setText(roomTitle);
			}
			TextView playerCount = (TextView)v.findViewById(R.id.roomplayercount);
			if(playerCount != null)
			{
				// Concatenating with "" passes text; setText given a bare int would treat it as a
				// resource id.
				playerCount.setText(""+current.playerCount);
			}
		}
		return v;
	}
}
