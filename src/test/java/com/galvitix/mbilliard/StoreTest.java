/*
 * Drives the main menu, the match limit screen and the store under Robolectric. It checks three
 * things: reaching the match limit sends single play to the limit screen, a purchase without coins
 * changes nothing, and a paid purchase updates the store and is saved. setUp creates the launcher
 * activity, drops the cached AppConfig and makes AsyncTask work run inline. Each test therefore
 * reads its settings again from preferences, and tearDown drops the config once more so the next
 * test starts the same way.
 */
package com.galvitix.mbilliard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.billiard.ApiClient2;
import app.billiard.AppConfig;

/** The match limit and the store, against the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

	@Before
	public void setUp() throws Exception {
		// Storage is reported mounted before any activity is created, so code that checks its
		// state finds it available.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Robolectric.buildActivity(MBilliard.class).create();
		reloadConfig();
		// AsyncTask bodies run at once on the thread that executes them instead of on a pool, so
		// no test waits for a worker.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@After
	public void tearDown() throws Exception {
		reloadConfig();
	}

	/** AppConfig is a process-wide singleton: drop it so the next getInstance loads the saved settings. */
	static void reloadConfig() throws Exception {
		java.lang.reflect.Field f = AppConfig.class.getDeclaredField("instance");
		f.setAccessible(true);
		f.set(null, null);
	}

	static void idle() {
		// Runs the messages queued so far on the main looper, such as dialogs and view updates
		// posted by the code under test.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Reaches the store as a user does: it clicks the menu's purchase button and builds the store
	 * from the intent that click started. It then idles so the store's start-up work reaches its
	 * views.
	 */
	PurchaseActivity openStore() {
		MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
		menu.findViewById(R.id.purchasebtn).performClick();
		Intent next = shadowOf(menu).getNextStartedActivity();
		PurchaseActivity store = Robolectric.buildActivity(PurchaseActivity.class, next).setup().get();
		idle();
		return store;
	}

	@Test
	public void limitReachedOpensTheLimitScreenAndCountsNoMatch() {
		AppConfig config = AppConfig.getInstance();
		// Counts exactly up to the limit, so the next single-play click is the first one past it.
		for (int i = 0; i < config.matchLimit; i++)
			config.incrementMatchCount();
		MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
		menu.findViewById(R.id.mm_single_play).performClick();
		Intent next = shadowOf(menu).getNextStartedActivity();
		assertEquals(MatchLimitActivity.class.getName(), next.getComponent().getClassName());
		// The count saved in preferences is still the limit, so the refused click added no match.
		assertEquals(config.matchLimit, menu.getSharedPreferences(AppConfig.packageName, 0).getInt("matchCount", -1));

		MatchLimitActivity limit = Robolectric.buildActivity(MatchLimitActivity.class, next).setup().get();
		limit.findViewById(R.id.nolimitbtn).performClick();
		assertEquals(PurchaseActivity.class.getName(), shadowOf(limit).getNextStartedActivity().getComponent().getClassName());
		limit.findViewById(R.id.limitbacktomm).performClick();
		assertTrue(limit.isFinishing());
	}

	@Test
	public void unpaidPurchaseShowsNotEnoughCoinsAndAppliesNothing() {
		PurchaseActivity store = openStore();
		assertEquals("You have 0 coins", ((TextView) store.findViewById(R.id.coinstatus)).getText().toString());
		assertEquals(null, store.progressDialog);

		store.findViewById(R.id.removeads).performClick();
		idle();
		// Without coins the purchase ends in an alert whose message mentions "enough", while ads
		// stay on and the button stays shown.
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(alert).getMessage().toString().contains("enough"));
		assertTrue(AppConfig.getInstance().adsEnabled);
		assertEquals(View.VISIBLE, store.findViewById(R.id.removeads).getVisibility());
		store.findViewById(R.id.purchasebacktomm).performClick();
		assertTrue(store.isFinishing());
	}

	@Test
	public void paidPurchaseIsAppliedAndSaved() throws Exception {
		PurchaseActivity store = openStore();
		// Gives the account 100 coins before the click, so the no-limit purchase can be paid.
		ApiClient2.getInstance().addCoins(100);
		store.findViewById(R.id.removelimit).performClick();
		idle();
		assertEquals(View.GONE, store.findViewById(R.id.removelimit).getVisibility());
		assertEquals(View.VISIBLE, store.findViewById(R.id.limitremoved).getVisibility());
		assertEquals(View.VISIBLE, store.findViewById(R.id.removeads).getVisibility());

		// Dropping the cached config makes the next getInstance read the saved settings, so the
		// check below proves the purchase was persisted and not only held in memory.
		reloadConfig();
		assertEquals(0, AppConfig.getInstance().matchLimit);
		assertTrue(AppConfig.getInstance().adsEnabled);
		// With matchLimit at 0, twenty more counted matches still leave canPlayMatch true.
		for (int i = 0; i < 20; i++)
			AppConfig.getInstance().incrementMatchCount();
		assertTrue(AppConfig.getInstance().canPlayMatch());
	}
}
