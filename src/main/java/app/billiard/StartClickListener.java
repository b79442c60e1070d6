/*
 * Start button of the two-player intro screen: it checks both names, then launches one
 * TwoPlayersStartTask with them and disables the button, so taps made while a task is stored start
 * no second task.
 */
package app.billiard;

import android.view.View;
import android.widget.TextView;

import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.R;
import com.galvitix.mbilliard.local.TwoPlayersGameIntroActivity;
import com.galvitix.mbilliard.local.TwoPlayersStartTask;

public class StartClickListener implements View.OnClickListener {

    final TwoPlayersGameIntroActivity activity;

    public StartClickListener(TwoPlayersGameIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MBilliard.playClick();

        // Both names are read from the screen's text fields at tap time; a name passes only with
        // three or more characters after trimming, so "  ab " fails and "abc" passes.
        String player1Name = ((TextView)activity.findViewById(R.id.player1)).getText().toString();
        String player2Name = ((TextView)activity.findViewById(R.id.player2)).getText().toString();

        if (player1Name == null || player1Name.trim().length() < 3) {
            ((TextView)activity.findViewById(R.id.twoplayersstatus)).setText(
                    "Player 1 name must be at least 3 characters long!"
            );
            return;
        }

        if (player2Name == null || player2Name.trim().length() < 3) {
            ((TextView)activity.findViewById(R.id.twoplayersstatus)).setText(
                    "Player 2 name must be at least 3 characters long!"
            );
            return;
        }

        if (TwoPlayersGameIntroActivity.getStartTask(activity) == null) {
            // The two names become the execute arguments, and the value execute returns is stored
            // on the activity, which is what the null check above tests on later taps.
            TwoPlayersGameIntroActivity.setStartTask(activity, new TwoPlayersStartTask(activity, this).execute(player1Name, player2Name));
            activity.findViewById(R.id.twoplayersstart).setEnabled(false);
        }
    }
}
