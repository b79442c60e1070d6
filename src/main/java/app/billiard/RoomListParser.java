/*
 * Turns a JSON array of room objects into RoomInfo entries and adds them to the room list
 * activity. It then binds the activity's adapter and an item click listener to the room list.
 */
package app.billiard;

import com.galvitix.mbilliard.online.RoomListActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoomListParser implements Runnable {

    final RoomListActivity activity;
    final JSONArray rooms;

    public RoomListParser(RoomListActivity a, JSONArray rooms) {
        activity = a;
        this.rooms = rooms;
    }

    public void run() {

        try {
            JSONObject r;
            // Each element needs name, url, port, playerCount and maxPlayers fields. A missing or
            // mistyped field throws JSONException.
            for (int i=0;i<rooms.length();i++) {
                r = rooms.getJSONObject(i);
                RoomInfo ri = new RoomInfo();
                ri.name = r.getString("name");
                // The "url" field goes into host.
                ri.host = r.getString("url");
                ri.port = r.getInt("port");
                ri.playerCount = r.getInt("playerCount");
                ri.maxPlayers = r.getInt("maxPlayers");
                RoomListActivity.addRoomOf(activity, ri);
            }
            RoomListActivity.getRoomList(activity).setAdapter(RoomListActivity.getRoomAdapter(activity));
            RoomListActivity.getRoomList(activity).setOnItemClickListener(new RoomItemClickListener(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

}
