/*
 * Tells the user that the goods service could not be reached and only downloaded items are shown,
 * using an alert with one OK button on the goods screen.
 */
package app.billiard;

import android.app.AlertDialog;
import android.view.WindowManager;

import com.tapjoy.TJCVirtualGoods;

public class ServiceUnreachableDialog implements Runnable
{
    final TJCVirtualGoods goods;

    /**
     * Constructor
     * @param goods
     */
    public ServiceUnreachableDialog(TJCVirtualGoods goods)
    {
        this.goods = goods;
    }

    /* (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    public void run()
    {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(goods);
        dialogBuilder.setTitle("Can't load my items");
        dialogBuilder.setPositiveButton("OK", new DialogCancelListener(this));
        dialogBuilder.setMessage("Service is unreachable.\nOnly showing downloaded items.");
        AlertDialog dialog = dialogBuilder.create();
        // A BadTokenException, thrown when the screen's window is no longer valid, is ignored and
        // the alert does not appear.
        try
        {
            dialog.show();
        }
        catch(WindowManager.BadTokenException bte)
        {
            
        }
    }

}
