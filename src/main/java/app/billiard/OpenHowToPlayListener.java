/*
 * Opens the how-to-play screen from the main menu: each click plays the shared click sound and
 * starts HowToPlayActivity with an explicit intent. The menu is not finished, so closing the help
 * screen comes back to it.
 */
package app.billiard;

import android.content.Intent;
import android.view.View;

import com.galvitix.mbilliard.HowToPlayActivity;
import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.MainMenuActivity;

public class OpenHowToPlayListener implements View.OnClickListener
{
	final MainMenuActivity activity;

	 /**
     * Constructor
     * @param activity
     */
    public OpenHowToPlayListener(MainMenuActivity activity)
    {
    	this.activity = activity;
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    public void onClick(View v)
    {
        MBilliard.playClick();
    	Intent intent = new Intent(activity,HowToPlayActivity.class);
    	activity.startActivity(intent);
    }
}
