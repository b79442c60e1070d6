package app.billiard;

import android.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;

import com.tapjoy.TJCVirtualGoods;

/**
 * Listener for the purchase button on the list of virtual good items
 *
 */
public class  PurchaseConfirmListener3 implements View.OnClickListener
{
    final TJCVirtualGoods goods;
    final String itemName;
    final String price;

    /**
     * Constructor
     * @param goods
     * @param itemName
     * @param price
     */
    public PurchaseConfirmListener3(TJCVirtualGoods goods, String itemName, String price)
    {
        this.goods = goods;
        this.itemName = itemName;
        this.price = price;
    }

    /**
     * Shows a confirmation dialog to the user
     */
    public void onClick(View v)
    {
    	// The dialog is stored in the goods activity before showing, so the activity keeps a
    	// reference to it.
    	TJCVirtualGoods.ক(goods, new AlertDialog.Builder(goods)
    							.setTitle("")
    							.setMessage("Are you sure you want  \n" + itemName + " for "+price +" "+TJCVirtualGoods.れ()+"?") 
    							.setPositiveButton("OK", new PurchaseOkListener(this))
    							.setNegativeButton("Cancel", new PurchaseCancelListener(this))
    							.create());
		// show throws BadTokenException if the activity window is already gone; that case is
		// ignored and no dialog appears.
		try
		{
			TJCVirtualGoods.ᔭ(goods).show();
		}
		catch (WindowManager.BadTokenException bte) { }
    }

}
