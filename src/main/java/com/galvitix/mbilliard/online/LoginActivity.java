/*
 * Shared login flow for both login screens. login stores its arguments and executeLogin starts a
 * LoginTask, whose worker thread calls performLogin to post them to the game server; a SUCCESS
 * reply stores the profile and opens RoomListActivity, any other reply queues a failure dialog.
 * Because performLogin runs off the UI thread, every dialog change goes through runOnUiThread.
 */
package com.galvitix.mbilliard.online;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.galvitix.mbilliard.MBilliardBasicActivity;

import java.util.Map;

import app.billiard.AppConfig;
import app.billiard.HttpJsonClient;
import app.billiard.LoginFailedRunnable;
import app.billiard.LoginFailureTask;
import app.billiard.LoginProgressRunnable;
import app.billiard.BaseRecord;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends MBilliardBasicActivity {
	
	private AsyncTask loginTask = null;
	public boolean facebookLogin = false;
	private String[] loginArgs = null;

	/**
	 * Runs on the LoginTask worker thread and blocks on the HTTP call. A network exception is
	 * handled here and returns normally; only a JSONException, such as a reply without "result" or
	 * one of the profile keys, reaches the caller.
	 */
	void performLogin(String contextPath, Map params) throws JSONException{
		
		showProgress("Logging you in...");
		String url = "https://game-server.example/" + contextPath;
		JSONObject json = null;
		try {
			json = HttpJsonClient.post(url, params);
		}catch(Exception e) {
			showLoginError();
			e.printStackTrace();
			return;
		}
		// Any result other than exactly "SUCCESS" counts as a rejected login and shows the failed
		// dialog, not the error dialog.
		if(json.getString("result").equals("SUCCESS")) {
			runOnUiThread(this::dismissDialog);
			final String authToken = json.getString("authToken");
			final Long userId = json.getLong("userId");
			final String userName = json.getString("userName");
			final String realName = json.getString("realName");
			// Static, so the logged-in profile is visible to every screen that reads
			// PlayerProfileActivity.currentProfile.
			PlayerProfileActivity.currentProfile = new BaseRecord(userId, userName, realName, authToken);			
			// Only a username and password login is kept in AppConfig, and its name synced; a
			// Facebook login has no password to keep.
			if(!this.facebookLogin) {
				AppConfig.userName = (String)params.get("username");
				AppConfig.password = (String)params.get("password");			
				AppConfig.startSync();
			}
			openRoomList();
		}else {
			showLoginFailed();
		}		
	}
	
	private void openRoomList(){
		startActivity(new Intent(this, RoomListActivity.class));
		finish();
	}	
	
	private void showProgress(String message) {
		runOnUiThread(new LoginProgressRunnable(this, message));		
	}
	
	private void showLoginError() {
		runOnUiThread(new LoginFailureTask(this));
	}
	
	private void showLoginFailed(){		
		runOnUiThread(new LoginFailedRunnable(this));
	}	
	
	public void login(String... args) {
		loginArgs = args;
		executeLogin();
	}
	
	/**
	 * Needs login to have run first, since loginArgs starts null.
	 */
	private void executeLogin() {
		if(facebookLogin) {
			String accessToken = this.loginArgs[0];
			loginTask = new LoginTask(this).execute(new String[]{accessToken});
		}else {
			String userName = this.loginArgs[0];
			String password = this.loginArgs[1];
			loginTask = new LoginTask(this).execute(new String[]{userName, password});
		}
	}
	
	public SharedPreferences getOnlinePrefs() {
		String prefName = AppConfig.packageName + ".online";
		return getSharedPreferences(prefName, Context.MODE_PRIVATE);
	}	
	
	/**
	 * These hooks only dismiss the dialog, except onLoginConfirmed, which reruns executeLogin with
	 * the stored loginArgs.
	 */
	public static void dismissProgress(LoginActivity x) { x.dismissDialog(); }
	public static void onLoginFailure(LoginActivity x) { x.dismissDialog(); }
	public static void onLoginRetry(LoginActivity x) { x.dismissDialog(); }
	public static void onLoginCancel(LoginActivity x) { x.dismissDialog(); }
	public static void onLoginFailedRetry(LoginActivity x) { x.dismissDialog(); }
	public static void onLoginConfirmed(LoginActivity x) { x.executeLogin(); }
	/**
	 * setDialog and setPendingDialog both store the dialog as progressDialog and return it.
	 */
	public static Dialog setDialog(LoginActivity x, Dialog dlg) { return x.progressDialog = dlg; }
	public static Dialog setPendingDialog(LoginActivity x, Dialog dlg) { return x.progressDialog = dlg; }
}
