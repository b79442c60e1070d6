/*
 * Converts the display height or width into density-independent units when the app declares
 * support for screen densities, and otherwise returns raw pixels; both public methods go through
 * one helper.
 */
package app.billiard;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.DisplayMetrics;

public final class DisplayScaler
{
  private DisplayScaler()
  {
  }

  // apps that support screen densities get sizes divided by the density
  private static int scale(Context ctx, float density, int size)
  {
    // For example, 800 pixels at density 1.5 gives 533 because the cast truncates, while without
    // the flag 800 is returned unchanged.
    return (ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_SUPPORTS_SCREEN_DENSITIES) != 0 ? (int)(size / density) : size;
  }

	public static int scaledHeight(Context ctx, DisplayMetrics metrics)
	{
    return scale(ctx, metrics.density, metrics.heightPixels);
	}

	public static int scaledWidth(Context ctx, DisplayMetrics metrics)
	{
    return scale(ctx, metrics.density, metrics.widthPixels);
	}
}
