/*
 * Lists the game rooms for the signed-in player. Each time the screen starts, it empties the list
 * and runs a LoadRoomsTask, whose background thread calls fetchRooms to post the player id, auth
 * token and protocol version to the room list endpoint. The reply picks the next step: a protocol
 * mismatch redirect, parsing the servers array into the list, or an error dialog. Each of these UI
 * changes is posted as a runnable to the UI thread.
 */
package com.galvitix.mbilliard.online;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.galvitix.mbilliard.MBilliardBasicActivity;
import com.galvitix.mbilliard.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.billiard.HttpJsonClient;
import app.billiard.ProgressDialogRunnable;
import app.billiard.ProtocolMismatchRedirect;
import app.billiard.RoomInfo;
import app.billiard.RoomListAdapter;
import app.billiard.RoomListAddTask;
import app.billiard.RoomListDialogHost;
import app.billiard.RoomListHost;
import app.billiard.RoomListMenuListener;
import app.billiard.RoomListParser;
import app.billiard.ScoresButtonListener2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoomListActivity extends MBilliardBasicActivity 
{
	/**
	 * Sent with every room list request; a PROTOCOL_MISMATCH reply leads to showProtocolMismatch
	 * instead of a list.
	 */
	private static String protocolVersion = "10";
	private ListView roomList = null;
	private RoomListAdapter roomAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.roomlist);
		roomList = (ListView)findViewById(R.id.roomList);
		roomList.setScrollbarFadingEnabled(false);
		roomAdapter = new RoomListAdapter(this, android.R.layout.simple_list_item_1, new ArrayList<RoomInfo>());
		roomList.setAdapter(roomAdapter);
		findViewById(R.id.menuicon).setOnClickListener(new RoomListMenuListener(this));
		findViewById(R.id.scoresicon).setOnClickListener(new ScoresButtonListener2(this));
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/pusab.otf");	
		TextView tv = (TextView)findViewById(R.id.chooseLabel);
		tv.setTypeface(tf);
		if(PlayerProfileActivity.currentProfile != null)
		{
			tv = (TextView)findViewById(R.id.title);
			tv.setText("Welcome, " + PlayerProfileActivity.currentProfile.name);
		}
	}

	@Override
	protected void onStart()
	{
		super.onStart(); 
		// Clearing before each load stops rooms from an earlier start being listed twice when the
		// screen comes back from the background.
		roomAdapter.clear();
		roomAdapter.notifyDataSetChanged();
		startLoading();
	}

	private AsyncTask loadTask = null;
	private void startLoading() 
	{
		loadTask = new LoadRoomsTask(this).execute();
	}
	@Override
	protected void onStop()
	{
		super.onStop(); 
		dismissDialog();
		// Stopping cancels an unfinished load; the loading dialog is dismissed first so that none
		// is left showing.
		if (loadTask != null && !loadTask.isCancelled())
			loadTask.cancel(true);		
	}
	@Override
	protected void onDestroy()
	{
		super.onDestroy(); 
		dismissDialog();
	}
	private void showLoadingMessage(String message)
	{
		runOnUiThread(new ProgressDialogRunnable(this, message));
	}

	private void addRoom(RoomInfo ri)
	{
		runOnUiThread(new RoomListAddTask(this, ri));
	}
	private void showRooms(JSONArray rooms) 
	{
		runOnUiThread(new RoomListParser(this, rooms));
	}
	@SuppressWarnings("unchecked")
	final void fetchRooms() throws JSONException
	{
		// Called on the LoadRoomsTask thread, so every UI change in this method goes through
		// runOnUiThread.
		showLoadingMessage("Loading rooms, please wait...");
		JSONObject jobj;
		try
		{
		    Map postParameters = new HashMap();
		    // The user id is sent as text, so id 42 becomes "42"; a null currentProfile throws
		    // NullPointerException here, and the catch below reports it as a failed request.
		    postParameters.put("userId", "" + PlayerProfileActivity.currentProfile.itemId);
		    postParameters.put("authToken", PlayerProfileActivity.currentProfile.authToken);
		    postParameters.put("protocolVersion", protocolVersion);
		    String url = "https://game-server.example/android/roomlist";
		    jobj = HttpJsonClient.postJson(url, postParameters);
		}
		catch(Exception ex)
		{
			// Any failure in building or sending the request ends here; the method returns
			// normally, so the task still reports true.
			showRequestFailed();
			ex.printStackTrace();
			return;
		}
		// A reply without a result key throws JSONException before the loading dialog is
		// dismissed, and LoadRoomsTask then reports false.
		String result = jobj.getString("result");
		// The loading dialog is closed before branching, so the mismatch, list or error step
		// starts without it.
		runOnUiThread(this::dismissDialog);
		if(result.equals("PROTOCOL_MISMATCH"))
		{
			showProtocolMismatch();
		}
		else if(result.equals("SUCCESS"))
		{
			// A SUCCESS reply without a servers array throws JSONException here.
			showRooms(jobj.getJSONArray("servers"));
		}
		else
		{
			showRoomListError();
		}
	}
	private void showProtocolMismatch() 
	{
		runOnUiThread(new ProtocolMismatchRedirect(this));
	}
	private void showRequestFailed() 
	{
		runOnUiThread(new RoomListHost(this));
	}

	private void showRoomListError() 
	{
		runOnUiThread(new RoomListDialogHost(this));
	}
	private void openProfile() 
	{
		startActivity(new Intent(this, PlayerProfileActivity.class));
	}
	public static void openProfileOf(RoomListActivity x)
	{
		x.openProfile();
	}
	public static RoomListAdapter getRoomAdapter(RoomListActivity activity)
	{
		return activity.roomAdapter;
	}
	/**
	 * The loading, wait and retry setters all assign the same progressDialog field, so each
	 * replaces the reference that the others stored.
	 */
	public static Dialog setLoadingDialog(RoomListActivity x, Dialog dlg)
	{
		return x.progressDialog = dlg;
	}
	public static void dismissDialogOf(RoomListActivity x)
	{
		x.dismissDialog();
	}
	public static void addRoomOf(RoomListActivity x, RoomInfo ri)
	{
		x.addRoom(ri);
	}
	public static Dialog setWaitDialog(RoomListActivity x, Dialog dlg)
	{
		return x.progressDialog = dlg;
	}
	public static ListView getRoomList(RoomListActivity x)
	{
		return x.roomList;
	}
	public static Dialog setRetryDialog(RoomListActivity x, Dialog retryDialog)
	{
		return x.progressDialog = retryDialog;
	}
	public static void loadRoomsOf(RoomListActivity x) 
	{
		x.startLoading();
	}
	public static void dismissLoadingDialogFor(RoomListActivity roomListActivity)
	{
		roomListActivity.dismissDialog();
	}
	public static void dismissWaitDialogOf(RoomListActivity x){x.dismissDialog();}
	public static void dismissRetryDialogOf(RoomListActivity x){x.dismissDialog();}
	public static void dismissErrorDialogOf(RoomListActivity x){x.dismissDialog();}
}
