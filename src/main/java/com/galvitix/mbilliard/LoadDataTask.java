/*
 * Splash loader run from MBilliard.onResume. Off the main thread, it touches the AppConfig
 * singleton, waits two seconds, then starts the main menu and finishes the splash activity. onStop
 * in MBilliard cancels it, and the cancel check stops the menu from opening.
 */
package com.galvitix.mbilliard;

import android.content.Intent;
import android.os.AsyncTask;

import app.billiard.AppConfig;

class LoadDataTask extends AsyncTask<String, Integer, Boolean> { // AsyncTask<Params, Progress, Result>
    final MBilliard billiard;
    LoadDataTask(MBilliard activity) {
        super();
        billiard = activity;
    }

    @Override
    protected Boolean doInBackground(String... args) {
        return loadAndStart(args);
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
    }

    @Override
    protected void onPostExecute(Boolean result) {
    }

    protected Boolean loadAndStart(String... args) {
        try {
            // Calling getInstance here creates the config, if needed, before the menu reads it.
            AppConfig.getInstance();
            // Holds the launch screen for two seconds; once cancelled, the menu does not open.
            Thread.sleep(2000);
        }
        catch (InterruptedException e) {};
        // An interrupt from cancel(true) ends the sleep early and lands here.
        if (isCancelled())
            return false;

        Intent intent = new Intent(billiard, MainMenuActivity.class);
        billiard.startActivity(intent);
        // Finishing the splash keeps Back from returning to it.
        billiard.finish();
        return true;
    }
}
