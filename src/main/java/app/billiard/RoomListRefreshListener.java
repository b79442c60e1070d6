/*
 * Dialog button handler that calls dismissLoadingDialogFor and then openProfileOf, both on the
 * activity held by the RoomListHost.
 */
package app.billiard;

import android.content.DialogInterface;

import com.galvitix.mbilliard.online.RoomListActivity;

class RoomListRefreshListener implements DialogInterface.OnClickListener
{
	final RoomListHost host;

	RoomListRefreshListener(RoomListHost host) 
	{
		this.host = host;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		RoomListActivity.dismissLoadingDialogFor(host.activity);
		RoomListActivity.openProfileOf(host.activity);
	}
}
