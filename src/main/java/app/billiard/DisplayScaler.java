package app.billiard;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Static helpers that turn raw display pixel sizes into the sizes this app works with.
 */
public final class DisplayScaler
{
  private DisplayScaler()
  {
  }

  // 0x2000 is ApplicationInfo.FLAG_SUPPORTS_SCREEN_DENSITIES; such apps get sizes divided by the density
  private static int scale(Context ctx, float scale, int size)
  {
    return (ctx.getApplicationInfo().flags & 0x2000) != 0 ? (int)(size / scale) : size;
  }

	/**
	 * Height in pixels, divided by the density only when the density-support flag is set.
	 */
	public static int scaledHeight(Context ctx, DisplayMetrics metrics)
	{
    return scale(ctx, metrics.density, metrics.heightPixels);
	}

	/**
	 * Width in pixels, divided by the density only when the density-support flag is set.
	 */
	public static int scaledWidth(Context ctx, DisplayMetrics metrics)
	{
    return scale(ctx, metrics.density, metrics.widthPixels);
	}
}
