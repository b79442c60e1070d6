/*
 * Stand-in for the billing service's item download screen; it downloads nothing.
 */
package com.tapjoy;

import android.app.Activity;

public class DownloadVirtualGood extends Activity {
	public static String ক(DownloadVirtualGood good) {
		return "";
	}
}
