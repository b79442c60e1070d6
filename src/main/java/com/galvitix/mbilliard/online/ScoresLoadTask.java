/*
 * Loads the player's scores on a worker thread and reports every outcome through ScoresActivity
 * methods. It first shows a progress message, then posts the profile's id and auth token to the
 * scores endpoint with HttpJsonClient. A failed request or bad JSON leads to showLoadError and
 * false. A result other than "SUCCESS" leads to showNoScores and true. Otherwise it dismisses the
 * dialog and passes five optional JSON sections to populateScores. The progress and post-execute
 * callbacks are empty, so the returned Boolean is not used.
 */
package com.galvitix.mbilliard.online;

import android.os.AsyncTask;

import java.util.HashMap;
import java.util.Map;

import app.billiard.HttpJsonClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ScoresLoadTask is a async task for scores loading.
 */
class ScoresLoadTask extends AsyncTask<String, Integer, Boolean> {
    /**
     * The activity is held for the whole run and is the only path back to the UI.
     */
    final ScoresActivity activity;

    ScoresLoadTask(ScoresActivity activity) {
        this.activity = activity;
    }

    /**
     * {@inheritDoc}
     */
    protected Boolean doInBackground(String... param) {

        // Gather User Authentication Data
        String userId = "" + PlayerProfileActivity.currentProfile.itemId;
        // The id was made into its decimal string on the line above, for example 42 becomes "42".
        // Both values are read from the static profile on the worker thread.
        String authToken = PlayerProfileActivity.currentProfile.authToken;

        // The catch below returns early, so result is non-null by the time it is inspected.
        JSONObject result = null;
        try {
            // Show Progress
            activity.showProgress("Loading scores...");

            // Fetch Scores Streem
            try {
                Map<String, String> requestParameters = new HashMap<String, String>();
                requestParameters.put("userId", userId);
                requestParameters.put("authToken", authToken);
                result = HttpJsonClient.post("https://billiard.example/android/scores", requestParameters);
            } catch (Exception e) {
                // Any exception from the request, including network or parse errors, ends the task
                // with the error message and false.
                activity.showLoadError();
                e.printStackTrace();

                return false;
            }

            // Determine Result
            if (!result.getString("result").equals("SUCCESS")) {
                // A missing "result" key throws JSONException, which is handled by the outer
                // catch. Any value other than "SUCCESS" counts as "no scores" and still returns
                // true.
                activity.showNoScores();

                return true;
            }

            // Posted to the UI thread as a method reference, and only on the success path. On the
            // failure paths the posted error or empty-state runnables take over the screen
            // instead.
            activity.runOnUiThread(activity::dismissDialog);

            // Extract Relevant Data From JSON
            JSONArray worldTopList = result.isNull("topList") ? null
                    : result.getJSONArray("topList");
            // org.json's isNull is true both for a missing key and for an explicit JSON null, so
            // each section becomes Java null in either case.
            JSONObject currentRank = result.isNull("userRank") ? null
                    : result.getJSONObject("userRank");
            JSONArray trophies = result.isNull("trophies") ? null
                    : result.getJSONArray("trophies");
            JSONArray countryTopList = result.isNull("countryTopList") ? null
                    : result.getJSONArray("countryTopList");
            JSONObject cycle = result.isNull("cycle") ? null
                    : result.getJSONObject("cycle");

            activity.populateScores(cycle, worldTopList, countryTopList, currentRank, trophies);
        } catch (JSONException e) {
            // Reached when a present key has the wrong type, for example a topList that is not an
            // array, or when "result" is absent.
            e.printStackTrace();
            activity.showLoadError();

            return false;
        }

        return true;
    }

    /**
     * {@inheritDoc}
     */
    protected void onProgressUpdate(Integer... progress) {
    }

    /**
     * {@inheritDoc}
     */
    protected void onPostExecute(Boolean result) {
    }

}
