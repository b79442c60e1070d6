package app.billiard;

import com.galvitix.mbilliard.online.RoomListActivity;

/**
 * Wraps one room so it can be queued as a Runnable; run() appends it to the activity's room
 * adapter.
 */
public class RoomListAddTask implements Runnable {
    final RoomListActivity theRoomListBubbleUi;
    final RoomInfo roomInfo;

    public RoomListAddTask(RoomListActivity roomListBubbleUi, RoomInfo ri) {
        theRoomListBubbleUi = roomListBubbleUi;
        roomInfo = ri;
    }

    public void run() {
        RoomListActivity.getRoomAdapter(theRoomListBubbleUi).add(roomInfo);
    }
}
