/*
 * Dialog click listener that finishes the activity held by its ScoreItem, whichever button was
 * pressed.
 */
package app.billiard;

import android.content.DialogInterface;

class DismissAndFinishListener
        implements android.content.DialogInterface.OnClickListener
{

    final ScoreItem scoreItem;

    public void onClick(DialogInterface dialog, int which)
    {
        scoreItem.activity.finish();
    }

    DismissAndFinishListener(ScoreItem item)
    {
        scoreItem = item;
    }
}
