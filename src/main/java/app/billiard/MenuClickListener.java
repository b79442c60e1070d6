package app.billiard;

import android.content.Intent;
import android.view.View;

import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.MainMenuActivity;
import com.galvitix.mbilliard.online.RoomActivity;

/**
 * Goes from the room back to the main menu and finishes the room screen.
 */
public class MenuClickListener implements View.OnClickListener
{
    final RoomActivity activity;

    public MenuClickListener(RoomActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
    	MBilliard.playClick();
    	Intent intent = new Intent(activity, MainMenuActivity.class);
    	// The menu starts before the room finishes. Once finished, the room is off the back stack,
    	// so Back from the menu does not return to it.
    	activity.startActivity(intent);
    	activity.finish();
	}
}
