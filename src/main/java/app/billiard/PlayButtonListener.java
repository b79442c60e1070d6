/*
 * Click handler for the main menu's play button, gated by AppConfig's daily match allowance.
 */
package app.billiard;

import android.content.Intent;
import android.view.View;

import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.MainMenuActivity;
import com.galvitix.mbilliard.MatchLimitActivity;
import com.galvitix.mbilliard.local.TwoPlayersGameIntroActivity;

public class PlayButtonListener implements android.view.View.OnClickListener
{

    public void onClick(View view)
    {
        MBilliard.playClick();
        // When the match limit is reached, opens the limit screen instead of the name entry.
        if(!AppConfig.getInstance().canPlayMatch())
        {
            Intent intent = new Intent(activity, MatchLimitActivity.class);
            activity.startActivity(intent);
        } else
        {
            // With a matchLimit of 0 this branch always runs; otherwise it runs while today's
            // count is below the limit, for example 4 played of 5.
            Intent intent1 = new Intent(activity, TwoPlayersGameIntroActivity.class);
            activity.startActivity(intent1);
        }
    }

    /**
     * Used as the Context for both Intents.
     */
    final MainMenuActivity activity;

    public PlayButtonListener(MainMenuActivity mainmenuactivity)
    {
        activity = mainmenuactivity;
    }
}
