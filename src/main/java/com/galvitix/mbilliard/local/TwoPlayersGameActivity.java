/*
 * Hosts a two-player game kept in a static field, so it outlives this activity. Each start builds
 * a fresh LocalPoolGameUI and hands it to the game. Pause and resume toggle game.paused. endGame
 * stops the loop and discards the game.
 */
package com.galvitix.mbilliard.local;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.galvitix.mbilliard.MBilliardBasicActivity;
import com.galvitix.mbilliard.R;

import app.billiard.TwoPlayersGame;

public class TwoPlayersGameActivity extends MBilliardBasicActivity {
	
	/**
	 * Set by TwoPlayersStartTask before this activity is launched, and cleared only by endGame.
	 */
	public static TwoPlayersGame game = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// A new view is built on each start and replaces the old one. With no game (the process
		// was restarted, or the game ended) the screen closes.
		if (game == null) {
			finish();
			return;
		}
		LocalPoolGameUI ui = new LocalPoolGameUI(this, game);
		// The game receives the new view before it is attached, so it draws into the current
		// screen.
		game.setUi(ui);
		RelativeLayout gameContainer = (RelativeLayout) findViewById(R.id.gameHolder);
		// Drops the view from any earlier start so only one is attached.
		gameContainer.removeAllViews();
		gameContainer.addView(ui);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (game != null)
			game.paused = false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (game != null)
			game.paused = true;
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// Destroying the activity only pauses the game; it stays in the static field until
		// endGame.
		super.onDestroy();
		if (game != null)
			game.paused = true;
	}

	public static void endGame() {
		if (TwoPlayersGameActivity.game != null) {
			// The loop is stopped before the reference is dropped.
			TwoPlayersGameActivity.game.stopLoop();
			TwoPlayersGameActivity.game = null;
		}
	}
	
}
