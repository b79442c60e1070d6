/*
 * Screen for the current online match: each start builds a fresh MultiPlayerGameUI for
 * RoomActivity.currentRoom.match, puts it in the game holder and registers it with the match, and
 * each pause unregisters it with setUi(null). With no room or no match it finishes at once. The
 * banner ad is loaded through runnables that reach the private adView by the static accessors, and
 * no ad is requested when AppConfig.unlimited is set.
 */
package com.galvitix.mbilliard.online;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.google.ads.AdView;
import com.galvitix.mbilliard.MBilliardBasicActivity;
import com.galvitix.mbilliard.R;

import app.billiard.AdHolderCleanupRunnable;
import app.billiard.AdLoadRunnable;
import app.billiard.AppConfig;

public class MultiPlayerGameActivity extends MBilliardBasicActivity {
	
	private MultiPlayerGameUI gameView = null;
	private Dialog loadingDialog = null;
	private AdView adView = null;
	public static AdView getAdView(MultiPlayerGameActivity x) { return x.adView; }
	public static AdView setAdView(MultiPlayerGameActivity x, AdView adView) { return (x.adView = adView); }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.game);		
	}
	
	@Override
	protected void onStart(){
		super.onStart();
		if(RoomActivity.currentRoom == null) {
			finish();
			return;
		}		
		loadingDialog = ProgressDialog.show(MultiPlayerGameActivity.this, "", "Loading game...",true);
		dismissLoadingDialog();
		if(RoomActivity.currentRoom.match != null) {			
			gameView = new MultiPlayerGameUI(this, RoomActivity.currentRoom.match);
			RelativeLayout gameParent = (RelativeLayout)findViewById(R.id.gameHolder);
			// Clearing first keeps a single view in the holder when the screen starts again after
			// a stop.
			gameParent.removeAllViews();
			gameParent.addView(gameView);
			RoomActivity.currentRoom.match.setUi(gameView);			
			// The banner ad shows the first time this screen starts for a match; setting the flag
			// keeps later restarts from repeating it.
			if(!RoomActivity.currentRoom.match.bannerShown) {
				// Called before the flag is set, so the ad request is queued only once per match.
				this.showBannerAd();
				RoomActivity.currentRoom.match.bannerShown = true;
			}			
		}else {
			finish();
		}		
	}
	
	private void dismissLoadingDialog(){
		if(this.loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}		
	
	public void showBannerAd(){
		if(AppConfig.unlimited) {
			return;
		}
		runOnUiThread(new AdLoadRunnable(this));
	}
	
	public void hideBannerAd(){
		runOnUiThread(new AdHolderCleanupRunnable(this));
	}
	
	@Override
	protected void onPause(){
		super.onPause();
		// Without a room or match there is no view to detach.
		if(RoomActivity.currentRoom == null || RoomActivity.currentRoom.match == null) {
			return;
		}
		RoomActivity.currentRoom.match.setUi(null);
	}
			
	@Override
	protected void onStop(){
		super.onStop();		
	}	
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
	}
	
}
