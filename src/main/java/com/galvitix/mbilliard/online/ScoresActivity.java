/*
 * Builds the online scores screen: onCreate wires the close, menu and three tab views to listener
 * objects constructed with this activity, applies the bundled font to the score labels and sets a
 * title from the current profile name. onStart gives the world and country lists fresh empty
 * ScoreAdapters and starts a ScoresLoadTask, and onStop dismisses any dialog and cancels that
 * task. The task runs on a worker thread and reports back through populateScores, showLoadError,
 * showNoScores and showProgress. Each of these posts a Runnable with runOnUiThread, so UI changes
 * happen on the main thread. The static helpers at the end let other classes reach this instance's
 * private members and the inherited progressDialog field.
 */
package com.galvitix.mbilliard.online;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galvitix.mbilliard.MBilliardBasicActivity;
import com.galvitix.mbilliard.R;

import java.util.ArrayList;

import app.billiard.CountryTabListener;
import app.billiard.GlobalTabListener;
import app.billiard.InfoDialogTask;
import app.billiard.ProgressMessageTask;
import app.billiard.ScoreAdapter;
import app.billiard.ScoreItem;
import app.billiard.ScoreRecord;
import app.billiard.ScoresCloseListener;
import app.billiard.ScoresFailureTask;
import app.billiard.ScoresLoadRunnable;
import app.billiard.ScoresMenuListener;
import app.billiard.ScoresTab;
import app.billiard.ScoresTabListener;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * ScoresActivity displays tabs with online scores information
 * and awarded trophies.
 */
public class ScoresActivity extends MBilliardBasicActivity {

    // Components
    private ScoreAdapter worldAdapter;
    /**
     * Only the world list is kept as a field; the country list is looked up as a local in onStart
     * and reached later through its adapter.
     */
    private ListView worldList = null;
    private ScoreAdapter countryAdapter;

    // Async Ops
    private AsyncTask loadTask = null;

    /**
     * {@inheritDoc}
     */
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // Must come before every findViewById below, because until the layout is set those lookups
        // return null and the chained calls would throw.
        setContentView(R.layout.scores);

        // Give the Close Button Some Function
        findViewById(R.id.scoresicon).
                setOnClickListener(new ScoresCloseListener(this));

        // Same with Global Menu Button
        findViewById(R.id.menuicon).
                setOnClickListener(new ScoresMenuListener(this));

        // Register Tab Listeners
        findViewById(R.id.tabmyscore).
                setOnClickListener(new GlobalTabListener(this));
        findViewById(R.id.tabworldlist).
                setOnClickListener(new CountryTabListener(this));
        findViewById(R.id.tabcountrylist).
                setOnClickListener(new ScoresTabListener(this));

        // Setup Fonts
        Typeface gameFont = Typeface.createFromAsset(getAssets(), "fonts/pusab.otf");
        ((TextView) findViewById(R.id.trophiesttl)).setTypeface(gameFont);
        ((TextView) findViewById(R.id.mypts)).setTypeface(gameFont);
        ((TextView) findViewById(R.id.myrnkw)).setTypeface(gameFont);
        ((TextView) findViewById(R.id.myrnkc)).setTypeface(gameFont);

