/*
 * Hosts a game against the phone kept in a static PoolTable, so it outlives this activity. Each
 * start builds a fresh LocalPoolGameUI and hands it to the game. Pause and resume toggle
 * game.paused. endGame stops the loop and discards the game.
 */
package com.galvitix.mbilliard.local;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.galvitix.mbilliard.MBilliardBasicActivity;
import com.galvitix.mbilliard.R;

import app.billiard.PoolTable;

public class VSPhoneGameActivity extends MBilliardBasicActivity {
	/**
	 * Set by PhoneSkillStartTask before this activity is launched, and cleared only by endGame.
	 */
	public static PoolTable game = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Rebuilt on every start; with no game (the process was restarted) the screen closes.
		if (game == null) {
			finish();
			return;
		}
		LocalPoolGameUI ui = new LocalPoolGameUI(this, game);
		// The game receives the new view before it is attached.
		game.setUi(ui);
		RelativeLayout gameContainer = (RelativeLayout) findViewById(R.id.gameHolder);
		// Drops the view from any earlier start.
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
		super.onDestroy();
		// Destroying only pauses; the game lives on until endGame.
		if (game != null)
			game.paused = true;
	}

	public static void endGame() {
		if (VSPhoneGameActivity.game != null) {
			// The loop is stopped before the reference is dropped.
			VSPhoneGameActivity.game.stopLoop();
			VSPhoneGameActivity.game = null;
		}
	}

}
