/*
 * Robolectric tests drive RoomActivity against a RoomServerStandIn socket server on loopback at a
 * free port, with extra OnlineClient logins playing other users. setUp resets shared static state
 * and sets the profile the room logs in with, user 2 "bob". enterRoom and waitFor poll: the room's
 * client works on socket threads and posts UI changes to the main looper, so each check first runs
 * those posts. tearDown closes the extra client, then the room's static client, then the server,
 * so no connection outlives its test.
 */
package com.galvitix.mbilliard.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Callable;

import app.billiard.AppConfig;
import app.billiard.BaseRecord;
import app.billiard.ConnectionState;
import app.billiard.MessageFactory;
import app.billiard.OnlineClient;
import gameserver.RoomServerStandIn;

/** The room against the game server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RoomActivityTest {
	private RoomServerStandIn server;
	private OnlineClient ann;

	@Before
	public void setUp() throws Exception {
		// Clears the AppConfig singleton through reflection, so each test builds a new one instead
		// of reusing the previous test's.
		ReflectionHelpers.setStaticField(AppConfig.class, "instance", null);
		Robolectric.buildActivity(MBilliard.class).create();
		server = new RoomServerStandIn();
		// currentRoom is static and outlives a test; clearing it keeps tearDown from acting on a
		// client left by an earlier test.
		RoomActivity.currentRoom = null;
		// The room logs in as this profile: id 2, name "bob", which the title check and the new
		// game's player1 check expect.
		PlayerProfileActivity.currentProfile = new BaseRecord(2, "bob", null, "token");
	}

	@After
	public void tearDown() {
		// JUnit makes a new instance for each test, so ann is still null in every test that never
		// sets it.
		if (ann != null) ann.close();
		if (RoomActivity.currentRoom != null) {
			RoomActivity.currentRoom.leaveGame();
			RoomActivity.currentRoom.close();
		}
		server.close();
	}

	/** Opens the room as the room list does and waits until its client is logged in. */
	static RoomActivity enterRoom(int port) throws Exception {
		Intent intent = new Intent().putExtra("server", "127.0.0.1").putExtra("port", port).putExtra("roomName", "Room 1");
		final RoomActivity room = Robolectric.buildActivity(RoomActivity.class, intent).setup().get();
		// RoomJoinTask drops the progress dialog once the client is in and listening.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// The room counts as entered only when the progress dialog is gone and the static
				// client reports LOGGED_IN.
				return RoomActivity.getProgressDialog(room) == null && RoomActivity.currentRoom.state == ConnectionState.LOGGED_IN;
			}
		});
		return room;
	}

	static void waitFor(Callable<Boolean> condition) throws Exception {
		// 200 rounds of 50 ms give about 10 seconds before the AssertionError.
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) return;
			Thread.sleep(50);
		}
		throw new AssertionError("timed out");
	}

	@Test
	public void roomShowsAnotherClientsUserAndGame() throws Exception {
		RoomActivity room = enterRoom(server.getPort());
		assertEquals("bob @ Room 1", ((TextView) room.findViewById(R.id.title)).getText().toString());
		// ann (uid 1) creates a game, which the server announces to bob's room as game_created.
		ann = new OnlineClient("127.0.0.1", server.getPort(), 1, "ann", "secret");
		ann.send(MessageFactory.gameCreateMessage(false), true);
		// A second login named "ann" with uid 3: the server keeps one entry per connection, so
		// bob's user list counts bob and both anns, 3 in all.
		OnlineClient namesake = new OnlineClient("127.0.0.1", server.getPort(), 3, "ann", "other");
		final ListView games = (ListView) room.findViewById(R.id.gameList);
		final ListView users = (ListView) room.findViewById(R.id.userList);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return games.getAdapter().getCount() == 1 && users.getAdapter().getCount() == 3;
			}
		});
		// Closed only after both counts are seen, so its arrival is part of the count of 3.
		namesake.close();
		View row = games.getAdapter().getView(0, null, games);
		assertEquals("ann", ((TextView) row.findViewById(R.id.gameinittxt)).getText().toString());
		assertEquals("ann", ((TextView) users.getAdapter().getView(0, null, users).findViewById(R.id.usertxt)).getText().toString());

		room.findViewById(R.id.tabplayers).performClick();
		assertEquals(View.VISIBLE, users.getVisibility());
		assertEquals(View.GONE, games.getVisibility());

		// New game: the room's own client creates one and the match screen opens.
		room.findViewById(R.id.newgamebtn).performClick();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// peekNextStartedActivity leaves the intent queued, so getNextStartedActivity
				// below still finds it.
				return shadowOf(room).peekNextStartedActivity() != null;
			}
		});
		assertEquals(MultiPlayerGameActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());
		// bob's own client created the game, so bob holds the first seat.
		assertEquals("bob", RoomActivity.currentRoom.match.tableInfo.player1);
	}

	@Test
	public void serverGoneShowsConnectionBroke() throws Exception {
		RoomActivity room = enterRoom(server.getPort());
		// Closing the server also closes bob's connection, which the room must report.
		server.close();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
				// String.valueOf turns the CharSequence message into a String for the comparison.
				return dialog != null && "Connection broke!".equals(String.valueOf(shadowOf(dialog).getMessage()));
			}
		});
		assertEquals(ConnectionState.DISCONNECTED, RoomActivity.currentRoom.state);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs the work the button click posted, so isFinishing reflects the dismissed dialog.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(room.isFinishing());
	}
}
