/*
 * Tests the two-player game started from the main menu. Names are entered on the intro screen, a
 * tap and a power-slider pull make the first shot, and the turn moves from the first player to the
 * second. A name shorter than three characters is refused before any game starts. The touch, wait
 * and view helpers come from VSPhoneGameTest. Each test first resets the AppConfig singleton and
 * relaunches MBilliard, and afterwards ends the static game held by TwoPlayersGameActivity.
 */
package com.galvitix.mbilliard.local;

import static com.galvitix.mbilliard.local.VSPhoneGameTest.gameView;
import static com.galvitix.mbilliard.local.VSPhoneGameTest.nextActivity;
import static com.galvitix.mbilliard.local.VSPhoneGameTest.touch;
import static com.galvitix.mbilliard.local.VSPhoneGameTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.MainMenuActivity;
import com.galvitix.mbilliard.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Callable;

import app.billiard.AppConfig;
import app.billiard.TwoPlayersGame;

@RunWith(RobolectricTestRunner.class)
public class TwoPlayersGameTest {

	@Before
	public void freshApp() {
		// Clearing the static instance makes the next AppConfig.getInstance load the settings
		// again.
		ReflectionHelpers.setStaticField(AppConfig.class, "instance", null);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Robolectric.buildActivity(MBilliard.class).create();
	}

	@After
	public void endGame() {
		// Runs after each test, passed or failed, to end whatever game the test started.
		TwoPlayersGameActivity.endGame();
	}

	/**
	 * Opens the intro screen from the menu's two-player button, types both names and presses
	 * start. The caller then checks whether the game was launched or the names were refused.
	 */
	private TwoPlayersGameIntroActivity intro(String name1, String name2) {
		MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
		menu.findViewById(R.id.mm_two_players).performClick();
		TwoPlayersGameIntroActivity intro = Robolectric.buildActivity(TwoPlayersGameIntroActivity.class,
				shadowOf(menu).getNextStartedActivity()).setup().get();
		((TextView) intro.findViewById(R.id.player1)).setText(name1);
		((TextView) intro.findViewById(R.id.player2)).setText(name2);
		intro.findViewById(R.id.twoplayersstart).performClick();
		return intro;
	}

	@Test
	public void firstShotHandsTheTurnToTheOtherPlayer() throws Exception {
		TwoPlayersGameIntroActivity intro = intro("Alice", "Bob");
		TwoPlayersGameActivity activity = Robolectric.buildActivity(TwoPlayersGameActivity.class, nextActivity(intro)).setup().get();
		// By the time the game activity exists, the second name has been saved in the intro's
		// player preferences.
		assertEquals("Bob", intro.getPlayerPrefs().getString("player2", null));
		final TwoPlayersGame game = TwoPlayersGameActivity.game;
		LocalPoolGameUI ui = gameView(activity);
		// The first tap starts play with player1 to move.
		touch(ui, MotionEvent.ACTION_DOWN, 400, 240);
		touch(ui, MotionEvent.ACTION_UP, 400, 240);
		assertSame(game.player1, game.currentPlayer);
		assertEquals("Alice is on the move", game.turnStatus);

		float y = ui.getSliderCenterY();
		// The knob is released 35% of the way from its rest position towards full power. For
		// example, with rest at 100 and full at 300 it is released at x = 170.
		float x = ui.getSliderKnobRestX() + 0.35f * (ui.getSliderKnobFullX() - ui.getSliderKnobRestX());
		touch(ui, MotionEvent.ACTION_DOWN, ui.getSliderKnobRestX(), y);
		touch(ui, MotionEvent.ACTION_MOVE, x, y);
		touch(ui, MotionEvent.ACTION_UP, x, y);
		// The shot plays out off the main thread, so the test polls until the turn has passed to
		// player2.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return game.currentPlayer == game.player2;
			}
		});
		assertEquals("Bob is on the move", game.turnStatus);
	}

	@Test
	public void shortNameIsRefused() throws Exception {
		TwoPlayersGameIntroActivity intro = intro("Al", "Bob");
		// Runs pending main-thread work before the status text is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Player 1 name must be at least 3 characters long!",
				((TextView) intro.findViewById(R.id.twoplayersstatus)).getText().toString());
		// Nothing was started: there is no start task, no next activity and no static game.
		assertNull(TwoPlayersGameIntroActivity.getStartTask(intro));
		assertNull(shadowOf(intro).getNextStartedActivity());
		assertNull(TwoPlayersGameActivity.game);
	}
}
