/*
 * On cancel, logs the event and dismisses the dialog, then seeks the view's player to a value
 * taken from the view, starts it again and sets a flag on the view to false.
 */
package app.billiard;

import android.content.DialogInterface;

import com.tapjoy.TapjoyVideoView;

public class VideoDialogCancelListener implements DialogInterface.OnCancelListener
{
    final TapjoyVideoView videoView;

    public VideoDialogCancelListener(TapjoyVideoView videoView)
    {
        this.videoView = videoView;
    }
    
    public void onCancel(DialogInterface dialog)
    {
    	TapjoyLogger.logInfo("VIDEO", "dialog onCancel");
    	dialog.dismiss();
    	TapjoyVideoView.ᚈ(videoView).seekTo(TapjoyVideoView.れ(videoView));
    	TapjoyVideoView.ᚈ(videoView).start();
        TapjoyVideoView.ᔭ(videoView, false);
    }

}
