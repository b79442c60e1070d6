/*
 * Stand-in for the ad network's banner sizes.
 */
package com.google.ads;

public class AdSize {
	/**
	 * This stub's BANNER has no width or height, unlike the SDK's, which is 320x50.
	 */
	public static final AdSize BANNER = new AdSize();
}
