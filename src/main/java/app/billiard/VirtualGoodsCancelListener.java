/*
 * Dialog cancel handler that logs the cancel through TapjoyLogger, then passes the stored goods
 * object and item callback to TJCVirtualGoods.ক.
 */
package app.billiard;

import android.content.DialogInterface;

import com.tapjoy.TJCVirtualGoods;

public class VirtualGoodsCancelListener
implements DialogInterface.OnCancelListener{
 
final TJCVirtualGoods goods;
final VirtualGoodItem callback;
 
public 
VirtualGoodsCancelListener(
TJCVirtualGoods goods, 
VirtualGoodItem callback){
 
this.goods=goods;
 
this.callback=callback;
 
}
 
@Override
public void onCancel(DialogInterface dialog){
 
TapjoyLogger.logInfo("Virtual Goods","onCANCEL");
 
TJCVirtualGoods.ক(
goods,callback);
 
}
 
}
