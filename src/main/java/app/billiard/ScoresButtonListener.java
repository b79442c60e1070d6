package app.billiard;

import android.content.Intent;
import android.view.View;

import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.online.RoomActivity;
import com.galvitix.mbilliard.online.ScoresActivity;

/**
 * Opens the scores screen from the room; the room stays on the back stack.
 */
public class ScoresButtonListener implements View.OnClickListener {
    final RoomActivity activity;

    public ScoresButtonListener(RoomActivity a) {
        activity = a;
    }

    public void onClick(View view) {
        MBilliard.playClick();
        Intent intent = new Intent(activity, ScoresActivity.class);
        // The room is not finished, so Back from the scores screen returns to it.
        activity.startActivity(intent);
    }
}
