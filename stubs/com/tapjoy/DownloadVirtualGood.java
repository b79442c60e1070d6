package com.tapjoy;

import android.app.Activity;

/**
 * Stand-in for the billing service's item download screen; it downloads nothing.
 */
public class DownloadVirtualGood extends Activity {
	public static String ক(DownloadVirtualGood good) {
		return "";
	}
}
