/*
 * Closes the about screen when its close control is clicked, playing the shared click sound first
 * and then finishing the held activity.
 */
package app.billiard;

import android.view.View;

import com.galvitix.mbilliard.AboutGameActivity;
import com.galvitix.mbilliard.MBilliard;

public class AboutCloseListener implements View.OnClickListener
{
	final AboutGameActivity activity;
	
	/**
     * Constructor
     * @param activity
     */
    public AboutCloseListener(AboutGameActivity activity)
    {
    	this.activity = activity;
    }
	
	public void onClick(View v)
	{
		MBilliard.playClick();
		activity.finish();
	}
	
}
