/*
 * Dialog button handler that dismisses the clicked dialog; unlike cancel, dismiss does not trigger
 * the dialog's cancel listener.
 */
package app.billiard;

import android.content.DialogInterface;

import com.tapjoy.TJCOffersWebView$u995;

public class DismissDialogListener implements DialogInterface.OnClickListener
{
	
	final TJCOffersWebView$u995 owner;
	
	public DismissDialogListener(TJCOffersWebView$u995 activity)
	{
		this.owner = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		dialog.dismiss();
	}

}
