package app.billiard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galvitix.mbilliard.AbstractPoolGameUI;
import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.R;
import com.galvitix.mbilliard.online.MultiPlayerGameActivity;
import com.galvitix.mbilliard.online.MultiPlayerGameUI;
import com.galvitix.mbilliard.online.PlayerProfileActivity;
import com.galvitix.mbilliard.online.RoomActivity;
import com.galvitix.mbilliard.online.ScoresActivity;
import com.google.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.concurrent.Callable;

import gameserver.HttpServerStandIn;
import gameserver.RoomServerStandIn;

/** An online match between the room's client and a second client, through the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OnlineMatchTest {
	private RoomServerStandIn server;
	private HttpServerStandIn accounts;
	private HttpServerStandIn.User annAccount;
	private OnlineClient ann;

	@Before
	public void setUp() throws Exception {
		// Cleared before MBilliard is created, so matchLimit and counts set by other tests do not
		// carry over.
		ReflectionHelpers.setStaticField(AppConfig.class, "instance", null);
		Robolectric.buildActivity(MBilliard.class).create();
		server = new RoomServerStandIn();
		// The accounts server needs the room port and a live player count, so the room server is
		// built first and linked back on the next line.
		accounts = new HttpServerStandIn("127.0.0.1", server.getPort(), server::getPlayerCount);
		server.accounts = accounts;
		// The app's HTTP client talks to this local server; tearDown resets it to null.
		HttpJsonClient.baseUrl = accounts.getBaseUrl();
		annAccount = accounts.addUser("ann", "secret");
		HttpServerStandIn.User bob = accounts.addUser("bob", "secret");
		RoomActivity.currentRoom = null;
		// Static state the activities read: no room is open yet, and bob is the signed-in profile
		// that RoomActivity connects as.
		PlayerProfileActivity.currentProfile = new BaseRecord(bob.id, "bob", null, bob.authToken);
	}

	@After
	public void tearDown() {
		// Clients leave and close before the servers stop.
		if (ann != null) {
			ann.leaveGame();
			ann.close();
		}
		if (RoomActivity.currentRoom != null) {
			RoomActivity.currentRoom.leaveGame();
			RoomActivity.currentRoom.close();
		}
		server.close();
		accounts.stop();
		HttpJsonClient.baseUrl = null;
	}

	/**
	 * Polls up to 300 times, 50 ms apart (about 15 s), and idles the main looper first so posted
	 * UI work runs before each check.
	 */
	private static void waitFor(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 300; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) return;
			Thread.sleep(50);
		}
		throw new AssertionError("timed out");
	}

	/** ann opens a game; bob joins it from the room's game list and his match screen opens. */
	private MultiPlayerGameActivity joinAnnsGame() throws Exception {
		ann = new OnlineClient("127.0.0.1", server.getPort(), annAccount.id, "ann", annAccount.authToken);
		// ann's game exists before the room opens, so the list should settle at exactly one game.
		ann.send(MessageFactory.gameCreateMessage(false), true);
		Intent intent = new Intent().putExtra("server", "127.0.0.1").putExtra("port", server.getPort()).putExtra("roomName", "Room 1");
		ActivityController<RoomActivity> roomController = Robolectric.buildActivity(RoomActivity.class, intent).setup();
		final RoomActivity room = roomController.get();
		final ListView games = (ListView) room.findViewById(R.id.gameList);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return RoomActivity.getProgressDialog(room) == null && games.getAdapter().getCount() == 1;
			}
		});
		games.performItemClick(games.getAdapter().getView(0, null, games), 0, 0);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return shadowOf(room).peekNextStartedActivity() != null;
			}
		});
		// The room is paused as it would be once the started game screen covers it.
		roomController.pause();
		// getNextStartedActivity consumes the intent that peekNextStartedActivity only looked at.
		return Robolectric.buildActivity(MultiPlayerGameActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
	}

	@Test
	public void shotIsReplayedAndTheTurnPasses() throws Exception {
		MultiPlayerGameActivity activity = joinAnnsGame();
		final OnlineMatch bob = RoomActivity.currentRoom.match;
		final OnlineMatch annMatch = ann.match;
		assertEquals("Tap the screen when ready to start the game.", bob.message);

		// both get ready: bob taps his table, ann sends start; ann (player 1) breaks
		View table = ((ViewGroup) activity.findViewById(R.id.gameHolder)).getChildAt(0);
		tap(table, 100, 100);
		annMatch.startGame();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return "You are on the move!".equals(annMatch.turnStatus) && "ann is on the move!".equals(bob.turnStatus);
			}
		});
		assertEquals(TableMode.NONE, bob.state);

		// a soft shot that touches no ball: bob's table replays it, and the foul gives him the white
		annMatch.strike(1, 0, false);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return "You are on the move!".equals(bob.turnStatus) && bob.state == TableMode.MOVE_WHITE;
			}
		});
		assertTrue(shadowOf(MBilliard.soundPool).wasResourcePlayed(R.raw.hitwhiteball2));

		// bob's 30 s shot clock runs out: a zero shot is sent, a foul, so ann gets the white
		ReflectionHelpers.setField(bob.shotTimer, "startTime", System.currentTimeMillis() - 30000);
		waitFor(() -> "ann is on the move!".equals(bob.turnStatus) && annMatch.state == TableMode.MOVE_WHITE);

		// ann leaves: bob is told and waits for a new opponent
		ann.leaveGame();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return bob.message != null && bob.message.startsWith("Opponent left the game.");
			}
		});
	}

	private static void tap(View view, float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	@Test
	public void bobPotsTheBlackInHisPocketAndWins() throws Exception {
		MultiPlayerGameActivity activity = joinAnnsGame();
		final OnlineMatch bob = RoomActivity.currentRoom.match;
		final long gameId = bob.tableInfo.id;
		// ann plays at the protocol level: the balls are shared statics, only bob's table may move them
		OnlineMatch annMatch = ann.match;
		// ann's match loop is stopped and detached, so from here ann only sends protocol messages
		// by hand.
		annMatch.stopLoop();
		ann.match = null;
		MultiPlayerGameUI ui = (MultiPlayerGameUI) ((ViewGroup) activity.findViewById(R.id.gameHolder)).getChildAt(0);
		// Gives the view an 800 x 480 surface before any tap is mapped to table coordinates.
		ui.surfaceChanged(ui.getHolder(), 0, 800, 480);
		LinearLayout ads = (LinearLayout) activity.findViewById(R.id.adHolder);
		MBilliard.startTime = 0; // launched long ago: AdLoadRunnable holds ads back for 10 s
		AppConfig.getInstance().matchLimit = 1;
		tap(ui, 100, 100);
		ann.send(MessageFactory.gameStartMessage(gameId), true);
		// The ad holder is empty while the match is on; it fills again once the match ends.
		waitFor(() -> "ann is on the move!".equals(bob.turnStatus) && ads.getChildCount() == 0);
		assertFalse(AppConfig.getInstance().canPlayMatch());

		// ann's break pockets o1 and every p (the o's are hers), then she misses: bob gets the white
		// in hand and, his group being cleared, must name the black's pocket; her table then holds
		// o2, the black and the white, as the game itself encodes it
		String log = "o1-h1;";
		// The log holds one "ball-hole;" entry per pocketed ball: "o1-h1;p1-h1;...;p7-h1;", eight
		// entries in all.
		for (int i = 1; i <= 7; i++) log += "p" + i + "-h1;";
		// Only ann's list is trimmed before it is encoded.
		annMatch.balls.removeIf(b -> !Arrays.asList("o2", "crna", "bijela").contains(b.name));
		for (Ball b : annMatch.balls)
			b.position = b.name.equals("o2") ? new Point2(40, 10) : b.name.equals("crna") ? new Point2(7, 29.5) : new Point2(45, 18);
		String table = annMatch.encodeState();
		// Each moveMessage is followed by a moveFinishedMessage with the same move number, first
		// 1, then 2.
		ann.send(MessageFactory.moveMessage(1, 0, 1, gameId, false), true);
		ann.send(MessageFactory.moveFinishedMessage(1, gameId, log, table, "o1"), true);
		ann.send(MessageFactory.moveMessage(1, 0, 2, gameId, false), true);
		ann.send(MessageFactory.moveFinishedMessage(2, gameId, "", table, "line"), true);
		waitFor(() -> bob.state == TableMode.CHOOSE_HOLE);
		// ann pocketed o1 first, so bob's group is "p".
		assertEquals("p", bob.player2Tracker.ballType);
		Ball pocket = GameWorld.pockets.get(5);
		// Table units become screen pixels as tableRect's corner plus position times scale.
		tap(ui, ui.tableRect.left + (float) pocket.position.x * AbstractPoolGameUI.scale, ui.tableRect.top + (float) pocket.position.y * AbstractPoolGameUI.scale);
		tap(ui, 400, 240); // the message: Done
		assertEquals(5, bob.finalHoleIndex);
		assertEquals(TableMode.MOVE_WHITE, bob.state);

		// he puts the white in line with the black and that pocket, taps Done and shoots
		bob.setCueBallPosition(12, 24.5);
		RectF done = ui.getDoneRect();
		tap(ui, done.centerX(), done.centerY());
		assertEquals(TableMode.AIMING, bob.state);
		bob.strike(-40, 40, false);
		waitFor(() -> bob.message != null && ads.getChildAt(0) instanceof AdView);
		assertEquals("Congratulations! You won!\n \nYou earned 10 points.\nFor new game tap the screen.", bob.message);
		assertTrue(shadowOf(MBilliard.soundPool).wasResourcePlayed(R.raw.applause));
		// The final scene is drawn once to an offscreen bitmap; drawing must not throw.
		ui.drawScene(new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888)));

		// the match reached the scores: bob's points, his first-game trophy, both players' country
		ScoresActivity scores = Robolectric.buildActivity(ScoresActivity.class).setup().get();
		ListView country = (ListView) scores.findViewById(R.id.contentcountrytl);
		// Two rows, one for each player's country.
		waitFor(() -> country.getAdapter().getCount() == 2);
		assertEquals("10", ((TextView) scores.findViewById(R.id.mypts)).getText().toString());
		assertEquals("1.", ((TextView) scores.findViewById(R.id.myrnkc)).getText().toString());
		ImageView first = (ImageView) ((LinearLayout) scores.findViewById(R.id.trophybox)).getChildAt(0);
		assertEquals(R.drawable.trophyfirst, shadowOf(first.getDrawable()).getCreatedFromResId());
	}
}
