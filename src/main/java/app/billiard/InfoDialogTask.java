/*
 * Runnable that, when run, shows an alert dialog with a given title and message over a
 * ScoresActivity, with a single close button.
 */
package app.billiard;

import android.app.AlertDialog;

import com.galvitix.mbilliard.online.ScoresActivity;

public class InfoDialogTask implements Runnable
{
    final ScoresActivity activity;
    final String title;
    final String message;
    
    public InfoDialogTask(final ScoresActivity activity, final String title, final String message) {
        this.activity = activity;
        this.title = title;
        this.message = message;
    }
    
    @Override
    public void run() {
        ScoresActivity.invokeDismissDialogOnStop(this.activity);
        // A new dialog is built on each run and handed to the activity through setDialog before
        // show() is called.
        final AlertDialog alertDialog = new AlertDialog.Builder(this.activity).create();
        alertDialog.setTitle(this.title);
        alertDialog.setMessage(this.message);
        // The click listener gets this task as its argument.
        alertDialog.setButton("Close info", new ScoresDialogClickListener(this));
        ScoresActivity.setDialog(this.activity, alertDialog);
        alertDialog.show();
    }
}
