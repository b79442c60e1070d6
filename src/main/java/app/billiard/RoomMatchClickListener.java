package app.billiard;

import android.content.Intent;
import android.view.View;

import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.MatchLimitActivity;
import com.galvitix.mbilliard.online.RoomActivity;

/**
 * New game button: creates a public game in the room, or shows the match-limit screen if no more
 * matches are allowed.
 */
public class RoomMatchClickListener implements View.OnClickListener
{
    final RoomActivity activity;

    public RoomMatchClickListener(RoomActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        MBilliard.playClick();
        // At the match limit only the limit screen opens; no create message is sent.
        if(!AppConfig.getInstance().canPlayMatch())
        {
            Intent intent = new Intent(activity, MatchLimitActivity.class);
            activity.startActivity(intent);
        }
        else
        {
            // Uses the static current room, which must be set before this button can be clicked.
            RoomActivity.currentRoom.send(MessageFactory.gameCreateMessage(false), true);
        }
    }
}
