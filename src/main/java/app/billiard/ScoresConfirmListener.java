/*
 * Dialog button handler for the alert raised by ScoresFailureTask; it dismisses the activity's
 * dialog and starts loading the scores again, which acts as a retry.
 */
package app.billiard;

import android.content.DialogInterface;

import com.galvitix.mbilliard.online.ScoresActivity;

class ScoresConfirmListener implements DialogInterface.OnClickListener
{
	final ScoresFailureTask owner;
	
	ScoresConfirmListener(ScoresFailureTask owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
    ScoresActivity.invokeDismissDialogAfterSuccess(owner.activity);
    ScoresActivity.loadScoresFor(owner.activity);
	}

}
