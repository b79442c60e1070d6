/*
 * Drives the game against the phone under Robolectric: choosing difficulty, starting with a tap,
 * drawing a frame, aiming, striking with the power slider, choosing a pocket, placing the ball in
 * hand, and closing game screens that have no game. startedGame builds a PoolTable directly and
 * pauses it, so touches can be checked against its state without play moving on. The static
 * helpers gameView, nextActivity, waitFor and touch are shared with TwoPlayersGameTest. waitFor
 * lets assertions wait on work done off the main thread while it keeps running the main looper.
 * The AppConfig singleton is dropped before each test, and both static games are ended after it.
 */
package com.galvitix.mbilliard.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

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
import app.billiard.Ball;
import app.billiard.CountFlag;
import app.billiard.Difficulty;
import app.billiard.GameWorld;
import app.billiard.Point2;
import app.billiard.PoolTable;
import app.billiard.TableMode;

@RunWith(RobolectricTestRunner.class)
public class VSPhoneGameTest {

	@Before
	public void freshApp() {
		// a new process: settings are read again from the (fresh) preferences
		ReflectionHelpers.setStaticField(AppConfig.class, "instance", null);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Robolectric.buildActivity(MBilliard.class).create();
	}

	@After
	public void endGames() {
		// Both game activities keep their game in a static field, so each one is ended after every
		// test.
		VSPhoneGameActivity.endGame();
		TwoPlayersGameActivity.endGame();
	}

	@Test
	public void playerStrikesAndTurnPassesToPhone() throws Exception {
		MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
		menu.findViewById(R.id.mm_single_play).performClick();
		PhoneSkillActivity skill = Robolectric.buildActivity(PhoneSkillActivity.class,
				shadowOf(menu).getNextStartedActivity()).setup().get();
		// difficulty slider: release on its right end
		skill.skillView.draw(new Canvas(Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888)));
		// The skill view is drawn on a 320 by 200 bitmap before these touches read sliderRect. The
		// press and release land 2 pixels inside the right edge, at y 50.
		touch(skill.skillView, MotionEvent.ACTION_DOWN, skill.skillView.sliderRect.right - 2, 50);
		touch(skill.skillView, MotionEvent.ACTION_UP, skill.skillView.sliderRect.right - 2, 50);
		skill.findViewById(R.id.play).performClick();
		VSPhoneGameActivity activity = Robolectric.buildActivity(VSPhoneGameActivity.class, nextActivity(skill)).setup().get();
		final PoolTable game = VSPhoneGameActivity.game;
		// The right end of the slider gives HARD, and the choice is saved under "level" in the
		// vsphone preferences.
		assertEquals(Difficulty.HARD, game.getDifficulty());
		assertEquals("HARD", skill.getSharedPreferences(AppConfig.packageName + ".vsphone", Context.MODE_PRIVATE)
				.getString("level", null));

		LocalPoolGameUI ui = gameView(activity);
		assertEquals("Tap the screen to start", game.message);
		// the table, rack, cue, prompt and controls draw on a software canvas; no surface: refresh skips
		game.paused = true;
		Bitmap frame = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(frame);
		// drawScene paints the scene into the bitmap that backs this canvas, so that bitmap can be
		// inspected afterwards.
		ui.drawScene(canvas);
		ui.refresh();
		// Robolectric records each bitmap drawn on the frame as text, so the description is
		// searched for the drawable names.
		String drawn = shadowOf(frame).getDescription();
		for (String part : new String[] {"table at", "stick at", "rotateleft at", "rotateright at", "sliderbg at", "slider at"})
			assertTrue(part, drawn.contains("drawable/" + part));
		// Splitting on the "Bitmap (w x h) at" marker and subtracting one counts the bitmaps
		// drawn, which must be 16.
		assertEquals(16, drawn.split("Bitmap \\(\\d+ x \\d+\\) at").length - 1);
		// The game is unpaused, so the start tap is handled by the running game.
		game.paused = false;
		touch(ui, MotionEvent.ACTION_DOWN, 400, 240);
		touch(ui, MotionEvent.ACTION_UP, 400, 240);
		// The tap puts the table into AIMING with player1 to shoot.
		assertEquals(TableMode.AIMING, game.getState());
		assertSame(game.player1, game.currentPlayer);