        // Initialize The Title
        String username = PlayerProfileActivity.currentProfile.name;
        // Only the first 15 characters of the name are kept, so a 20-character name loses its last
        // 5 and a name of 15 or fewer is unchanged. A null currentProfile or name would throw
        // here.
        if (username.length() > 15) {
            username = username.substring(0, 15);
        }
        ((TextView) findViewById(R.id.title)).
                setText(username + " @ League cycle finish in ...");
    }

    /**
     * The adapters are recreated on every start, so returning after onStop shows empty lists until
     * the new load fills them.
     */
    protected void onStart() {
        super.onStart();

        // Prepore components and dispatch load task
        worldList = (ListView) findViewById(R.id.contentworldtl);
        // Keeps the scrollbars visible instead of letting them fade out after scrolling.
        worldList.setScrollbarFadingEnabled(false);
        worldAdapter = new ScoreAdapter(this,
                android.R.layout.simple_list_item_1, new ArrayList<>());
        worldList.setAdapter(worldAdapter);
        ListView countryList = (ListView) findViewById(R.id.contentcountrytl);
        countryList.setScrollbarFadingEnabled(false);
        countryAdapter = new ScoreAdapter(this,
                android.R.layout.simple_list_item_1, new ArrayList<>());
        countryList.setAdapter(countryAdapter);


        loadScores();
    }

    protected void onStop() {
        super.onStop();
        // The dialog is dismissed before the task is cancelled so nothing stays on screen while
        // the activity is stopped.
        dismissDialog();

        // Cancel Task
        if (loadTask != null && (!loadTask.isCancelled())) {
            // cancel(true) asks AsyncTask to interrupt the worker thread. The null and isCancelled
            // check skips a task that never started or was already cancelled.
            loadTask.cancel(true);
        }
    }

    // Select the full view for one tab
    private void selectTab(int id) {
        // Exactly one content view is made visible and its tab shows the image variant ending in
        // "a", while the other two tabs get their plain images. Any other id leaves the views
        // unchanged.
        if (id == ScoresTab.TAB_MY_SCORE) {
            findViewById(R.id.contentmyscore).setVisibility(View.VISIBLE);
            findViewById(R.id.contentworldtl).setVisibility(View.GONE);
            findViewById(R.id.contentcountrytl).setVisibility(View.GONE);
            ((ImageView) findViewById(R.id.tabmyscore)).
                    setImageResource(R.drawable.tabmyscoresa);
            ((ImageView) findViewById(R.id.tabworldlist)).
                    setImageResource(R.drawable.tabworld);
            ((ImageView) findViewById(R.id.tabcountrylist)).
                    setImageResource(R.drawable.tabcountry);
        } else if (id == ScoresTab.TAB_WORLD) {
            findViewById(R.id.contentmyscore).setVisibility(View.GONE);
            findViewById(R.id.contentworldtl).setVisibility(View.VISIBLE);
            findViewById(R.id.contentcountrytl).setVisibility(View.GONE);
            ((ImageView) findViewById(R.id.tabmyscore)).
                    setImageResource(R.drawable.tabmyscores);
            ((ImageView) findViewById(R.id.tabworldlist)).
                    setImageResource(R.drawable.tabworlda);
            ((ImageView) findViewById(R.id.tabcountrylist)).
                    setImageResource(R.drawable.tabcountry);
        } else if (id == ScoresTab.TAB_COUNTRY) {
            findViewById(R.id.contentmyscore).setVisibility(View.GONE);
            findViewById(R.id.contentworldtl).setVisibility(View.GONE);
            findViewById(R.id.contentcountrytl).setVisibility(View.VISIBLE);
            ((ImageView) findViewById(R.id.tabmyscore)).
                    setImageResource(R.drawable.tabmyscores);
            ((ImageView) findViewById(R.id.tabworldlist)).
                    setImageResource(R.drawable.tabworld);
            ((ImageView) findViewById(R.id.tabcountrylist)).
                    setImageResource(R.drawable.tabcountrya);
        }
    }

    // Load the scores...
    private void loadScores() {
        // execute() returns the task itself, which is stored so onStop can cancel it. Each call
        // starts a new task and replaces the stored reference.
        loadTask = new ScoresLoadTask(this).execute();
    }

    /**
     * Called from the worker thread; any of the five JSON values may be null when the response
     * lacked that section, and they are handed unchanged to a ScoresLoadRunnable run on the UI
     * thread.
     */
    final void populateScores(JSONObject cycle, JSONArray worldTopList,
                              JSONArray countryTopList, JSONObject currentRank,
                              JSONArray trophies) {
        runOnUiThread(new ScoresLoadRunnable(this, cycle, worldTopList,
                countryTopList, currentRank, trophies));
    }

    /**
     * Starts from the NEW PLAYER text, which stays for FIRST_GAME and for any value not matched
     * below. Matching compares the constants by reference.
     */
    private void showTrophyDialog(ScoreRecord trophy) {
        String caption = "NEW PLAYER";
        String info = "When you finish your first game you get this one.";
        if (trophy == ScoreRecord.ALL_TIME_WINNER) {
            caption = "LEAGUE CYCLE WINNER";
            info = "Winner of 1st place of league cycle.";
        } else if (trophy == ScoreRecord.DOMINATION) {
            caption = "DOMINATION";
            info = "Win 10 or more people in a row without loosing a match to win this.";
        } else if (trophy == ScoreRecord.NEXT_LEVEL) {
            caption = "MILESTONE";
            info = "Every 100 wins you get one of these.";
        } else if (trophy == ScoreRecord.TOP_TEN_SOCIETY) {
            caption = "TOP 10";
            info = "Players currently in world top 10 has it.";
        } else if (trophy == ScoreRecord.WINNER_OF_THE_WEEK) {
            caption = "PLAYER OF THE WEEK";
            info = "Player who has first place on the end of the week gets it!";
        }
        // Builds the dialog on the UI thread, so this method may be called from any thread.
        runOnUiThread(new InfoDialogTask(this, caption, info));
    }

    final void showLoadError() {
        // Used by the load task when the request or the JSON parsing fails.
        runOnUiThread(new ScoresFailureTask(this));
    }

    final void showNoScores() {
        // Used by the load task when the response result is not "SUCCESS".
        runOnUiThread(new ScoreItem(this));
    }

    // Shows a progress message on the UI thread
    void showProgress(final String message) {
        // Posted so the worker thread can show the message without touching views directly.
        runOnUiThread(new ProgressMessageTask(this, message));
    }

    /**
     * These static forwarders take the instance explicitly so code outside this class can call its
     * private methods and read its adapters.
     */
    public static void selectTabFor(ScoresActivity x, int id) { x.selectTab(id); }
    public static void loadScoresFor(ScoresActivity x) { x.loadScores(); }
    public static void showTrophyDialogFor(ScoresActivity x, ScoreRecord trophy) { x.showTrophyDialog(trophy); }
    public static ScoreAdapter getWorldAdapter(ScoresActivity x) { return x.worldAdapter; }
    public static ScoreAdapter getCountryAdapter(ScoresActivity x) { return x.countryAdapter; }
    /**
     * The four dismiss helpers differ only in name; each calls the same inherited dismissDialog.
     */
    public static void invokeDismissDialogOnStop(ScoresActivity x) { x.dismissDialog(); }
    public static void invokeDismissDialogOnCancel(ScoresActivity x) { x.dismissDialog(); }
    public static void invokeDismissDialogAfterLoad(ScoresActivity x) { x.dismissDialog(); }
    public static void invokeDismissDialogAfterSuccess(ScoresActivity x) { x.dismissDialog(); }
    /**
     * Both setters store into the same inherited progressDialog field and return the dialog just
     * stored.
     */
    public static Dialog setDialog(ScoresActivity x, Dialog dlg) { return x.progressDialog = dlg; }
    public static Dialog setMessageDialog(ScoresActivity x, Dialog dlg) { return x.progressDialog = dlg; }

}
