/*
 * Dialog button handler that cancels the dialog that was clicked, then cancels the held
 * CoinsLoader.LoadTask by passing true to its cancel method.
 */
package app.billiard;

import android.content.DialogInterface;

class CancelClickListener
    implements android.content.DialogInterface.OnClickListener
{

    public void onClick(DialogInterface dialoginterface, int k)
    {
        dialoginterface.cancel();
        task.cancel(true);
    }

    final CoinsLoader.LoadTask task;

    CancelClickListener(CoinsLoader.LoadTask loadtask)
    {
        task = loadtask;
    }
}
