/*
 * Form for entering two player names before a local match. The fields are prefilled from the
 * ".twoplayers" preferences, with "Player1" and "Player2" as defaults. The start and cancel
 * buttons get listeners from app.billiard. The start task is stored through the static accessors
 * and cancelled on onStop. getPlayerPrefs is shared with TwoPlayersStartTask, which writes the
 * names back.
 */
package com.galvitix.mbilliard.local;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.TextView;

import com.galvitix.mbilliard.MBilliardBasicActivity;
import com.galvitix.mbilliard.R;

import app.billiard.AppConfig;
import app.billiard.BackClickListener;
import app.billiard.StartClickListener;

public class TwoPlayersGameIntroActivity extends MBilliardBasicActivity {
	/**
	 * Static accessors let helper classes outside this package read and set the private task
	 * field.
	 */
	public static AsyncTask getStartTask(TwoPlayersGameIntroActivity activity)
	  {
	    return activity.startTask;
	  }
	
	 private AsyncTask startTask = null;
	 public static AsyncTask setStartTask(TwoPlayersGameIntroActivity activity, AsyncTask task)
	  {
	    activity.startTask = task;
	    return task;
	  }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.twoplayers);
		SharedPreferences prefs = getPlayerPrefs();
		((TextView) findViewById(R.id.player1)).setText(prefs.getString("player1", "Player1"));
		((TextView) findViewById(R.id.player2)).setText(prefs.getString("player2", "Player2"));
		findViewById(R.id.twoplayersstart).setOnClickListener(new StartClickListener(this));
		findViewById(R.id.twoplayerscancel).setOnClickListener(new BackClickListener(this));
		Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/pusab.otf");
		TextView title = (TextView) findViewById(R.id.twoplayerstitle);
		title.setTypeface(myTypeface);
	}	
	
	@Override
	protected void onStop() {
		super.onStop();
		// Cancelling on stop keeps the task from launching a game after the screen is left.
		cancelStartTask();
	}
	
	private void cancelStartTask() {
		if (startTask != null) {
			// cancel(true) may interrupt a running task; the field is then cleared.
			startTask.cancel(true);
			startTask = null;
		}
	}

	/**
	 * Package-private so TwoPlayersStartTask reads and writes the same preferences file.
	 */
	final SharedPreferences getPlayerPrefs() {
		return getSharedPreferences(
				AppConfig.packageName + ".twoplayers", 
				android.content.Context.MODE_PRIVATE);
	}

}
