/*
 * Click handler for one score record. A click shows the trophy dialog for that record in the
 * scores activity held by the loading runnable.
 */
package app.billiard;

import android.view.View;

import com.galvitix.mbilliard.online.ScoresActivity;

class ScoresClickListener implements View.OnClickListener {
	final ScoresLoadRunnable owner;
	final ScoreRecord trophy;

	ScoresClickListener(ScoresLoadRunnable scoresLoadRunnable, ScoreRecord scoreRecord) {
		owner = scoresLoadRunnable;
		trophy = scoreRecord;
	}

    @Override
    public void onClick(View v) {
        ScoresActivity.showTrophyDialogFor(owner.activity, trophy);
    }
}
