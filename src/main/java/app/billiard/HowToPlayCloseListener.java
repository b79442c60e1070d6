/*
 * Closes the how-to-play screen on click: plays the shared click sound, then finishes the held
 * activity, which returns to whichever screen started it.
 */
package app.billiard;

import android.view.View;

import com.galvitix.mbilliard.HowToPlayActivity;
import com.galvitix.mbilliard.MBilliard;

public class HowToPlayCloseListener implements View.OnClickListener
{
	final HowToPlayActivity activity;

	 /**
     * Constructor
     * @param activity
     */
    public HowToPlayCloseListener(HowToPlayActivity activity)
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
