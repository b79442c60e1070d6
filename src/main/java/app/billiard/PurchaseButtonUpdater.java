/*
 * Sets the main menu's purchase button to match what can still be bought: ad removal, the match
 * limit, or both. When neither applies, it hides the button.
 */
package app.billiard;

import android.view.View;
import android.widget.ImageView;

import com.galvitix.mbilliard.MenuLoadTask;
import com.galvitix.mbilliard.R;

public class PurchaseButtonUpdater implements Runnable {

    final MenuLoadTask parent;
    final AppConfig state;

    public PurchaseButtonUpdater(MenuLoadTask p, AppConfig state) {
        parent = p;
        this.state = state;
    }

    @Override
    public void run() {
        // The checks run in order. With ads on and matchLimit 3, the remove-all image wins. With
        // ads off and matchLimit 0, the button becomes INVISIBLE, which keeps its layout space.
        if (state.adsEnabled && state.matchLimit > 0)
            ((ImageView)parent.activity.findViewById(R.id.purchasebtn)).setImageResource(R.drawable.btnremoveall);
        else if (state.adsEnabled)
            ((ImageView)parent.activity.findViewById(R.id.purchasebtn)).setImageResource(R.drawable.btnremoveads);
        else if (state.matchLimit > 0)
            ((ImageView)parent.activity.findViewById(R.id.purchasebtn)).setImageResource(R.drawable.btnremovelim);
        else {
            parent.activity.findViewById(R.id.purchasebtn).setVisibility(View.INVISIBLE);
        }
    }
}
