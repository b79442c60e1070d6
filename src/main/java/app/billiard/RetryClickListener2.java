/*
 * Retry button listener for the selected virtual good: it logs the click, then restarts loading
 * that item through ActionController.startLoad.
 */
package app.billiard;

import android.view.View;

class RetryClickListener2
        implements View.OnClickListener
{
    final ActionController controller;

    RetryClickListener2(ActionController actioncontroller)
    {
        controller = actioncontroller;
    }

    public void onClick(View view)
    {
        TapjoyLogger.logInfo("VirtualGoodUtil", "RETRY DETAIL CLICK");
        try
        {
            // selectedIndex picks the item in virtualGoods, its getItemId keys loadTasks, and the
            // task found is started; a bad index, missing entry or wrong type lands in the catch
            // and is only logged.
            controller.startLoad((ActionController.LoadTask)controller.loadTasks.get(((VirtualGoodItem)controller.virtualGoods.get(controller.selectedIndex)).getItemId()));
            return;
        }
        catch (Exception exception)
        {
            TapjoyLogger.logError("VirtualGoodUtil", (new StringBuilder()).append("RETRY DETAIl EXCEPTION: ").append(exception.toString()).toString());
        }
    }
}
