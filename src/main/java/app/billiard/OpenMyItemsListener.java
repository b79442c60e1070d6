/*
 * Moves from the virtual good download screen to the virtual goods screen opened on its my-items
 * tab, passing a value read from the download screen under the URL_PARAMS extra.
 */
package app.billiard;

import android.content.Intent;
import android.view.View;

import com.tapjoy.DownloadVirtualGood;
import com.tapjoy.TJCVirtualGoods;

public class OpenMyItemsListener implements View.OnClickListener
{
    final DownloadVirtualGood good;

    /**
     * Constructor
     * @param good
     */
    public OpenMyItemsListener(DownloadVirtualGood good)
    {
        this.good = good;
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    public void onClick(View v)
    {
        Intent intent = new Intent(good, TJCVirtualGoods.class);
        intent.putExtra("URL_PARAMS", DownloadVirtualGood.ক(good));
        intent.putExtra("my_items_tab", true);
        good.startActivity(intent);
        // Finishing the download screen after starting the goods screen keeps it off the back
        // stack, so Back does not return to it.
        good.finish();
    }
    
}
