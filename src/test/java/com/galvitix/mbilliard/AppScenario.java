package com.galvitix.mbilliard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import app.billiard.HttpJsonClient;
import gameserver.HttpServerStandIn;
import gameserver.RoomServerStandIn;

/**
 * The host's part of a start: starts the server stand-ins on this machine and points the app at
 * them, launches MBilliard with external storage mounted, lets LoadDataTask open the main menu and
 * prints the screen it reached.
 */
@RunWith(RobolectricTestRunner.class)
public class AppScenario {

	@Test
	public void start() throws Exception {
		RoomServerStandIn rooms = new RoomServerStandIn();
		HttpServerStandIn server = new HttpServerStandIn("127.0.0.1", rooms.getPort(), rooms::getPlayerCount);
		rooms.accounts = server;
		HttpJsonClient.baseUrl = server.getBaseUrl();
		System.out.println("[app] server stand-in at " + HttpJsonClient.baseUrl + ", room socket on port " + rooms.getPort());
		// Set before launch: without mounted storage the splash shows its exit screen instead of
		// opening the menu.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		MBilliard splash = Robolectric.buildActivity(MBilliard.class).setup().get();
		print("splash", splash);
		Intent next = null;
		// Up to 100 polls 50 ms apart, about 5 s; idling the main looper each time lets work
		// posted by the loading task run.
		for (int i = 0; i < 100 && next == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(splash).getNextStartedActivity();
		}
		if (next == null) throw new AssertionError("the main menu did not open");
		// Robolectric only records the started intent, so the menu is built from it here.
		Activity menu = Robolectric.buildActivity(MainMenuActivity.class, next).setup().get();
		// A short wait and a looper idle let the menu's startup work settle before its tree is
		// printed.
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();
		print("reached " + menu.getClass().getSimpleName(), menu);
	}

	private static void print(String title, Activity activity) {
		System.out.println("[app] " + title + ":");
		print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
	}

	private static void print(View view, String indent) {
		// Views with NO_ID print without an id; others print their resource entry name.
		String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		String shown = view.getVisibility() == View.VISIBLE ? "" : " (hidden)";
		System.out.println("[app] " + indent + view.getClass().getSimpleName() + id + text + shown);
		// Recurses into each child with two more spaces of indent.
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
	}
}
