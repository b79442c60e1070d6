/*
 * Failure dialog handler for a virtual good LoadTask: it closes the dialog, shows the task's retry
 * and cancel buttons, hides its progress bar, marks the status "Download Failed" and stores a
 * no-space message on the controller.
 */
package app.billiard;

import android.content.DialogInterface;
import android.view.View;

class VirtualGoodFailListener implements DialogInterface.OnClickListener
{
	final ActionController.LoadTask holder;
	
	VirtualGoodFailListener(ActionController.LoadTask holder)
	{
		this.holder = holder;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.cancel();
		holder.retryButton.setVisibility(View.VISIBLE);
		holder.cancelButton.setVisibility(View.VISIBLE);
		holder.progressBar.setVisibility(View.GONE);
		holder.statusText.setText("Download Failed");
		holder.controller.statusMessage = "No more space is available on Device.";
	}
}
