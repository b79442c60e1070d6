/*
 * Dialog button handler that closes the host's activity, then asks RoomListActivity to open a
 * profile using that same activity.
 */
package app.billiard;

import android.content.DialogInterface;

import com.galvitix.mbilliard.online.RoomListActivity;

class LeaveRoomClickListener implements
DialogInterface.OnClickListener{
 
final RoomListDialogHost host;
 
LeaveRoomClickListener(RoomListDialogHost host){
 
this.host=host;
}
 
@Override public void
onClick(DialogInterface dialog, int which)
{
 
host.activity.finish();
RoomListActivity.openProfileOf(host.activity);
 
}

}
