/*
 * Retry listener for one row of the virtual goods list; it reads the row's index from a text view
 * in that row and restarts loading that item through ActionController.startLoad.
 */
package app.billiard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class RetryRowClickListener
        implements View.OnClickListener
{
    final ActionController controller;

    RetryRowClickListener(ActionController actioncontroller)
    {
        controller = actioncontroller;
    }

    public void onClick(View view)
    {
        TapjoyLogger.logInfo("VirtualGoodUtil", "retryClick");
        // Assumes the clicked view's grandparent is a LinearLayout holding a view with id
        // vg_row_index, an id looked up by name in controller.packageName at run time.
        TextView textview = (TextView)((LinearLayout)view.getParent().getParent()).findViewById(controller.context.getResources().getIdentifier("vg_row_index", "id", controller.packageName));
        // The text must be a plain integer such as "3", which selects virtualGoods.get(3); unlike
        // RetryClickListener2 there is no catch, so a bad value throws out of onClick.
        int i = Integer.parseInt(textview.getText().toString());
        TapjoyLogger.logInfo("VirtualGoodUtil", (new StringBuilder()).append("retry index: ").append(i).toString());
        controller.startLoad((ActionController.LoadTask)controller.loadTasks.get(((VirtualGoodItem)controller.virtualGoods.get(i)).getItemId()));
    }
}
