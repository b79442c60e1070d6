/*
 * Fetches the room list of a RoomListActivity on a background thread and turns a JSONException
 * into a false result; the progress and result hooks do nothing.
 */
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
	protected Boolean doInBackground(String... params) 
	{
		return load(params);
	}

	protected void onProgressUpdate(Integer... progress) 
	{
		reportProgress(progress);
	}

	protected void onPostExecute(Boolean result) 
	{
		handleResult(result);
	} 
	protected Boolean load(String...params)
	{
		try
		{
			activity.fetchRooms();
		}
		catch(JSONException ex)
		{
			ex.printStackTrace();
			// Only reply-parsing errors reach here; a failed request is handled inside fetchRooms,
			// which then returns normally, so the task still yields true.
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
