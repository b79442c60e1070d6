/*
 * Confirm button handler for the purchase prompt: it works on the TJCVirtualGoods held by the
 * RetryDialogRunnable, then closes the dialog.
 */
package app.billiard;

import android.content.DialogInterface;

import com.tapjoy.TJCVirtualGoods;
import com.tapjoy.TJCVirtualGoods$uec4;

class PurchaseConfirmListener2
    implements android.content.DialogInterface.OnClickListener
{

    public void onClick(DialogInterface dialoginterface, int k)
    {
        // A new TJCVirtualGoods$uec4 built from the same goods object with a null second argument
        // is handed to the static method, before the next line runs the task it returns.
        TJCVirtualGoods.ক(prompt.goods, new TJCVirtualGoods$uec4(prompt.goods, null));
        TJCVirtualGoods.ໄ(prompt.goods).execute(new Void[0]);
        // The dialog is cancelled only after the task has been started with an empty argument
        // array.
        dialoginterface.cancel();
    }

    final RetryDialogRunnable prompt;

    PurchaseConfirmListener2(RetryDialogRunnable purchasePrompt)
    {
        prompt = purchasePrompt;
    }
}
