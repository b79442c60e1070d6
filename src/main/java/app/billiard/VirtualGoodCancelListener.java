/*
 * Dialog button handler that cancels the dialog it belongs to and does nothing else.
 */
package app.billiard;

import android.content.DialogInterface;

import com.tapjoy.TJCVirtualGoods;

public class VirtualGoodCancelListener implements DialogInterface.OnClickListener
{
	final TJCVirtualGoods goods;
	
	public VirtualGoodCancelListener(TJCVirtualGoods goods)
	{
		this.goods = goods;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.cancel();
	}
}
