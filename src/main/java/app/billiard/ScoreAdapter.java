package app.billiard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvitix.mbilliard.R;

import java.util.ArrayList;

/**
 * Rows of a top list: rank, country flag, name and points of each IdNamedItem.
 */
public class ScoreAdapter extends ArrayAdapter
{
	private Context context;
	public ScoreAdapter(Context context, int textViewResourceId, ArrayList items)
	{
		super(context, textViewResourceId, items);
		this.context = context;
	}
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// A recycled row is reused; every field below is overwritten, so no data from an earlier
		// row stays visible.
		View v = convertView;
		if(v == null)
		{
			LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated with a null parent, so the layout params of the root in toplistitem are not
			// applied.
			v = vi.inflate(R.layout.toplistitem, null);
		}
		// Items must be IdNamedItem or the cast throws. Rank is position plus one, so position 0
		// shows "1.".
		IdNamedItem item = (IdNamedItem)getItem(position);
		((TextView)v.findViewById(R.id.tlusrrank)).setText((position + 1) + ".");
		((TextView)v.findViewById(R.id.tlusrname)).setText(item.name);
		((TextView)v.findViewById(R.id.tlusrpoints)).setText("" + item.points);
		// The flag drawables are named by the lowercase country code; an unknown country shows none.
		int flag = item.country == null ? 0 : context.getResources().getIdentifier(item.country.toLowerCase(), "drawable", context.getPackageName());
		ImageView flagView = (ImageView)v.findViewById(R.id.tlusrcountry);
		// Resource id 0 clears the image, so a recycled row shows no old flag.
		flagView.setImageResource(flag);
		return v;
	}
}
