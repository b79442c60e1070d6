package app.billiard;

import android.view.View;
import android.widget.ImageView;

import com.galvitix.mbilliard.R;
import com.galvitix.mbilliard.online.RoomActivity;

/**
 * Shows the players tab: the user list becomes visible, the game list and new-game button are
 * hidden and the tab images swap to mark it active.
 */
public class PlayersTabListener implements View.OnClickListener
{
    final RoomActivity activity;

    public PlayersTabListener(RoomActivity activity)
    {
        this.activity = activity;
    }

	public void onClick(View v)
	{
		// All five views are set each time, so repeated clicks leave the same state.
		RoomActivity.getGameList(activity).setVisibility(View.GONE);
		RoomActivity.getUserList(activity).setVisibility(View.VISIBLE);
		// New games cannot be started while the players list is shown.
		activity.findViewById(R.id.newgamebtn).setVisibility(View.GONE);
		((ImageView)activity.findViewById(R.id.tabplayers)).setImageResource(R.drawable.tabplayersa);
		((ImageView)activity.findViewById(R.id.tabtables)).setImageResource(R.drawable.tabtables);
	}
}
