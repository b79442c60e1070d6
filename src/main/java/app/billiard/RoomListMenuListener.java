/*
 * Handles the room list's menu icon: after the click sound it opens the main menu and finishes the
 * room list activity, so pressing Back on the main menu does not lead back to it.
 */
package app.billiard;

import android.content.Intent;
import android.view.View;

import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.MainMenuActivity;
import com.galvitix.mbilliard.online.RoomListActivity;

/**
 * Menu icon of the room list: back to the main menu.
 */
public class RoomListMenuListener implements View.OnClickListener
{
	final RoomListActivity activity;
	public RoomListMenuListener(RoomListActivity activity)
	{
		this.activity = activity;
	}
	public void onClick(View v)
	{
		MBilliard.playClick();
		activity.startActivity(new Intent(activity, MainMenuActivity.class));
		activity.finish();
	}
}
