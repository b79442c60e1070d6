package app.billiard;

import android.view.View;

import com.galvitix.mbilliard.AbstractPoolGameUI;

public class PoolUiClickListener implements View.OnClickListener {
    final AbstractPoolGameUI theAbstractPoolGameUI;

    public PoolUiClickListener(AbstractPoolGameUI poolGameUi) {
        theAbstractPoolGameUI = poolGameUi;
    }

    /**
     * Clicks are consumed and do nothing; the stored UI is never read.
     */
    public void onClick(View view) {
    }
}
