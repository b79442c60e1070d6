/*
 * Dialog button handler that, for any button, passes its virtual goods object and callback item to
 * TJCVirtualGoods.ক.
 */
package app.billiard;

import android.content.DialogInterface;

import com.tapjoy.TJCVirtualGoods;

public class VirtualGoodsDialogListener implements DialogInterface.OnClickListener {
    final TJCVirtualGoods goods;
    final VirtualGoodItem callback;

    public VirtualGoodsDialogListener(TJCVirtualGoods _goods, VirtualGoodItem _callback) {
        goods = _goods;
        callback = _callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TJCVirtualGoods.ক(goods, callback);
    }
}
