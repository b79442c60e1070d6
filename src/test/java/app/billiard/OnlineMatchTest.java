package app.billiard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.R;
import com.galvitix.mbilliard.online.MultiPlayerGameActivity;
import com.galvitix.mbilliard.online.PlayerProfileActivity;
import com.galvitix.mbilliard.online.RoomActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Callable;

import gameserver.RoomServerStandIn;

/** J14: an online match between the room's client and a second client, through the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OnlineMatchTest {
	private RoomServerStandIn server;
	private OnlineClient ann;

	@Before
	public void setUp() throws Exception {
		ReflectionHelpers.setStaticField(AppConfig.class, "instance", null);
		Robolectric.buildActivity(MBilliard.class).create();
		server = new RoomServerStandIn();
		RoomActivity.currentRoom = null;
		PlayerProfileActivity.currentProfile = new BaseRecord(2, "bob", null, "token");
	}

	@After
	public void tearDown() {
		if (ann != null) {
			ann.leaveGame();
			ann.close();
		}
		if (RoomActivity.currentRoom != null) {
			RoomActivity.currentRoom.leaveGame();
			RoomActivity.currentRoom.close();
		}
		server.close();
	}

	private static void waitFor(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 300; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) return;
			Thread.sleep(50);
		}
		throw new AssertionError("timed out");
	}

	@Test
	public void shotIsReplayedAndTheTurnPasses() throws Exception {
		// ann opens a game; bob joins it from the room's game list
		ann = new OnlineClient("127.0.0.1", server.getPort(), 1, "ann", "secret");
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
		roomController.pause();
		MultiPlayerGameActivity activity = Robolectric.buildActivity(MultiPlayerGameActivity.class,
				shadowOf(room).getNextStartedActivity()).setup().get();
		final OnlineMatch bob = RoomActivity.currentRoom.match;
		final OnlineMatch annMatch = ann.match;
		assertEquals("Tap the screen when ready to start the game.", bob.message);

		// both get ready: bob taps his table, ann sends start; ann (player 1) breaks
		View table = ((ViewGroup) activity.findViewById(R.id.gameHolder)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		table.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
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
				return "You are on the move!".equals(bob.turnStatus);
			}
		});
		assertTrue(shadowOf(MBilliard.soundPool).wasResourcePlayed(R.raw.hitwhiteball2));
		assertEquals(TableMode.MOVE_WHITE, bob.state);

		// ann leaves: bob is told and waits for a new opponent
		ann.leaveGame();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return bob.message != null && bob.message.startsWith("Opponent left the game.");
			}
		});
	}
}
