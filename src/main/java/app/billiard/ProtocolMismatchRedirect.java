/*
 * Runnable that moves from the room list to ProtocolMismatchActivity: it starts that activity and
 * then finishes the room list, so going back does not return to the list.
 */
package app.billiard;

import android.content.Intent;

import com.galvitix.mbilliard.online.ProtocolMismatchActivity;
import com.galvitix.mbilliard.online.RoomListActivity;

public class ProtocolMismatchRedirect implements Runnable {
    final RoomListActivity activity;

    public ProtocolMismatchRedirect(RoomListActivity activity) {
        this.activity = activity;
    }

    public void run() {
        Intent i =  new Intent(activity, ProtocolMismatchActivity.class);
        activity.startActivity(i);
        activity.finish();
    }
}
