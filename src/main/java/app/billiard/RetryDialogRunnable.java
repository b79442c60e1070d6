/*
 * Builds a retry prompt for an unreachable service, with the TJCVirtualGoods instance as its
 * context, and wires Cancel and Retry to listeners that receive this runnable. The dialog is
 * stored on goods before it is shown, and any exception from show is dropped.
 */
package app.billiard;

import android.app.AlertDialog;

import com.tapjoy.TJCVirtualGoods;

public class RetryDialogRunnable implements Runnable {

    final TJCVirtualGoods goods;

    public RetryDialogRunnable(TJCVirtualGoods param) {
        goods = param;
    }

    @Override
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(goods);
        builder.setNegativeButton("Cancel", new CancelRetryDialogListener(this));
        builder.setPositiveButton("Retry", new PurchaseConfirmListener2(this));
        builder.setMessage("Service is unreachable.\nDo you want to try again?");
        goods.ᚫ = builder.create();
        try {
            goods.ᚫ.show();
        } catch (Exception localException) {
        }
    }
}
