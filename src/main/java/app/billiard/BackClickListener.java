/*
 * Handles the back button on the two-player game intro screen. A click plays the shared click
 * sound, then finishes the held activity.
 */
package app.billiard;

import android.view.View;

import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.local.TwoPlayersGameIntroActivity;

public class BackClickListener implements View.OnClickListener {

    final TwoPlayersGameIntroActivity activity;

    public BackClickListener(TwoPlayersGameIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MBilliard.playClick();
        activity.finish();
    }
}
