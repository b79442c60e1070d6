/*
 * Runnable that fills the coinstatus text with the coin count, makes the getmorecoins view visible
 * and dismisses the activity's dialog; because it touches views, it must run on the UI thread.
 */
package app.billiard;

import android.widget.TextView;

import com.galvitix.mbilliard.PurchaseActivity;
import com.galvitix.mbilliard.R;

public class CoinStatusUpdater implements Runnable
{

    public void run()
    {
        ((TextView)activity.findViewById(R.id.coinstatus)).setText((new StringBuilder()).append("You have ").append(coins).append(" ").append(currency).toString());
        // Zero is View.VISIBLE.
        activity.findViewById(R.id.getmorecoins).setVisibility(0);
        PurchaseActivity.dismissDialogFor(activity);
    }

    final PurchaseActivity activity;
    final int coins;
    final String currency;

    public CoinStatusUpdater(PurchaseActivity purchaseactivity, int k, String s)
    {
        activity = purchaseactivity;
        coins = k;
        currency = s;
    }
}
