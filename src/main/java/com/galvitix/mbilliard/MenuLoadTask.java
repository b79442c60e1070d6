/*
 * Menu loader run in the background on each MainMenuActivity start. It ends any local game in
 * progress and posts UI work to show or hide the purchase button. Then it registers the splash
 * activity as a listener on the API client. It always returns true.
 */
package com.galvitix.mbilliard;

import android.os.AsyncTask;

import com.galvitix.mbilliard.local.TwoPlayersGameActivity;
import com.galvitix.mbilliard.local.VSPhoneGameActivity;

import app.billiard.ApiClient2;
import app.billiard.AppConfig;
import app.billiard.HidePurchaseButtonTask;
import app.billiard.NetMessage;
import app.billiard.PurchaseButtonUpdater;

public class MenuLoadTask extends AsyncTask<String, Integer, Boolean> { // AsyncTask<Params, Progress, Result>
    public final MainMenuActivity activity;
    MenuLoadTask(MainMenuActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected Boolean doInBackground(String... args) {
        return loadMenu(args);
    }

    protected Boolean loadMenu(String... args) {
        // Returning to the menu ends any local two-player or versus-phone game left running.
        TwoPlayersGameActivity.endGame();
        VSPhoneGameActivity.endGame();

        if (AppConfig.unlimited) {
            // View changes are posted with runOnUiThread because this code runs on a worker
            // thread.
            activity.runOnUiThread(new HidePurchaseButtonTask(this));
        } else {
            AppConfig gameConfig = AppConfig.getInstance();

            activity.runOnUiThread(new PurchaseButtonUpdater(this, gameConfig));
        }

        try {
            ApiClient2 api = ApiClient2.getInstance();
            // Fails if MBilliard.instance is null or the client is not set up; the exception is
            // only printed so the menu still loads.
            api.addListener((NetMessage) MBilliard.instance);
        } catch (Exception e) {
            e.printStackTrace();  
        }
        return true;
    }
}
