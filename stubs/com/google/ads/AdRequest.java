package com.google.ads;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the ad network's ad request.
 */
public class AdRequest {
	private final Set<String> testDevices = new HashSet<String>();

	public void addTestDevice(String device) {
		testDevices.add(device);
	}
}
