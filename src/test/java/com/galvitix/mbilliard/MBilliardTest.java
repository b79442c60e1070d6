/*
 * Launches the splash under each storage state and checks which activity, if any, it starts next.
 * The mounted case has to poll the main looper because the menu opens only after a delay; the
 * other cases check that nothing opens.
 */
package com.galvitix.mbilliard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/** The launcher opens the main menu with writable storage, else the exit screen. */
@RunWith(RobolectricTestRunner.class)
public class MBilliardTest {

	@Test
	public void withStorageTheSplashOpensTheMainMenuAndCloses() throws Exception {
		// Storage state must be set before setup, because the splash picks its screen when it
		// starts.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		MBilliard activity = Robolectric.buildActivity(MBilliard.class).setup().get();
		// With storage mounted the exit screen's button is not in the layout.
		assertNull(activity.findViewById(R.id.nosdcardbacktomm));

		Intent next = null;
		// Up to 100 polls of 50 ms; idling the looper lets delayed posts run.
		for (int i = 0; i < 100 && next == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(activity).getNextStartedActivity();
		}
		assertNotNull("the main menu never opened", next);
		assertEquals(MainMenuActivity.class.getName(), next.getComponent().getClassName());
		// The splash finishes itself once it has started the menu.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void leavingDuringTheSplashOpensNoMenu() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ActivityController<MBilliard> controller = Robolectric.buildActivity(MBilliard.class).setup();
		// Paused and stopped at once; the 2.5 s wait and a looper idle give any delayed start its
		// chance, and none may happen.
		controller.pause().stop();
		Thread.sleep(2500);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}

	@Test
	public void withoutStorageTheExitScreenClosesTheApp() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		ActivityController<MBilliard> controller = Robolectric.buildActivity(MBilliard.class).setup();
		MBilliard activity = controller.get();

		// The exit button finishes the activity without starting another.
		activity.findViewById(R.id.nosdcardbacktomm).performClick();
		assertTrue(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
