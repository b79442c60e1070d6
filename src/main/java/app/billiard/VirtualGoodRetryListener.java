/*
 * Retries a virtual good download from a dialog. A new LoadTask for the same controller takes over
 * the old task's progress bar, buttons and status text, which are reset to a pending state. The
 * old task is cancelled if still running, the new task replaces it in the controller's loadTasks
 * under the item id, and then the download starts.
 */
package app.billiard;

import android.content.DialogInterface;
import android.os.AsyncTask;

import com.tapjoy.TJCVirtualGoods;

class VirtualGoodRetryListener implements DialogInterface.OnClickListener
{
	final ActionController.LoadTask holder;
	
	VirtualGoodRetryListener(ActionController.LoadTask holder)
	{
		this.holder = holder;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
    ActionController.LoadTask currentTask = new ActionController.LoadTask(holder.controller, true);
    TapjoyLogger.logInfo("VirtualGoodUtil", "RETRY DOWNLOAD VG: " + holder.item.getName());
    currentTask.progressBar = holder.progressBar;
    // 8 is View.GONE, so the progress bar, and below the retry and cancel buttons, are hidden
    // while the retry is pending.
    currentTask.progressBar.setVisibility(8);
    currentTask.progressBar.setProgress(0);
    currentTask.cancelButton = holder.cancelButton;
    currentTask.statusText = holder.statusText;
    currentTask.retryButton = holder.retryButton;
    currentTask.statusText = holder.statusText;
    currentTask.statusText.setText("Download Pending");
		currentTask.retryButton.setVisibility(8);
		currentTask.cancelButton.setVisibility(8);
		currentTask.progress = 0;
		
		VirtualGoodItem item = holder.item;
		// Only a running task is cancelled; a finished or pending one is simply replaced in the
		// map.
		if(holder.getStatus() == AsyncTask.Status.RUNNING)
			holder.cancel(true);
		// Removing and then putting under the same id leaves exactly one task per item in the map.
		holder.controller.loadTasks.remove(item.getItemId());
		holder.controller.loadTasks.put(item.getItemId(), currentTask);
		// When the static flag is set and the stored id equals this item's id, the new task is
		// also handed to TJCVirtualGoods.
		if(TJCVirtualGoods.ద && TJCVirtualGoods.ะ.equals(item.getItemId()))
		{
			TapjoyLogger.logInfo("VirtualGoodUtil", "UPDATE DETAIL VIEW");
      TJCVirtualGoods.ক(currentTask);
		}
    // The download starts only after the map holds the new task.
    ActionController.startDownload(currentTask, item);
	}
}
