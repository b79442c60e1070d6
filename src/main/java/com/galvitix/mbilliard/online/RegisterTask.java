/*
 * Submits a registration through RegistrationActivity on a background thread and returns false
 * only when the server reply cannot be read as the expected JSON.
 */
package com.galvitix.mbilliard.online;

import android.os.AsyncTask;

import org.json.JSONException;

class RegisterTask extends AsyncTask<String, Integer, Boolean>
{
	final RegistrationActivity activity;
	RegisterTask(RegistrationActivity activity)
	{
		this.activity = activity;
	}
	protected Boolean doInBackground(String... params) 
	{
		return register(params);
	}

	protected void onProgressUpdate(Integer... progress) 
	{
		reportProgress(progress);
	}

	protected void onPostExecute(Boolean result) 
	{
		handleResult(result);
	} 
	protected Boolean register(String...params)
	{
		// Expects at least two arguments, user name then password, as attemptRegistration passes
		// them; fewer throws ArrayIndexOutOfBoundsException.
		String userName = params[0], password = params[1];
		try
		{
			activity.submitRegistration(userName, password);
		}
		catch(JSONException ex)
		{
			ex.printStackTrace();
			return false;
		}
	    return true;
	}
	protected void reportProgress(Integer...progress)
	{
		return;
	}
	protected void handleResult(Boolean result)
	{
		return;
	}
}
