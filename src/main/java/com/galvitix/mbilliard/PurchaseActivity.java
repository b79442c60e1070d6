/*
 * Purchase screen for two items, removing ads or the match limit. On start it registers with the
 * API client and shows a progress dialog until a balance reply arrives. Listener and runnable
 * classes drive it through the static helpers. setPendingItem records which item to apply, and
 * showMessage applies it to AppConfig, syncs, and shows the result. Replies may come off the main
 * thread, so every view change is posted with runOnUiThread.
 */
package com.galvitix.mbilliard;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.billiard.ApiClient2;
import app.billiard.AppConfig;
import app.billiard.BalanceAlertRunnable;
import app.billiard.CoinStatusUpdater;
import app.billiard.GetMoreCoinsListener;
import app.billiard.MessageCallback;
import app.billiard.MessageListener2;
import app.billiard.PurchaseClickListener;
import app.billiard.PurchaseClickListener3;
import app.billiard.PurchaseCloseListener;
import app.billiard.PurchaseMatchLimitRunnable;
import app.billiard.PurchaseStatusUpdater;
import app.billiard.RefreshCoinsRunnable;

public class PurchaseActivity extends MBilliardBasicActivity 
		implements MessageListener2, MessageCallback
{
	private static final int REMOVE_ADS = 0x1;
	private static final int REMOVE_LIMIT = 0x2;
	private AsyncTask purchaseTask = null;
	/**
	 * The item being bought (REMOVE_ADS or REMOVE_LIMIT); showMessage applies it.
	 */
	private int pendingItem = REMOVE_ADS;

	/**
	 * Static bridges that let outside listener and runnable classes reach the private members.
	 */
	public static void notifyFailedFor(PurchaseActivity a) { a.notifyPurchaseFailed(); }
	public static void startPurchase(PurchaseActivity a) { a.refreshCoins(); }
	public static void dismissDialogFor(PurchaseActivity a) { a.dismissProgressDialog(); }
	public static void setPendingItem(PurchaseActivity a, int item) { a.pendingItem = item; }

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.purchase);

        findViewById(R.id.getmorecoins).setOnClickListener(new GetMoreCoinsListener(this));
        findViewById(R.id.purchasebacktomm).setOnClickListener(new PurchaseCloseListener(this));
        findViewById(R.id.removeads).setOnClickListener(new PurchaseClickListener3(this));
        findViewById(R.id.removelimit).setOnClickListener(new PurchaseClickListener(this));

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/pusab.otf");
        TextView tv = (TextView) findViewById(R.id.purchasetitle);
        tv.setTypeface(font);
	}
	
	private void refreshCoins()
	{
        runOnUiThread(new RefreshCoinsRunnable(this));
	}
	
	private void notifyPurchaseFailed()
	{
		runOnUiThread(new PurchaseMatchLimitRunnable(this));
    }

	@Override
	protected void onStart() 
	{
		super.onStart();
		
		// Clears the result area before a new balance arrives.
		showResult(0, "");

        findViewById(R.id.getmorecoins).setVisibility(View.GONE);

        // Registered on each start so the balance reply reaches this activity.
        ApiClient2 api = ApiClient2.getInstance();
	    api.addListener(this);

	    // Stays up until a reply dismisses it, through onMessage or either showMessage.
	    progressDialog = ProgressDialog.show(this, "",
				"Getting Kestrel coins balance");
	}
	
	private void showResult(int balance, String message)
	{
        runOnUiThread(new PurchaseStatusUpdater(this, balance, message));
    }

	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		
		// purchaseTask is cleared whether or not it was cancelled.
		if (purchaseTask != null && !purchaseTask.isCancelled())
		{
			purchaseTask.cancel(true);
		}
		purchaseTask = null;
	}

	@Override
	public void onMessageWithCode(String msg, int cc) {
        runOnUiThread(new CoinStatusUpdater(this, cc, msg));

	}
	
	/**
	 * Null-safe and clears the field, so a second reply cannot dismiss twice.
	 */
	private void dismissProgressDialog()
	{
		if (progressDialog != null)
		{
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	
	@Override
	public void onMessage(String errorMessage) 
	{
		System.out.println("Error: " + errorMessage);
		dismissProgressDialog();
	}

	@Override
	public void showMessage(String msg, int coins) 
	{
		dismissProgressDialog();
		
		// Applies whichever item was last recorded; by default that is REMOVE_ADS.
		if (pendingItem == REMOVE_ADS)
		{
			AppConfig gameConfig = AppConfig.getInstance();
			gameConfig.adsEnabled = false;
			AppConfig.startSync();
		}
		else if (pendingItem == REMOVE_LIMIT)
		{
			AppConfig gameConfig = AppConfig.getInstance();
			gameConfig.matchLimit = 0;
			AppConfig.startSync();
		}
		
		showResult(coins, msg);
	}

	@Override
	public void showMessage(String errorMessage) 
	{
		dismissProgressDialog();

        runOnUiThread(new BalanceAlertRunnable(this, errorMessage));
    }
}
