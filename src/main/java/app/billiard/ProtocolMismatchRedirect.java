package app.billiard;

import android.content.Intent;

import com.galvitix.mbilliard.online.ProtocolMismatchActivity;
import com.galvitix.mbilliard.online.RoomListActivity;

public class ProtocolMismatchRedirect implements Runnable {
    final RoomListActivity theRoomListBubbleUi;

    public ProtocolMismatchRedirect(RoomListActivity roomListBubbleUi) {
        theRoomListBubbleUi = roomListBubbleUi;
    }

    /**
     * Starts the mismatch screen before finishing, so the room list is not left on the back stack.
     */
    public void run() {
        Intent i =  new Intent(theRoomListBubbleUi, ProtocolMismatchActivity.class);
        theRoomListBubbleUi.startActivity(i);
        theRoomListBubbleUi.finish();
    }
}
