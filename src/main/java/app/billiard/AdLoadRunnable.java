/*
 * Replaces the multiplayer screen's banner ad when the shared AppConfig allows it. Three
 * conditions must all hold: ads are enabled, more than ten seconds have passed since
 * MBilliard.startTime, and config.syncIntervalMs has passed since config.lastCheck. The run
 * destroys any old AdView and creates a new banner with the unit id from string resources. It then
 * makes that banner the only child of the ad holder and starts loading a request. Nothing here
 * updates config.lastCheck.
 */
package app.billiard;

import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.R;
import com.galvitix.mbilliard.online.MultiPlayerGameActivity;

public class AdLoadRunnable implements Runnable
{
	final MultiPlayerGameActivity activity;
	
	public AdLoadRunnable(MultiPlayerGameActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run()
	{
    AppConfig config = AppConfig.getInstance();

    boolean srvAdsEnabled = config.adsEnabled;
    // For example, 9000 ms after start this is false and the old banner stays, while at 10001 ms
    // it is true.
    boolean delayExpired = System.currentTimeMillis() - MBilliard.startTime > 10000L;
    // lastCheck and syncIntervalMs are read from the shared singleton, so other code that changes
    // them changes when a new banner appears here.
    boolean intervalExpired = System.currentTimeMillis() - config.lastCheck > config.syncIntervalMs;
    // The banner is replaced only when ads are enabled and both delays have passed
    if (srvAdsEnabled && delayExpired && intervalExpired)
    {
      // The old banner is destroyed before a new one is made, so the activity holds at most one
      // AdView at a time.
      if (MultiPlayerGameActivity.getAdView(activity) != null)
      {
        MultiPlayerGameActivity.getAdView(activity).destroy();
        MultiPlayerGameActivity.setAdView(activity, null);
      }
      String adMobSmallBannerID = activity.getResources().getString(R.string.adMobSmallBannerID);
      MultiPlayerGameActivity.setAdView(activity, new AdView(activity, AdSize.BANNER, adMobSmallBannerID));
      AdRequest adRequest = new AdRequest();
      adRequest.addTestDevice(unscramble(32, 67, 0));
      LinearLayout adhold = (LinearLayout) activity.findViewById(R.id.adHolder);
      // Emptying the holder before adding keeps the new banner as its only child.
      adhold.removeAllViews();
      adhold.addView(MultiPlayerGameActivity.getAdView(activity));
      // The request is sent only after the view is attached to the holder.
      MultiPlayerGameActivity.getAdView(activity).loadAd(adRequest);
    }
	}
	
  private static String unscramble(int leng, int mask, int pos)
  {
    byte[] b = obfuscatedBytes;
    byte[] res = new byte[leng];
    byte key = b == null ? (byte) (leng + pos++) : (byte) mask;
    for (int i = 0; i < leng; i++)
    {
      res[i] = (byte) key;
      // each following byte is the previous one plus the next delta
      if (i + 1 < leng)
        key = (byte) (key + b[(pos + i)]);
    }
    return new String(res, 0);
  }
  
  private static final byte[] obfuscatedBytes = { -12, 0, -1, -3, 3, 11, -8, 10, -13, -5, 21, -22, 8, -4, 17, -19, 7, -6, -3, 6, 11, 4, -2, 1, -11, 13, -17, 0, -5, 4, -2 };
}
