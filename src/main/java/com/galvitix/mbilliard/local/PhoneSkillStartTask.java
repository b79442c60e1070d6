/*
 * Background task that launches a game against the phone. It saves the chosen level, builds and
 * initializes a PoolTable sized for the screen, and stores it in VSPhoneGameActivity.game. It then
 * opens that activity and closes the chooser. Nothing happens if a game already exists, and the
 * result is always true.
 */
package com.galvitix.mbilliard.local;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.Display;

import app.billiard.AppConfig;
import app.billiard.Difficulty;
import app.billiard.PhoneSkillClickListener;
import app.billiard.PoolTable;

public class PhoneSkillStartTask extends AsyncTask<String, Void, Boolean> {

	final PhoneSkillActivity activity;

	private PhoneSkillStartTask(PhoneSkillActivity activity) {
		this.activity = activity;
	}

	public PhoneSkillStartTask(PhoneSkillActivity phoneSkillActivity,
			PhoneSkillClickListener onClickListener) {
		this(phoneSkillActivity);
	}

	@Override
	protected Boolean doInBackground(String... params) {
		return startVsPhoneGame(params);
	}

	protected Boolean startVsPhoneGame(String... strings) {
		// Guards against starting a second game. An existing game is left as is and true is still
		// returned.
		if (VSPhoneGameActivity.game == null) {
			String dlevel = activity.skillView.getSkillLevel().name();
			SharedPreferences prefs = activity.getSharedPreferences(
					AppConfig.packageName + ".vsphone",
					android.content.Context.MODE_PRIVATE);
			// commit writes synchronously, which is acceptable on this background thread. It makes
			// the level the default for the next visit.
			prefs.edit().putString("level", dlevel).commit();
			Difficulty difficulty = Difficulty
					.valueOf(dlevel);
			Display display = activity.getWindowManager().getDefaultDisplay();
			// The longer screen side selects asset sizes. An 800x480 display gives 64 and 32; a
			// 480x320 display gives 32 and 16.
			int max = Math.max(display.getWidth(), display.getHeight());
			int textureSize = max > 650 ? 64 : 32;
			int sphereSize = max > 650 ? 32 : 16;
			// Set before the activity starts, because VSPhoneGameActivity.onStart finishes itself
			// when game is null.
			VSPhoneGameActivity.game = new PoolTable(difficulty, textureSize, sphereSize);
			VSPhoneGameActivity.game.initialize();
			Intent intent = new Intent(activity, VSPhoneGameActivity.class);
			activity.startActivity(intent);
			activity.finish();
		}
		return true;
	}
}
