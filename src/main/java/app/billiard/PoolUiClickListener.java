/*
 * Click listener built around an AbstractPoolGameUI; its onClick takes no action for any view.
 */
package app.billiard;

import android.view.View;

import com.galvitix.mbilliard.AbstractPoolGameUI;

public class PoolUiClickListener implements View.OnClickListener {
    final AbstractPoolGameUI ui;

    public PoolUiClickListener(AbstractPoolGameUI ui) {
        this.ui = ui;
    }

    public void onClick(View view) {
    }
}
