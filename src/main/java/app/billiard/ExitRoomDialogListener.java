/*
 * Dialog button handler that finishes the room activity held by the owning status updater,
 * whatever button index is passed.
 */
package app.billiard;

import android.content.DialogInterface;

class ExitRoomDialogListener implements DialogInterface.OnClickListener
{

	final RoomStatusUpdater owner;
	
	ExitRoomDialogListener(RoomStatusUpdater owner)
	{
		this.owner = owner;
	}
	
    /* (non-Javadoc)
     * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int)
     */
    public void onClick(DialogInterface dialog, int which)
    {
		owner.activity.finish();
    }

}
