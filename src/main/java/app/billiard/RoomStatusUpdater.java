/*
 * Updates the room screen's single status dialog for one connection state, replacing any earlier
 * one. Connecting, connected and logging in each show a progress message; logged in shows nothing;
 * disconnected shows an alert whose button closes the room. The activity keeps one current dialog,
 * so each run dismisses the old one first.
 */
package app.billiard;

import android.app.AlertDialog;
import android.app.ProgressDialog;

import com.galvitix.mbilliard.online.RoomActivity;

public class RoomStatusUpdater implements Runnable
{
	final RoomActivity activity;
	final ConnectionState status;
	
	public RoomStatusUpdater(RoomActivity activity, ConnectionState status)
	{
		this.activity = activity;
		this.status = status;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	public void run()
	{
		try
		{
			// Dismissing first keeps one dialog on screen; without it each state change would
			// stack another spinner over the last.
			if (RoomActivity.getProgressDialog(activity) != null)
				RoomActivity.getProgressDialog(activity).dismiss();
		    if (status == ConnectionState.CONNECTING)
		    {
		        RoomActivity.setProgressDialog(activity, ProgressDialog.show(activity, "", "Entering room , please wait...", true));
		    }
		    else if (status == ConnectionState.CONNECTED)
		    {
		        RoomActivity.setProgressDialog(activity, ProgressDialog.show(activity, "", "Connected!", true));
		    }
		    else if (status == ConnectionState.LOGGING_IN)
		    {
		        RoomActivity.setProgressDialog(activity, ProgressDialog.show(activity, "", "Logging in ...!", true));
		    }
		    else if (status == ConnectionState.LOGGED_IN)
		    {
		        if (RoomActivity.getProgressDialog(activity) != null)
		            RoomActivity.getProgressDialog(activity).dismiss();	            	            
		    }
		    else if (status == ConnectionState.DISCONNECTED)
		    {
		        AlertDialog dialog = new AlertDialog.Builder(activity).create();
		        dialog.setMessage("Connection broke!");
		        dialog.setButton("Ok, exit room!", new ExitRoomDialogListener(this));
		        dialog.show();
		        // The alert is stored as the current dialog so the next status update dismisses it
		        // too.
		        RoomActivity.setProgressDialog(activity, dialog);
		    }
		}
		catch(Exception e)
		{
			// Any failure while dismissing or showing a dialog is only printed, so a status update
			// never throws to the caller.
			e.printStackTrace();
		}
	}

}
