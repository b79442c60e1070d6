/*
 * Backs a ListView with a sorted copy of user records, showing each record's name in a row
 * inflated from the user layout.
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
import java.util.Collections;
import java.util.List;

/**
 * List adapter showing sorted user names from BaseRecord items.
 */
public class UserListAdapter extends BaseAdapter
{
	/**
	 * Raw list. getView casts each item to BaseRecord, and Collections.sort throws
	 * ClassCastException unless the items are mutually Comparable.
	 */
	private List users = new ArrayList();
	private Context context;
	
	public UserListAdapter(Context context, ListView list, int detailsRID)
	{
		this.context = context;
		// A null list skips binding, so the caller must attach the adapter itself.
		if (list != null) list.setAdapter(this);
	}

	public void updateUsers(Collection newUsers)
	{
		// The contents are replaced by a copy, so later changes to the passed collection show only
		// after updateUsers runs again. notifyDataSetChanged then redraws the list.
		this.users.clear();
		this.users.addAll(newUsers);
	    Collections.sort(users);
		notifyDataSetChanged();
	}

	public int getCount()
	{
		return users.size();
	}

	public Object getItem(int position)
	{
		return users.get(position);
	}

	public long getItemId(int position)
	{
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row view is inflated on each call. A null item leaves the name text empty.
        View vi = inflater.inflate(R.layout.user, null);

        TextView username = (TextView)vi.findViewById(R.id.usertxt);
        
		BaseRecord user = (BaseRecord)getItem(position);

		if (user != null)
        {
        	username.setText(user.name);
        } else {
        	username.setText(null);
        }
        
        return vi;
	}
}
