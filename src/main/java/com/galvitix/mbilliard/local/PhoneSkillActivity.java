/*
 * Screen where the player picks the phone opponent's difficulty. It restores the last level from
 * the ".vsphone" preferences (MEDIUM if none is stored) into a PhoneSkillView placed in the
 * chooser panel. The play and back buttons get listeners from app.billiard. The start task those
 * helpers run is stored through the static accessors, and onStop cancels it.
 */
package com.galvitix.mbilliard.local;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvitix.mbilliard.MBilliardBasicActivity;
import com.galvitix.mbilliard.R;

import app.billiard.AppConfig;
import app.billiard.Difficulty;
import app.billiard.PhoneSkillClickListener;
import app.billiard.PhoneSkillCloseListener;

public class PhoneSkillActivity extends MBilliardBasicActivity {
	/**
	 * Static accessors let helper classes outside this package read and set the private task
	 * field.
	 */
	public static AsyncTask getSkillTask(PhoneSkillActivity activity)
	  {
	    return activity.skillTask;
	  }
	PhoneSkillView skillView = null;
	 private AsyncTask skillTask = null;
	 public static AsyncTask setSkillTask(PhoneSkillActivity activity, AsyncTask task)
	  {
	    activity.skillTask = task;
	    return task;
	  }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.phoneskill);
		skillView = new PhoneSkillView(this);
		SharedPreferences prefs = getSharedPreferences(
				AppConfig.packageName + ".vsphone",
				android.content.Context.MODE_PRIVATE);
		// valueOf throws IllegalArgumentException if the stored string is not a Difficulty
		// constant name.
		Difficulty difficulty = Difficulty.valueOf(prefs.getString("level",
				Difficulty.MEDIUM.name()));
		skillView.setSkillLevel(difficulty);

		LinearLayout chooserPanel = (LinearLayout) findViewById(R.id.chooserpanel);
		// The panel is emptied so the skill view is its only child.
		chooserPanel.removeAllViews();
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		skillView.setLayoutParams(params);
		chooserPanel.addView(skillView);

		findViewById(R.id.play).setOnClickListener(new PhoneSkillClickListener(this));
		findViewById(R.id.vsphonebacktomm).setOnClickListener(new PhoneSkillCloseListener(this));

		Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/pusab.otf");
		TextView title = (TextView) findViewById(R.id.skilltitle);
		title.setTypeface(myTypeface);
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (skillTask != null) {
			// cancel(true) may interrupt a running task. Clearing the field leaves no stale task
			// for the next start.
			skillTask.cancel(true);
			skillTask = null;
		}
	}
}
