/*
 * Tests the online screens against an HttpServerStandIn listening on loopback port 4444. It covers
 * password sign-in, registration, Facebook sign-in with a saved token, the room list with a full
 * room and a protocol mismatch, and the scores screen with its tabs and retry. setUp points
 * HttpJsonClient.baseUrl at that server, clears the signed-in profile and reloads AppConfig;
 * tearDown stops the server and clears the URL. Requests finish off the main thread, so tests call
 * await, which sleeps and idles the main looper until a condition holds. Connection failures come
 * from pointing baseUrl at port 1, and a retry points it back before the alert's button is
 * pressed.
 */
package com.galvitix.mbilliard.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.R;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import app.billiard.AppConfig;
import app.billiard.BaseRecord;
import app.billiard.FacebookLoginCallback;
import app.billiard.HttpJsonClient;
import gameserver.HttpServerStandIn;

/**
 * Sign-in, registration, Facebook sign-in, the room list and the scores against the HTTP server
 * stand-in on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineTest {
	/**
	 * A new server is created in each setUp and stopped in tearDown.
	 */
	HttpServerStandIn server;

	@Before
	public void setUp() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Robolectric.buildActivity(MBilliard.class).create();
		// The supplier gives 3, which the room list shows as Room 1's player count.
		server = new HttpServerStandIn("127.0.0.1", 4444, () -> 3);
		HttpJsonClient.baseUrl = server.getBaseUrl();
		PlayerProfileActivity.currentProfile = null;
		// The launch loads the settings (LoadDataTask).
		java.lang.reflect.Field f = AppConfig.class.getDeclaredField("instance");
		f.setAccessible(true);
		f.set(null, null);
		// Loaded again at once, so the settings are read before any screen uses them.
		AppConfig.getInstance();
	}

	@After
	public void tearDown() {
		server.stop();
		// Cleared so that a later test does not send requests to a stopped server.
		HttpJsonClient.baseUrl = null;
	}

	/** Runs the main looper until the worker threads have brought the condition about. */
	static void await(BooleanSupplier done) throws InterruptedException {
		// Makes up to 500 checks 10 ms apart, about 5 seconds, and idles the looper after each
		// sleep.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("timed out", done.getAsBoolean());
	}

	static Intent awaitStarted(Activity from) throws InterruptedException {
		// peek leaves the intent in place; the get that follows returns it and removes it, so the
		// next wait starts empty.
		await(() -> shadowOf(from).peekNextStartedActivity() != null);
		return shadowOf(from).getNextStartedActivity();
	}

	static AlertDialog awaitAlert(String message) throws InterruptedException {
		// ProgressDialog extends AlertDialog, so progress boxes are skipped and only a showing
		// message alert ends the wait.
		await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
				&& !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(message, shadowOf(d).getMessage().toString());
		return d;
	}

	/**
	 * Clicks the button, waits for the intent it started, checks the target class and builds that
	 * activity from the intent.
	 */
	static <T extends Activity> T open(Class<T> type, Activity from, int button) throws InterruptedException {
		from.findViewById(button).performClick();
		Intent next = awaitStarted(from);
		assertEquals(type.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(type, next).setup().get();
	}

	/**
	 * Opens login from the profile screen, fills both fields and presses login, leaving the caller
	 * to wait for the result.
	 */
	GalvitixLoginActivity loginScreen(String name, String password) throws InterruptedException {
		PlayerProfileActivity profile = Robolectric.buildActivity(PlayerProfileActivity.class).setup().get();
		GalvitixLoginActivity login = open(GalvitixLoginActivity.class, profile, R.id.login);
		((EditText) login.findViewById(R.id.loginname)).setText(name);
		((EditText) login.findViewById(R.id.loginpass)).setText(password);
		login.findViewById(R.id.loginbtn).performClick();
		return login;
	}

	static void assertNoDialogLeft() {
		shadowOf(Looper.getMainLooper()).idle();
		Dialog d = ShadowDialog.getLatestDialog();
		// Passes when no dialog was ever shown or when the latest one, such as a progress box, has
		// been dismissed.
		assertTrue(d == null || !d.isShowing());
	}

	@Test
	public void loginOpensTheRoomListAndSavesTheUserName() throws Exception {
		HttpServerStandIn.User anna = server.addUser("anna", "secret");
		// A user name already held in AppConfig is expected to appear in the login field.
		AppConfig.userName = "anna";
		AppConfig.password = "old";
		PlayerProfileActivity profile = Robolectric.buildActivity(PlayerProfileActivity.class).setup().get();
		GalvitixLoginActivity login = open(GalvitixLoginActivity.class, profile, R.id.login);
		assertEquals("anna", ((EditText) login.findViewById(R.id.loginname)).getText().toString());
		((EditText) login.findViewById(R.id.loginpass)).setText("secret");
		login.findViewById(R.id.loginbtn).performClick();

		assertEquals(RoomListActivity.class.getName(), awaitStarted(login).getComponent().getClassName());
		// A successful login finishes the screen and stores the server's id and token in
		// currentProfile. Only the user name is saved, not the password.
		assertTrue(login.isFinishing());
		assertNoDialogLeft();
		assertEquals(anna.id, PlayerProfileActivity.currentProfile.itemId);
		assertEquals(anna.authToken, PlayerProfileActivity.currentProfile.authToken);
		SharedPreferences saved = login.getSharedPreferences("com.galvitix.mbilliard.online", Context.MODE_PRIVATE);
		assertEquals("anna", saved.getString("userName", null));
		assertNull(saved.getString("password", null));
	}

	@Test
	public void wrongPasswordShowsLoginFailed() throws Exception {
		server.addUser("anna", "secret");
		GalvitixLoginActivity login = loginScreen("anna", "wrong");
		// With a wrong password there is an alert, no next screen and no profile.
		awaitAlert("Login failed!");
		assertNull(shadowOf(login).getNextStartedActivity());
		assertNull(PlayerProfileActivity.currentProfile);
	}

	@Test
	public void noServerShowsConnectionFailedAndRetryLogsIn() throws Exception {
		server.addUser("anna", "secret");
		// Pointing the client at port 1 makes the request end in "Connection failed!".
		HttpJsonClient.baseUrl = "http://127.0.0.1:1";
		GalvitixLoginActivity login = loginScreen("anna", "secret");
		AlertDialog failed = awaitAlert("Connection failed!");
		// The server address is restored before the positive button is pressed, so the retry
		// reaches it and logs in.
		HttpJsonClient.baseUrl = server.getBaseUrl();
		failed.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertEquals(RoomListActivity.class.getName(), awaitStarted(login).getComponent().getClassName());
	}

	@Test
	public void registration() throws Exception {
		server.addUser("bob", "x");
		PlayerProfileActivity profile = Robolectric.buildActivity(PlayerProfileActivity.class).setup().get();
		RegistrationActivity reg = open(RegistrationActivity.class, profile, R.id.register);
		TextView status = (TextView) reg.findViewById(R.id.registerstatus);
		// A mismatched confirmation is checked here without waiting, so its message appears
		// synchronously.
		fill(reg, "bob", "pw1", "pw2");
		assertEquals("Password confirmation doesn't match password!", status.getText().toString());

		fill(reg, "bob", "pw1", "pw1");
		// A taken name is reported through the server's reply, so the test waits for the status
		// text.
		await(() -> status.getText().toString().equals("User name is already taken!"));

		// A free name registers, signs in and opens the room list.
		fill(reg, "carol", "pw1", "pw1");
		assertEquals(RoomListActivity.class.getName(), awaitStarted(reg).getComponent().getClassName());
		assertEquals("carol", PlayerProfileActivity.currentProfile.name);
		SharedPreferences saved = reg.getSharedPreferences("com.galvitix.mbilliard.online", Context.MODE_PRIVATE);
		assertEquals("carol", saved.getString("userName", null));
		assertNull(saved.getString("password", null));
	}

	static void fill(Activity reg, String name, String pw, String pw2) {
		((EditText) reg.findViewById(R.id.regusername)).setText(name);
		((EditText) reg.findViewById(R.id.regpassword)).setText(pw);
		((EditText) reg.findViewById(R.id.regpasswordconfirm)).setText(pw2);
		reg.findViewById(R.id.regbtn).performClick();
	}

	@Test
	public void facebookTokenIsSavedAndPostedToTheServer() throws Exception {
		PlayerProfileActivity profile = Robolectric.buildActivity(PlayerProfileActivity.class).setup().get();
		// The login2 button opens Facebook sign-in, which goes on to the room list without further
		// input.
		FBLoginActivity fb = open(FBLoginActivity.class, profile, R.id.login2);
		assertEquals(RoomListActivity.class.getName(), awaitStarted(fb).getComponent().getClassName());
		// The access token is kept in the online preferences under fbAccessToken.
		String token = fb.getOnlinePrefs().getString("fbAccessToken", null);
		assertEquals(fb.facebook.getAccessToken(), token);
		assertEquals("Facebook user", PlayerProfileActivity.currentProfile.realName);

		// The saved token signs in as the same user again.
		long userId = PlayerProfileActivity.currentProfile.itemId;
		FBLoginActivity again = Robolectric.buildActivity(FBLoginActivity.class).setup().get();
		awaitStarted(again);
		assertEquals(userId, PlayerProfileActivity.currentProfile.itemId);

		// Cancelling the Facebook callback reports a failed login.
		new FacebookLoginCallback(again).onCancel();
		awaitAlert("Login failed!");
	}

	/**
	 * Adds a user to the server with the given country and points, and returns a record holding
	 * its id, name and token for use as currentProfile.
	 */
	BaseRecord signedIn(String name, String country, int points) {
		HttpServerStandIn.User u = server.addUser(name, "pw");
		u.country = country;
		u.points = points;
		return new BaseRecord(u.id, name, name, u.authToken);
	}

	@Test
	public void roomListShowsRoomsAndRefusesAFullOne() throws Exception {
		PlayerProfileActivity.currentProfile = signedIn("anna", null, 0);
		// Both numbers given for this room are 2, and the list shows it with "(FULL)".
		server.addRoom("Full room", "127.0.0.1", 4445, 2, () -> 2);
		RoomListActivity rooms = Robolectric.buildActivity(RoomListActivity.class).setup().get();
		ListView list = (ListView) rooms.findViewById(R.id.roomList);
		// Two rows are expected: the server's own Room 1 and the added room.
		await(() -> list.getAdapter().getCount() == 2);
		assertNoDialogLeft();
		assertEquals("Room 1", rowText(list, 0, R.id.roomname));
		assertEquals("3", rowText(list, 0, R.id.roomplayercount));
		assertEquals("Full room(FULL)", rowText(list, 1, R.id.roomname));

		// Clicking the full room starts nothing, while clicking Room 1 opens RoomActivity with its
		// host, port and name as extras.
		list.performItemClick(null, 1, 0);
		assertNull(shadowOf(rooms).getNextStartedActivity());
		list.performItemClick(null, 0, 0);
		Intent room = shadowOf(rooms).getNextStartedActivity();
		assertEquals(RoomActivity.class.getName(), room.getComponent().getClassName());
		assertEquals("127.0.0.1", room.getStringExtra("server"));
		assertEquals(4444, room.getIntExtra("port", 0));
		assertEquals("Room 1", room.getStringExtra("roomName"));

		rooms.findViewById(R.id.scoresicon).performClick();
		assertEquals(ScoresActivity.class.getName(), shadowOf(rooms).getNextStartedActivity().getComponent().getClassName());
	}

	static String rowText(ListView list, int pos, int id) {
		// Builds the row view through the adapter and reads one of its text views.
		return ((TextView) list.getAdapter().getView(pos, null, list).findViewById(id)).getText().toString();
	}

	@Test
	public void otherProtocolVersionOpensProtocolMismatch() throws Exception {
		PlayerProfileActivity.currentProfile = signedIn("anna", null, 0);
		// A protocol version other than the app's makes the room list open the mismatch screen and
		// finish.
		server.protocolVersion = "11";
		RoomListActivity rooms = Robolectric.buildActivity(RoomListActivity.class).setup().get();
		Intent next = awaitStarted(rooms);
		assertEquals(ProtocolMismatchActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(rooms.isFinishing());
		ProtocolMismatchActivity mismatch = Robolectric.buildActivity(ProtocolMismatchActivity.class, next).setup().get();
		// updateapp fires an ACTION_VIEW intent, and the back button starts the main menu.
		mismatch.findViewById(R.id.updateapp).performClick();
		assertEquals(Intent.ACTION_VIEW, shadowOf(mismatch).getNextStartedActivity().getAction());
		mismatch.findViewById(R.id.updatebacktomm).performClick();
		assertEquals("com.galvitix.mbilliard.MainMenuActivity",
				shadowOf(mismatch).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void scoresAreFilledFromTheServer() throws Exception {
		// World order is zed 50, anna 40, ivan 30, so anna ranks 2nd. In country sk, anna's 40
		// beats ivan's 30, so she ranks 1st.
		signedIn("zed", "cz", 50);
		signedIn("ivan", "sk", 30);
		PlayerProfileActivity.currentProfile = signedIn("anna", "sk", 40);
		ScoresActivity scores = Robolectric.buildActivity(ScoresActivity.class).setup().get();
		ListView world = (ListView) scores.findViewById(R.id.contentworldtl);
		ListView country = (ListView) scores.findViewById(R.id.contentcountrytl);
		await(() -> world.getAdapter().getCount() == 3);
		assertNoDialogLeft();
		assertEquals("40", text(scores, R.id.mypts));
		assertEquals("2.", text(scores, R.id.myrnkw));
		assertEquals("1.", text(scores, R.id.myrnkc));
		assertEquals("zed", rowText(world, 0, R.id.tlusrname));
		assertEquals("50", rowText(world, 0, R.id.tlusrpoints));
		assertEquals(2, country.getAdapter().getCount());
		assertEquals("anna", rowText(country, 0, R.id.tlusrname));
		ImageView flag = (ImageView) country.getAdapter().getView(0, null, country).findViewById(R.id.tlusrcountry);
		// The flag is created from the drawable named after the country code.
		assertEquals(R.drawable.sk, shadowOf(flag.getDrawable()).getCreatedFromResId());
		LinearLayout trophies = (LinearLayout) scores.findViewById(R.id.trophybox);
		assertEquals(6, trophies.getChildCount());

		assertEquals(View.VISIBLE, scores.findViewById(R.id.contentmyscore).getVisibility());
		// Each tab shows its own list and hides the other content.
		scores.findViewById(R.id.tabworldlist).performClick();
		assertEquals(View.VISIBLE, world.getVisibility());
		assertEquals(View.GONE, scores.findViewById(R.id.contentmyscore).getVisibility());
		scores.findViewById(R.id.tabcountrylist).performClick();
		assertEquals(View.VISIBLE, country.getVisibility());
		assertEquals(View.GONE, world.getVisibility());

		// A trophy click creates an info dialog, and idling lets it show.
		trophies.getChildAt(3).performClick();
		AlertDialog info = (AlertDialog) ShadowDialog.getLatestDialog();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(info.isShowing());
		assertEquals("TOP 10", shadowOf(info).getTitle().toString());
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void failedScoresLoadOffersRetryAndGiveUp() throws Exception {
		// With 7 points and no country, after the retry the country rank reads N/A and the country
		// tab is hidden.
		PlayerProfileActivity.currentProfile = signedIn("anna", null, 7);
		HttpJsonClient.baseUrl = "http://127.0.0.1:1";
		ScoresActivity scores = Robolectric.buildActivity(ScoresActivity.class).setup().get();
		AlertDialog failed = awaitAlert("Connection failed!");
		HttpJsonClient.baseUrl = server.getBaseUrl();
		failed.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		await(() -> text(scores, R.id.mypts).equals("7"));
		assertNoDialogLeft();
		assertEquals("N/A", text(scores, R.id.myrnkc));
		assertEquals(View.GONE, scores.findViewById(R.id.tabcountrylist).getVisibility());

		HttpJsonClient.baseUrl = "http://127.0.0.1:1";
		ScoresActivity other = Robolectric.buildActivity(ScoresActivity.class).setup().get();
		// The negative button gives up and finishes the scores screen.
		awaitAlert("Connection failed!").getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(other.isFinishing());
	}
}
