/*
 * Dialog click listener that, for any button pressed, passes the owner's ₦ field to the static
 * TJCVirtualGoods.ক.
 */
package app.billiard;

import android.content.DialogInterface;

import com.tapjoy.TJCVirtualGoods;
import com.tapjoy.TJCVirtualGoods$u1688;

public class VirtualGoodClickListener implements DialogInterface.OnClickListener {
    final TJCVirtualGoods$u1688 owner;

    public VirtualGoodClickListener(TJCVirtualGoods$u1688 v) {
        owner = v;
    }

    public void onClick(DialogInterface dialog, int which) {
        TJCVirtualGoods.ক(owner.₦);
    }
}
