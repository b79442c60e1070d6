/*
 * Main menu. It binds each button to its listener and, every time it becomes visible, starts a
 * MenuLoadTask that updates the purchase button. The task is cancelled when the menu stops.
 */
package com.galvitix.mbilliard;

import android.os.AsyncTask;
import android.os.Bundle;

import app.billiard.MenuPlayClickListener;
import app.billiard.PlayButtonListener;
import app.billiard.OpenHowToPlayListener;
import app.billiard.AboutClickListener;
import app.billiard.PurchaseClickListener2;
import app.billiard.ProfileClickListener2;

public class MainMenuActivity extends MBilliardBasicActivity {

    private AsyncTask task = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainmenu);

        findViewById(R.id.mm_single_play).setOnClickListener(new MenuPlayClickListener(this));
        findViewById(R.id.mm_two_players).setOnClickListener(new PlayButtonListener(this));
        findViewById(R.id.mm_multi_play).setOnClickListener(new ProfileClickListener2(this));
        findViewById(R.id.purchasebtn).setOnClickListener(new PurchaseClickListener2(this));
        findViewById(R.id.helpbtn).setOnClickListener(new OpenHowToPlayListener(this));
        findViewById(R.id.aboutbtn).setOnClickListener(new AboutClickListener(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new task per onStart, so the purchase button is refreshed each time the user comes
        // back to the menu.
        task = new MenuLoadTask(MainMenuActivity.this).execute();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Cancelling and clearing pairs each onStart task with one onStop.
        if (task != null) {
            task.cancel(true);
            task = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