		// aim: drag a little around the cue ball, then pull the power slider a third of the way
		float cx = ui.tableRect.left + (float) GameWorld.cueBall.position.x * ui.scale;
		float cy = ui.tableRect.top + (float) GameWorld.cueBall.position.y * ui.scale;
		touch(ui, MotionEvent.ACTION_DOWN, cx - 200, cy + 10);
		touch(ui, MotionEvent.ACTION_MOVE, cx - 201, cy + 3);
		touch(ui, MotionEvent.ACTION_UP, cx - 201, cy + 3);
		// Copied before the shot, so the later position can be compared with it.
		Point2 white = GameWorld.cueBall.position.copy();
		float y = ui.getSliderCenterY();
		// The knob is released 35% of the way from rest towards full power.
		float x = ui.getSliderKnobRestX() + 0.35f * (ui.getSliderKnobFullX() - ui.getSliderKnobRestX());
		touch(ui, MotionEvent.ACTION_DOWN, ui.getSliderKnobRestX(), y);
		touch(ui, MotionEvent.ACTION_MOVE, x, y);
		touch(ui, MotionEvent.ACTION_UP, x, y);
		// Releasing the slider shoots and leaves the aiming state at once.
		assertEquals(TableMode.NONE, game.getState());

		// Polls until the turn has passed to the phone as player2.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return game.currentPlayer == game.player2;
			}
		});
		// The cue ball has moved more than one unit along x from where it was struck.
		assertNotEquals(white.x, GameWorld.cueBall.position.x, 1.0);
		assertEquals("Phone is on the move", game.turnStatus);
		// the phone aims, then shoots (its thread ends there)
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return !game.cue.visible;
			}
		});
	}

	@Test
	public void aimTurnsAboutTheCueBallOnScreen() throws Exception {
		LocalPoolGameUI ui = startedGame();
		PoolTable game = VSPhoneGameActivity.game;
		// The cue direction's angle before the drag, in radians from atan2.
		double before = Math.atan2(game.cue.direction.y, game.cue.direction.x);
		// a quarter turn around the cue ball as drawn (the table is inset from the view's corner)
		float cx = ui.tableRect.left + (float) GameWorld.cueBall.position.x * ui.scale;
		float cy = ui.tableRect.top + (float) GameWorld.cueBall.position.y * ui.scale;
		// The finger starts 100 pixels left of the ball and moves to 100 pixels above it, a
		// quarter turn on screen.
		touch(ui, MotionEvent.ACTION_DOWN, cx - 100, cy);
		touch(ui, MotionEvent.ACTION_MOVE, cx, cy - 100);
		double after = Math.atan2(game.cue.direction.y, game.cue.direction.x);
		// IEEEremainder brings the difference into the range -pi to pi, so a wrap-around still
		// reads as about pi/2. For example, going from 3.0 to -1.71 gives -4.71, which becomes
		// about 1.57.
		assertEquals(Math.PI / 2, Math.IEEEremainder(after - before, 2 * Math.PI), 1e-6);
	}

	@Test
	public void tapOnPocketDesignatesItAndTapOnPromptResumes() throws Exception {
		LocalPoolGameUI ui = startedGame();
		PoolTable game = VSPhoneGameActivity.game;
		// as when the player's seventh ball is down: the table listens for a pocket
		game.state = TableMode.CHOOSE_HOLE;
		// Touch is disabled, yet the pocket tap below is still handled while the table is in
		// CHOOSE_HOLE.
		ui.disableTouch();
		// Pocket index 3 is tapped at its screen position and must be the one recorded.
		Ball pocket = GameWorld.pockets.get(3);
		touch(ui, MotionEvent.ACTION_DOWN, ui.tableRect.left + (float) pocket.position.x * ui.scale,
				ui.tableRect.top + (float) pocket.position.y * ui.scale);
		// The chosen pocket is stored for player1 as a CountFlag, and the state stays CHOOSE_HOLE
		// until the next tap.
		assertEquals(3, ((CountFlag) game.finalHoles.get(game.player1)).holeIndex);
		assertEquals(TableMode.CHOOSE_HOLE, game.getState());
		// A tap at the view's centre resumes aiming.
		touch(ui, MotionEvent.ACTION_DOWN, 400, 240);
		assertEquals(TableMode.AIMING, game.getState());
	}

	@Test
	public void ballInHandIsDraggedAndDoneResumesAiming() throws Exception {
		LocalPoolGameUI ui = startedGame();
		PoolTable game = VSPhoneGameActivity.game;
		// as after the phone's foul: the white may be moved
		game.state = TableMode.MOVE_WHITE;
		Point2 white = GameWorld.cueBall.position.copy();
		float x = ui.tableRect.left + (float) white.x * ui.scale;
		float y = ui.tableRect.top + (float) white.y * ui.scale;
		touch(ui, MotionEvent.ACTION_DOWN, x, y);
		// Moving 5 * scale pixels moves the ball 5 table units; for example, at scale 2, 10 pixels
		// give 5.
		touch(ui, MotionEvent.ACTION_MOVE, x, y + 5 * ui.scale);
		touch(ui, MotionEvent.ACTION_UP, x, y + 5 * ui.scale);
		assertEquals(white.y + 5, GameWorld.cueBall.position.y, 1e-3);
		// Touching the centre of the done area ends ball in hand and returns the table to AIMING.
		touch(ui, MotionEvent.ACTION_DOWN, ui.getDoneRect().centerX(), ui.getDoneRect().centerY());
		assertEquals(TableMode.AIMING, game.getState());
	}

	@Test
	public void gameScreensWithoutAGameClose() {
		// as when the process was restarted: the static games are gone
		assertTrue(Robolectric.buildActivity(VSPhoneGameActivity.class).setup().get().isFinishing());
		assertTrue(Robolectric.buildActivity(TwoPlayersGameActivity.class).setup().get().isFinishing());
	}

	/** A game against the phone, started by a tap, with its loop paused. */
	private static LocalPoolGameUI startedGame() {
		// The game is set directly in the static field, skipping the skill screen, and is
		// initialized before the activity that reads it is built.
		VSPhoneGameActivity.game = new PoolTable(Difficulty.EASY, 32, 16);
		VSPhoneGameActivity.game.initialize();
		VSPhoneGameActivity activity = Robolectric.buildActivity(VSPhoneGameActivity.class).setup().get();
		LocalPoolGameUI ui = gameView(activity);
		// The tap starts play, and pausing right after it keeps the game from changing state while
		// the test touches the view.
		touch(ui, MotionEvent.ACTION_DOWN, 400, 240);
		VSPhoneGameActivity.game.paused = true;
		return ui;
	}

	static LocalPoolGameUI gameView(Activity activity) {
		// The game view is the first child of gameHolder.
		LocalPoolGameUI ui = (LocalPoolGameUI) ((ViewGroup) activity.findViewById(R.id.gameHolder)).getChildAt(0);
		assertNotNull(ui);
		// Reports an 800 by 480 surface change to the view; the tests' taps at 400, 240 fall at
		// its centre.
		shadowOf(ui).getFakeSurfaceHolder().emitSurfaceChanged(PixelFormat.RGBA_8888, 800, 480);
		return ui;
	}

	static Intent nextActivity(final Activity from) throws Exception {
		// A one-element array lets the anonymous Callable hand the intent back, because the locals
		// it captures must be final.
		final Intent[] next = new Intent[1];
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// getNextStartedActivity removes the intent it returns, so the intent is kept as
				// soon as one appears.
				next[0] = shadowOf(from).getNextStartedActivity();
				return next[0] != null;
			}
		});
		return next[0];
	}

	/**
	 * Polls up to 600 times at 50 ms, about 30 seconds, and idles the main looper between checks
	 * so work posted from other threads runs. The test fails if the condition never holds.
	 */
	static void waitFor(Callable<Boolean> done) throws Exception {
		// The condition is checked once first, so one that already holds returns without sleeping.
		boolean ok = done.call();
		for (int i = 0; i < 600 && !ok; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			ok = done.call();
		}
		assertTrue(ok);
	}

	static void touch(View v, int action, float x, float y) {
		// The event has down time 0, the current uptime as its event time and no meta state.
		MotionEvent e = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
		v.dispatchTouchEvent(e);
		// Returns the event to the pool once it has been dispatched.
		e.recycle();
	}
}
