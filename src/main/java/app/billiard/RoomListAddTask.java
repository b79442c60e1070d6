/*
 * Runnable that adds one RoomInfo to the adapter returned by RoomListActivity.getRoomAdapter, so
 * the add can be queued as a task.
 */
package app.billiard;

import com.galvitix.mbilliard.online.RoomListActivity;

public class RoomListAddTask implements Runnable {
    final RoomListActivity activity;
    final RoomInfo roomInfo;

    public RoomListAddTask(RoomListActivity activity, RoomInfo roomInfo) {
        this.activity = activity;
        this.roomInfo = roomInfo;
    }

    public void run() {
        RoomListActivity.getRoomAdapter(activity).add(roomInfo);
    }
}
