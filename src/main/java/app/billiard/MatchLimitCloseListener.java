/*
 * Closes the match-limit screen on click, playing the shared click sound and then finishing the
 * held activity so the screen that started it shows again.
 */
package app.billiard;

import android.view.View;

import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.MatchLimitActivity;

public class MatchLimitCloseListener implements View.OnClickListener
{
	final MatchLimitActivity activity;

    /**
     * Constructor
     * @param activity
     */
    public MatchLimitCloseListener(MatchLimitActivity activity)
    {
    	this.activity = activity;
    }


    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    public void onClick(View v)
    {
    	MBilliard.playClick();
		activity.finish();
	}

}
