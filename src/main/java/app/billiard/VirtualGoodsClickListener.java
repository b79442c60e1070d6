/*
 * Dialog listener that, for any button, hands its stored TJCVirtualGoods instance to that class's
 * static ক method.
 */
package app.billiard;

import android.content.DialogInterface;

import com.tapjoy.TJCVirtualGoods;

public class VirtualGoodsClickListener implements DialogInterface.OnClickListener {

    final TJCVirtualGoods goods;

    public VirtualGoodsClickListener(TJCVirtualGoods param) {
        goods = param;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        TJCVirtualGoods.ক(goods);
    }
}
