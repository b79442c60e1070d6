/*
 * Runnable that sends a request with HttpClient.fetch and, when the reply contains "OK", logs
 * success and calls the static ক on the video view class with the stored view and true.
 */
package app.billiard;

import com.tapjoy.TapjoyVideoView;

public class VideoClickTask implements Runnable
{
    public VideoClickTask(final TapjoyVideoView tapjoyVideoView) {
		theTapjoyVideoView = tapjoyVideoView;
    }

    public void run()
    {
        TapjoyLogger.logInfo("VIDEO", "SENDING CLICK...");
        String s = (new HttpClient()).fetch(TapjoyVideoView.ক().ᔭ);
        // A null reply, or one without "OK", is dropped without any log.
        if (s != null && s.contains("OK"))
        {
            TapjoyLogger.logInfo("VIDEO", "CLICK REQUEST SUCCESS!");
            TapjoyVideoView.ক(theTapjoyVideoView, true);
        }
    }

    final TapjoyVideoView theTapjoyVideoView;

}
