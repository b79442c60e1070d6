/*
 * Dialog button handler that reloads the scores of the activity owning the score item, whichever
 * button was pressed.
 */
package app.billiard;

import android.content.DialogInterface;

import com.galvitix.mbilliard.online.ScoresActivity;

class ScoreDeleteListener implements DialogInterface.OnClickListener {
	final ScoreItem owner;

	ScoreDeleteListener(ScoreItem scoreItem) {
		owner = scoreItem;
	}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ScoresActivity.loadScoresFor(owner.activity);
    }
}
