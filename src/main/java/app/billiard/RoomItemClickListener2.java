/*
 * Handles taps on the room's game list: only a match that is waiting reacts, and then the player
 * either sees the match-limit screen or a join request goes to the current room.
 */
package app.billiard;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.MatchLimitActivity;
import com.galvitix.mbilliard.online.RoomActivity;

public class RoomItemClickListener2 implements AdapterView.OnItemClickListener
{
    final RoomActivity activity;
    /**
     * Constructor
     * @param activity
     */
    public RoomItemClickListener2(RoomActivity activity)
    {
        this.activity = activity;
    }

    /* (non-Javadoc)
     * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
     */
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        // The adapter must hold MatchRecord items, since the item at the tapped position is cast
        // to one.
        MatchRecord match = (MatchRecord)RoomActivity.getGameList(activity).getAdapter().getItem(position);
        if (match.isWaiting()) 
        {
            MBilliard.playClick();
            // When the config says no more matches may be played, the limit screen opens instead
            // of joining; the click sound plays in both cases.
            if(!AppConfig.getInstance().canPlayMatch())
            {
    	    	Intent intent = new Intent(activity, MatchLimitActivity.class);
    	    	activity.startActivity(intent);
            }
            else
            {
                // Joins with this match's id and the role string player.
                RoomActivity.currentRoom.send(MessageFactory.gameJoinMessage(match.id, "player"), true);
            }
        }
            
    }

}
