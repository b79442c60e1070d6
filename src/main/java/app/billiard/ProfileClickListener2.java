/*
 * Click handler on the main menu that plays the click sound and opens the player profile screen.
 */
package app.billiard;

import android.content.Intent;
import android.view.View;

import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.MainMenuActivity;
import com.galvitix.mbilliard.online.GalvitixLoginActivity;
import com.galvitix.mbilliard.online.PlayerProfileActivity;

public class ProfileClickListener2 implements View.OnClickListener {

    final MainMenuActivity activity;

    public ProfileClickListener2(MainMenuActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        MBilliard.playClick();
        Intent intent;
        // The condition 0 != 0 is always false, so the else branch runs and PlayerProfileActivity
        // is started.
        if (0 != 0) {
            intent = new Intent(activity, GalvitixLoginActivity.class);
            activity.startActivity(intent);
        } else {
            intent = new Intent(activity, PlayerProfileActivity.class);
            activity.startActivity(intent);
        }
    }
}
