/*
 * Close button handler that plays the click sound, then finishes the PurchaseActivity it was built
 * with.
 */
package app.billiard;

import android.view.View;

import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.PurchaseActivity;

public class PurchaseCloseListener implements android.view.View.OnClickListener
{

    public void onClick(View view)
    {
        MBilliard.playClick();
        activity.finish();
    }

    final PurchaseActivity activity;

    public PurchaseCloseListener(PurchaseActivity purchaseactivity)
    {
        activity = purchaseactivity;
    }
}
