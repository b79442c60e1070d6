/*
 * Leaves the protocol-mismatch screen on click: plays the click sound, starts the main menu, then
 * closes the mismatch screen.
 */
package app.billiard;

import android.content.Intent;
import android.view.View;

import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.MainMenuActivity;
import com.galvitix.mbilliard.online.ProtocolMismatchActivity;

public class ProtocolMismatchCloseListener implements View.OnClickListener
{
    final ProtocolMismatchActivity activity;

    /**
     * Constructor
     * @param activity
     */
    public ProtocolMismatchCloseListener(ProtocolMismatchActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        MBilliard.playClick();
        Intent intent = new Intent(activity, MainMenuActivity.class);
        activity.startActivity(intent);
        // Finishing after starting the menu removes the mismatch screen from the back stack, so
        // Back cannot reopen it.
        activity.finish();
    }
}
