/*
 * Switches the room screen to its tables tab: shows the game list and new-game button, hides the
 * user list, and sets both tab images to the drawables used for this state.
 */
package app.billiard;

import android.view.View;
import android.widget.ImageView;

import com.galvitix.mbilliard.R;
import com.galvitix.mbilliard.online.RoomActivity;

public class TabSwitchListener implements View.OnClickListener
{
    final RoomActivity activity;
    /**
     * Constructor
     * @param activity
     */
    public TabSwitchListener(RoomActivity activity)
    {
        this.activity = activity;
    }

	public void onClick(View v)
	{
		RoomActivity.getGameList(activity).setVisibility(View.VISIBLE);
		RoomActivity.getUserList(activity).setVisibility(View.GONE);
		activity.findViewById(R.id.newgamebtn).setVisibility(View.VISIBLE);
		((ImageView)activity.findViewById(R.id.tabplayers)).setImageResource(R.drawable.tabplayers);
		((ImageView)activity.findViewById(R.id.tabtables)).setImageResource(R.drawable.tabtablesa);
	}
}
