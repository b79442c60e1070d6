/*
 * Background task that starts a two-player match. It reads two names from its parameters, builds
 * and initializes a TwoPlayersGame sized for the screen, and stores it in
 * TwoPlayersGameActivity.game. It saves the names, opens that activity and closes the intro
 * screen. If a game already exists, nothing is done. The result is always true.
 */
package com.galvitix.mbilliard.local;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.Display;

import app.billiard.StartClickListener;
import app.billiard.TwoPlayersGame;

public class TwoPlayersStartTask extends AsyncTask<String, Void, Boolean> {

	final TwoPlayersGameIntroActivity activity;

	private TwoPlayersStartTask(TwoPlayersGameIntroActivity activity) {
		this.activity = activity;
	}

	public TwoPlayersStartTask(TwoPlayersGameIntroActivity activity, StartClickListener listener) {
		this(activity);
	}

	@Override
	protected Boolean doInBackground(String... params) {
		return startTwoPlayersGame(params);
	}

	protected Boolean startTwoPlayersGame(String... strings) {
		// Guards against a second game; true is returned either way.
		if (TwoPlayersGameActivity.game == null) {
			// At least two parameters are required; fewer throw ArrayIndexOutOfBoundsException.
			String p1 = strings[0];
			String p2 = strings[1];
			Display display = activity.getWindowManager().getDefaultDisplay();
			// The longer screen side selects asset sizes. Above 650 px it gives 64 and 32,
			// otherwise 32 and 16.
			int max = Math.max(display.getWidth(), display.getHeight());
			int textureSize = max > 650 ? 64 : 32;
			int sphereSize = max > 650 ? 32 : 16;
			TwoPlayersGameActivity.game = new TwoPlayersGame(p1, p2,
					textureSize, sphereSize);
			// Initialized and stored before launch, because TwoPlayersGameActivity.onStart
			// finishes when game is null.
			TwoPlayersGameActivity.game.initialize();
			Intent intent = new Intent(activity, TwoPlayersGameActivity.class);
			SharedPreferences prefs = activity.getPlayerPrefs();
			SharedPreferences.Editor edit = prefs.edit();
			edit.putString("player1", p1);
			edit.putString("player2", p2);
			// Committed so the intro screen shows these names next time.
			edit.commit();
			activity.startActivity(intent);
			activity.finish();
		}
		return true;
	}
}
