/*
 * Dialog button handler that sets three static flags on TJCVirtualGoods, two to true and one to
 * false, and then calls its static method with a value read from the held reference.
 */
package app.billiard;

import android.content.DialogInterface;

import com.tapjoy.TJCVirtualGoods;
import com.tapjoy.TJCVirtualGoods$u1688;

public class VirtualGoodPurchaseListener implements DialogInterface.OnClickListener
{
 final TJCVirtualGoods$u1688 goodsRef;
	
	public VirtualGoodPurchaseListener(TJCVirtualGoods$u1688 goodsRef)
	{
		this.goodsRef = goodsRef;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
    TJCVirtualGoods.ᚪ = true;
    TJCVirtualGoods.鳥 = true;
    TJCVirtualGoods.մ = false;
    TJCVirtualGoods.니(goodsRef.₦);
  }
}
