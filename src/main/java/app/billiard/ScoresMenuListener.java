/*
 * Returns from the scores screen to the main menu on click: plays the click sound, starts
 * MainMenuActivity, then finishes the scores screen so it is not left behind the menu on the back
 * stack.
 */
package app.billiard;

import android.content.Intent;
import android.view.View;

import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.MainMenuActivity;
import com.galvitix.mbilliard.online.ScoresActivity;

public class ScoresMenuListener implements View.OnClickListener
{
    final ScoresActivity activity;
    /**
     * Constructor
     * @param activity
     */
    public ScoresMenuListener(ScoresActivity activity)
    {
        this.activity = activity;
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    public void onClick(View v)
    {
    	MBilliard.playClick();
    	Intent intent = new Intent(activity, MainMenuActivity.class);
    	activity.startActivity(intent);
    	activity.finish();
	}
    

}
