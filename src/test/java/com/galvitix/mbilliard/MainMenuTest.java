/*
 * Builds menu screens with mounted storage and fresh AppConfig state, clicks their buttons and
 * reads back the intents Robolectric records. AsyncTasks run inline on the calling thread, except
 * in the last test, which swaps in a thread pool so the splash's loading runs in the background.
 */
package com.galvitix.mbilliard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.billiard.AppConfig;

/** The main menu's buttons, its purchase button, help and about; a launch left during the splash. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	@After
	public void tearDown() throws Exception {
		StoreTest.reloadConfig();
	}

	@Before
	public void setUp() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Robolectric.buildActivity(MBilliard.class).create();
		StoreTest.reloadConfig();
		// MenuLoadTask runs at once, on the calling thread.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/**
	 * Clicks a button and returns the short class name of the activity it started; if the click
	 * started nothing, getComponent is called on null and the test fails with
	 * NullPointerException.
	 */
	static String opened(MBilliardBasicActivity from, int button) {
		from.findViewById(button).performClick();
		return shadowOf(from).getNextStartedActivity().getComponent().getShortClassName();
	}

	@Test
	public void eachMenuButtonOpensItsScreen() {
		MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
		// Short names are relative to the app package, so screens in subpackages show them, as in
		// .local.PhoneSkillActivity.
		assertEquals(".HowToPlayActivity", opened(menu, R.id.helpbtn));
		assertEquals(".AboutGameActivity", opened(menu, R.id.aboutbtn));
		assertEquals(".PurchaseActivity", opened(menu, R.id.purchasebtn));
		assertEquals(".local.PhoneSkillActivity", opened(menu, R.id.mm_single_play));
		assertEquals(".local.TwoPlayersGameIntroActivity", opened(menu, R.id.mm_two_players));
		assertEquals(".online.PlayerProfileActivity", opened(menu, R.id.mm_multi_play));
	}

	@Test
	public void helpBackClosesHelp() {
		HowToPlayActivity help = Robolectric.buildActivity(HowToPlayActivity.class).setup().get();
		help.findViewById(R.id.helpbacktomm).performClick();
		assertTrue(help.isFinishing());
	}

	@Test
	public void aboutLinkOpensTheWebSite() {
		AboutGameActivity about = Robolectric.buildActivity(AboutGameActivity.class).setup().get();
		// The link starts an ACTION_VIEW intent whose URI scheme begins with http.
		about.findViewById(R.id.playmbg).performClick();
		Intent web = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertTrue(web.getData().getScheme().startsWith("http"));
		about.findViewById(R.id.aboutbacktomm).performClick();
		assertTrue(about.isFinishing());
	}

	@Test
	public void purchaseButtonShowsWhatIsStillUnbought() {
		// Each row holds adsEnabled as 1 or 0, matchLimit, and the drawable expected on the
		// button, where 0 means the button is hidden.
		int[][] states = { { 1, 5, R.drawable.btnremoveall }, { 0, 5, R.drawable.btnremovelim },
				{ 1, 0, R.drawable.btnremoveads }, { 0, 0, 0 } };
		for (int[] state : states) {
			// Written into the shared AppConfig before each menu is built, so the new menu shows
			// them.
			AppConfig.getInstance().adsEnabled = state[0] == 1;
			AppConfig.getInstance().matchLimit = state[1];
			MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
			// Idling the looper lets the menu apply any posted updates before the button is
			// checked.
			shadowOf(Looper.getMainLooper()).idle();
			ImageView button = (ImageView) menu.findViewById(R.id.purchasebtn);
			// Tracing the rows: ads on with limit 5 shows btnremoveall, ads off with limit 5 shows
			// btnremovelim, ads on with limit 0 shows btnremoveads, and ads off with limit 0 hides
			// the button so a click starts nothing.
			if (state[2] == 0) {
				assertEquals(View.INVISIBLE, button.getVisibility());
				button.performClick();
				assertNull(shadowOf(menu).getNextStartedActivity());
			} else {
				assertEquals(View.VISIBLE, button.getVisibility());
				assertEquals(state[2], shadowOf(button.getDrawable()).getCreatedFromResId());
			}
		}
	}

	@Test
	public void launchLeftBeforeTheMenuOpensDoesNotOpenIt() throws Exception {
		// A real background pool replaces the inline executor, so the splash's loading is still
		// running while the activity is paused and stopped.
		ShadowPausedAsyncTask.overrideExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		ActivityController<MBilliard> launch = Robolectric.buildActivity(MBilliard.class).setup();
		launch.pause().stop();
		Thread.sleep(2500);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(launch.get()).getNextStartedActivity());
		// Leaving the splash early neither opens the menu nor finishes the launcher.
		assertFalse(launch.get().isFinishing());
	}
}
