/*
 * Runnable that sets the text of the object returned by ໄ for the stored video view to the value
 * of ᔭ followed by " seconds".
 */
package app.billiard;

import com.tapjoy.TapjoyVideoView;

public class VideoTimerUpdater implements Runnable {
    final TapjoyVideoView theTapjoyVideoView;

    public VideoTimerUpdater(TapjoyVideoView tapjoyVideoView) {
        theTapjoyVideoView = tapjoyVideoView;
    }

    public void run() {
        TapjoyVideoView.ໄ(theTapjoyVideoView).setText(TapjoyVideoView.ᔭ(theTapjoyVideoView) + " seconds");
    }
}
