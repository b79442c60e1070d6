/*
 * Runnable that refreshes the purchase screen from a coin count and the shared AppConfig: it
 * writes the coin line and shows exactly one view of each pair, removeads versus adsremoved and
 * removelimit versus limitremoved. It changes views, so it must run on the UI thread.
 */
package app.billiard;

import android.view.View;
import android.widget.TextView;

import com.galvitix.mbilliard.PurchaseActivity;
import com.galvitix.mbilliard.R;

public class PurchaseStatusUpdater implements Runnable
{
	final PurchaseActivity activity;
	final int coins;
	final String coinName;

	public PurchaseStatusUpdater(PurchaseActivity activity, int coins, String coinName)
	{
		this.activity = activity;
		this.coins = coins;
		this.coinName = coinName;
	}

	@Override
	public void run()
	{
		TextView coinText = (TextView) activity.findViewById(R.id.coinstatus);
		// Zero coins blanks the text; for example 5 and "coins" give "You have 5 coins".
		coinText.setText(coins == 0 ? "" : 
			"You have "+coins+" "+coinName);
		activity.findViewById(R.id.removeads).
			setVisibility(AppConfig.getInstance().adsEnabled
							? View.VISIBLE : View.GONE);
		activity.findViewById(R.id.adsremoved).
			setVisibility(AppConfig.getInstance().adsEnabled
							? View.GONE : View.VISIBLE);
		// A matchLimit of 0 hides removelimit and shows limitremoved; any other value, negative
		// included, does the reverse.
		activity.findViewById(R.id.removelimit).
			setVisibility(AppConfig.getInstance().matchLimit == 0
							? View.GONE : View.VISIBLE);
		activity.findViewById(R.id.limitremoved).
			setVisibility(AppConfig.getInstance().matchLimit == 0
							? View.VISIBLE : View.GONE);
	}
}
