/*
 * Keeps its own list copy of the room's MatchRecords and feeds it to a ListView. The constructor
 * fills the copy and attaches itself to the list, setItems replaces the whole copy and triggers a
 * redraw, and getView builds one row per game.
 */
package app.billiard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galvitix.mbilliard.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeSet;

/**
 * List adapter for the room's games: a waiting game shows its player on a gameinit row, a full
 * game both players on a gameopen row.
 */
public class GameListAdapter extends BaseAdapter
{
	private List games = new ArrayList();
	private Context context;

	public GameListAdapter(Context context, ListView list, TreeSet items)
	{
		this.context = context;
		// The TreeSet's sort order becomes the row order.
		games.addAll(items);
		list.setAdapter(this);
	}

	public void setItems(Collection newGames)
	{
		games.clear();
		games.addAll(newGames);
		notifyDataSetChanged();
	}

	public int getCount()
	{
		return games.size();
	}

	public Object getItem(int position)
	{
		return games.get(position);
	}

	public long getItemId(int position)
	{
		// Row ids are the games' own ids.
		return ((MatchRecord)games.get(position)).id;
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		// Each call inflates a new row and ignores convertView, so the two row layouts never need
		// to be told apart before reuse.
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		MatchRecord game = (MatchRecord)getItem(position);
		View vi;
		if (game.isWaiting())
		{
			vi = inflater.inflate(R.layout.gameinit, null);
			((TextView)vi.findViewById(R.id.gameinittxt)).setText(game.toString());
		}
		else
		{
			vi = inflater.inflate(R.layout.gameopen, null);
			((TextView)vi.findViewById(R.id.player1name)).setText(game.player1);
			((TextView)vi.findViewById(R.id.player2name)).setText(game.player2);
		}
		return vi;
	}
}
