/*
 * Button listener on the room list: it calls MBilliard.playClick and then opens ScoresActivity.
 */
package app.billiard;

import android.content.Intent;
import android.view.View;

import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.online.RoomListActivity;
import com.galvitix.mbilliard.online.ScoresActivity;

public class ScoresButtonListener2 implements View.OnClickListener {
    final RoomListActivity theRoomListActivity;

    public ScoresButtonListener2(RoomListActivity a) {
        theRoomListActivity = a;
    }

    public void onClick(View view) {
        MBilliard.playClick();
        Intent intent = new Intent(theRoomListActivity, ScoresActivity.class);
        // The room list is not finished, so going back from the scores screen returns to it.
        theRoomListActivity.startActivity(intent);
    }
}
