package app.billiard;

import android.view.View;

import com.galvitix.mbilliard.MenuLoadTask;
import com.galvitix.mbilliard.R;

/**
 * Hides the main menu's purchase button when there is nothing left to buy.
 */
public class HidePurchaseButtonTask implements Runnable {

    final MenuLoadTask parent;

    public HidePurchaseButtonTask(MenuLoadTask p) {
        parent = p;
    }

    @Override
    public void run() {
        // INVISIBLE keeps the button's space, so the menu layout does not shift. This touches a
        // view, so it must run on the UI thread.
        parent.activity.findViewById(R.id.purchasebtn).setVisibility(View.INVISIBLE);
    }
}
