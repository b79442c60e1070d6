/*
 * Click handler on the purchase screen that plays the click sound and then starts the purchase
 * flow through PurchaseActivity.startPurchase.
 */
package app.billiard;

import android.view.View;

import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.PurchaseActivity;

public class PurchaseClickListener3 implements View.OnClickListener {

    final PurchaseActivity activity;

    public PurchaseClickListener3(PurchaseActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        MBilliard.playClick();
        PurchaseActivity.startPurchase(activity);
    }
}
