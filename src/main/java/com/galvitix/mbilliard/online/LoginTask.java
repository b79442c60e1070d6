/*
 * Runs a login off the UI thread: doLogin builds the parameter map for the current mode and calls
 * performLogin, then onPostExecute on the UI thread receives the Boolean. False means only that
 * the reply could not be parsed; network errors and rejected logins are shown inside performLogin
 * and still yield true.
 */
package com.galvitix.mbilliard.online;

import android.os.AsyncTask;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import app.billiard.LoginFailedRunnable;

class LoginTask extends AsyncTask{
	
	final LoginActivity owner;
	
	LoginTask(LoginActivity activity){
		super();
		this.owner = activity;
	}
		
	@Override
	protected Object doInBackground(Object[] params) {
		// The cast holds because executeLogin passes a String[] as the whole varargs array.
		return doLogin((String[])params);
	}

	protected void handleProgress(Integer... progress) {
    }
	
	@Override
	protected void onProgressUpdate(Object[] values) {
		handleProgress((Integer[]) values);
	}
	
	protected void handleResult(Boolean result) {
		// A reply that cannot be read ends the login as failed.
		if (!result)
			new LoginFailedRunnable(owner).run();
    }
	
	@Override
    protected void onPostExecute(Object result) {
		handleResult((Boolean) result);
    }	
	
	protected Boolean doLogin(String... args){
		try{
			if(owner.facebookLogin) {
				String accessToken = args[0];
				Map params = new HashMap();
				params.put("accessToken", accessToken);
				owner.performLogin("android/fblogin", params);				
			}else{
				String userName = args[0];
				String password = args[1];
				Map params = new HashMap();
				params.put("username", userName);
				params.put("password", password);
				owner.performLogin("android/login", params);				
			}
		}catch(JSONException e){
			e.printStackTrace();
			return false;
		}		
		return true;
	}
}
