package com.galvitix.mbilliard;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** main() that starts the app in its host: runs AppScenario under Robolectric through JUnitCore. */
public class AppLauncher {
	public static void main(String[] args) {
		// runClasses prints nothing itself, so every failure's message and trace are printed
		// below.
		Result r = JUnitCore.runClasses(AppScenario.class);
		for (Failure f : r.getFailures()) {
			System.out.println("[app] FAILED: " + f.getMessage());
			System.out.println(f.getTrace());
		}
		// Exit status is 0 on success and 1 on any failure.
		System.out.println("[app] " + (r.wasSuccessful() ? "OK" : "FAILED") + " in " + r.getRunTime() + " ms");
		// Robolectric leaves a non-daemon main thread alive: without exit() the JVM would not end.
		System.exit(r.wasSuccessful() ? 0 : 1);
	}
}
