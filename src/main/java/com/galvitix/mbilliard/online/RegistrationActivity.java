/*
 * Collects a user name and a password entered twice, and once the two passwords match, starts a
 * RegisterTask that posts them with a signature to the register endpoint. On SUCCESS it stores the
 * user name in private preferences, keeps the credentials in AppConfig, builds the current player
 * record from the reply and moves on to the room list. Any other result, or a failed request,
 * shows an error through a runnable posted to the UI thread. Stopping the screen cancels a running
 * task.
 */
package com.galvitix.mbilliard.online;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.galvitix.mbilliard.MBilliardBasicActivity;
import com.galvitix.mbilliard.R;

import java.util.HashMap;
import java.util.Map;

import app.billiard.AppConfig;
import app.billiard.HttpJsonClient;
import app.billiard.BaseRecord;
import app.billiard.RegistrationCloseListener;
import app.billiard.RegistrationStatusUpdater;
import app.billiard.RegistrationSubmitListener;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationActivity extends MBilliardBasicActivity
{
	private AsyncTask registerTask = null;
	
	public static void triggerRegistration(RegistrationActivity x)
	{
		x.attemptRegistration();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register);
		
		findViewById(R.id.regbtn).setOnClickListener(new RegistrationSubmitListener(this));
		findViewById(R.id.regcancel).setOnClickListener(new RegistrationCloseListener(this));
		
		// Initialize title font:
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/pusab.otf");	
		TextView tv = (TextView)findViewById(R.id.regtitle);
		tv.setTypeface(tf);
	}
	@Override
	protected void onStop()
	{
		super.onStop();
		// cancel(true) may interrupt the background thread in the middle of a request, and a
		// cancelled task never reaches onPostExecute.
		if (registerTask != null && !registerTask.isCancelled())
			registerTask.cancel(true);
	}	
	private void attemptRegistration()
	{
		String userName = ((EditText)findViewById(R.id.regusername)).getText().toString();
		String password = ((EditText)findViewById(R.id.regpassword)).getText().toString();
		String passwordConfirm = ((EditText)findViewById(R.id.regpasswordconfirm)).getText().toString();
		// The comparison is exact and case-sensitive, and empty fields are not rejected here, so
		// two empty passwords still start a request.
		if(password.equals(passwordConfirm)) registerTask = new RegisterTask(this).execute(userName, password);
		else showError("Password confirmation doesn't match password!");
	}
	@SuppressWarnings("unchecked")
	final void submitRegistration(String userName, String password) throws JSONException
	{
		JSONObject jobj;
		try
		{
		    Map postParameters = new HashMap();
		    postParameters.put("username", userName);
		    postParameters.put("password", password);
		    postParameters.put("signature", HttpJsonClient.sign(userName, password));
		    String url = "https://game-server.example/android/register";
		    jobj = HttpJsonClient.postJson(url, postParameters);
		}
		catch(Exception ex)
		{
			// This runs on the background thread, which is why showError posts to the UI thread;
			// returning normally makes the task report true.
			showError("Request failed!");
			ex.printStackTrace();
			return;
		}
		// A reply without a result key throws JSONException, which RegisterTask turns into false.
		if(jobj.getString("result").equals("SUCCESS"))
		{
			SharedPreferences.Editor prefs = getAppPreferences().edit();
			prefs.putString("userName", userName);
			// Only the user name is written to preferences; any stored password is removed, so the
			// password is kept only in AppConfig.
			prefs.remove("password");
			prefs.commit();
			AppConfig.userName = userName;
			AppConfig.password = password;
		
			String authToken = jobj.getString("authToken");
			Long userId = jobj.getLong("userId");
			String login = jobj.getString("userName");
			String name = jobj.getString("realName");
			
			PlayerProfileActivity.currentProfile = new BaseRecord(userId, login, name, authToken);
            startActivity(new Intent(this, RoomListActivity.class));
            finish();
		}
		else
		{
			String message = jobj.getString("error");
			showError(message);
		}
	}
	private void showError(String message)
	{
		runOnUiThread(new RegistrationStatusUpdater(this, message));
	}
	private SharedPreferences getAppPreferences()
	{
		return getSharedPreferences(AppConfig.packageName + ".online", MODE_PRIVATE);
	}	
}
