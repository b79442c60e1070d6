package com.galvitix.mbilliard.online;

import android.os.AsyncTask;

import org.json.JSONException;

class LoadRoomsTask extends AsyncTask<String, Integer, Boolean>
{
	final RoomListActivity activity;
	LoadRoomsTask(RoomListActivity activity)
	{
		this.activity = activity;
	}
	protected Boolean doInBackground(String... festCodes) 
	{
		Boolean result = load(festCodes);
	    return result;
	}

	protected void onProgressUpdate(Integer... progress) 
	{
		reportProgress(progress);
	}

	protected void onPostExecute(Boolean result) 
	{
		handleResult(result);
	} 
	protected Boolean load(String...festCodes)
	{
		try
		{
			activity.fetchRooms();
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
