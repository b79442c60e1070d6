/*
 * Shows one game room. It reads the room name, server and port from the launching intent and lists
 * tables and players in two lists. On every resume it shows a blocking progress dialog and starts
 * a RoomJoinTask thread to connect. As the room's event listener it receives connection, match,
 * user, join and toast callbacks that may arrive off the UI thread, and turns each into a runnable
 * posted to the UI thread. The static accessors expose its private state to those runnables and
 * listeners.
 */
package com.galvitix.mbilliard.online;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvitix.mbilliard.MBilliardBasicActivity;
import com.galvitix.mbilliard.R;

import java.util.TreeSet;

import app.billiard.ConnectionState;
import app.billiard.GameListAdapter;
import app.billiard.MatchRecord;
import app.billiard.MenuClickListener;
import app.billiard.BaseRecord;
import app.billiard.OnlineClient;
import app.billiard.PlayersTabListener;
import app.billiard.RoomDismissTask;
import app.billiard.RoomEventListener;
import app.billiard.RoomItemClickListener2;
import app.billiard.RoomJoinTask;
import app.billiard.RoomMatchClickListener;
import app.billiard.RoomRefreshRunnable;
import app.billiard.RoomRefreshTask;
import app.billiard.RoomStatusUpdater;
import app.billiard.ScoresButtonListener;
import app.billiard.TabSwitchListener;
import app.billiard.UserListAdapter;

public class RoomActivity extends MBilliardBasicActivity implements RoomEventListener
{
	/**
	 * The shared room client; onPause detaches this activity as its listener so that no callbacks
	 * arrive while the screen is paused.
	 */
	public static OnlineClient currentRoom = null;
	private ListView gameList = null, userList = null;
	private Dialog progressDialog = null;
	private String roomName = "";
	private String server = "gs1";
	private int port = 0;
	private GameListAdapter gameAdapter;
	private UserListAdapter userAdapter;
	public static Dialog getProgressDialog(RoomActivity x) { return x.progressDialog; }
	public static Dialog setProgressDialog(RoomActivity x, Dialog progressDialog) { return (x.progressDialog = progressDialog); }
	public static ListView getGameList(RoomActivity x) { return x.gameList; }
	public static String getServer(RoomActivity x) { return x.server; }
	public static ListView getUserList(RoomActivity x) { return x.userList; }
	public static void refreshUsersOf(RoomActivity x) {x.refreshUsers();} 
	public static void refreshGamesOf(RoomActivity x) { x.refreshGames();}
	public static UserListAdapter getUserAdapter(RoomActivity x) { return x.userAdapter;}
	public static int getPort(RoomActivity x) { return x.port; }
	public static GameListAdapter getGameAdapter(RoomActivity x) { return x.gameAdapter; }
	public static void dismissDialogOf(RoomActivity x) { x.dismissDialogOnUiThread(); }

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		// getExtras returns null when the intent has no extras, so this screen must be started
		// with roomName, server and port; a missing port reads as 0.
		roomName = extras.getString("roomName");
		server = extras.getString("server");
		port = extras.getInt("port");
		setContentView(R.layout.room); // Note that the order is important - you must setContent first
		// Without a signed-in profile the title cannot be built, so the user is sent to the
		// pre-login screen and onCreate returns before any list is set up.
		if(PlayerProfileActivity.currentProfile == null) 
		{
			startActivity(new Intent (this, PlayerProfileActivity.class));
			finish();
			return;
		}
		TextView tv = (TextView)findViewById(R.id.title);
		tv.setText(PlayerProfileActivity.currentProfile.name + " @ " + roomName);
		gameList = (ListView)findViewById(R.id.gameList);
		gameList.setVerticalScrollBarEnabled(true);
		gameList.setScrollbarFadingEnabled(false);
		gameList.setOnItemClickListener(new RoomItemClickListener2(this));
		userList = (ListView)findViewById(R.id.userList);
		userList.setVerticalScrollBarEnabled(true);
		userList.setScrollbarFadingEnabled(false);
		findViewById(R.id.tabtables).setOnClickListener(new TabSwitchListener(this));
		findViewById(R.id.tabplayers).setOnClickListener(new PlayersTabListener(this));
		findViewById(R.id.newgamebtn).setOnClickListener(new RoomMatchClickListener(this));
        findViewById(R.id.menuicon).setOnClickListener(new MenuClickListener(this));
        findViewById(R.id.scoresicon).setOnClickListener(new ScoresButtonListener(this));
        
        gameAdapter = new GameListAdapter(this, gameList, new TreeSet<String>());
        userAdapter = new UserListAdapter(this, userList, android.R.layout.simple_list_item_1);
	}
	@Override
	protected void onStart()
	{
		super.onStart(); 
	}
	private void joinRoom() 
	{
		new Thread(new RoomJoinTask(this)).start();;
	}
	@Override
	protected void onResume()
	{
		super.onResume();

		// Display progress dialog before connecting to the server
		progressDialog = ProgressDialog.show(this, "", "Entering room , please wait...", true);
		joinRoom();
	}
	@Override
	protected void onPause()
	{
		super.onPause();
		if(currentRoom != null) currentRoom.setListener(null);
		// runOnUiThread runs the dismissal at once when it is called on the UI thread, as it is
		// from onPause.
		dismissDialogOnUiThread();
	}	
	@Override
	protected void onStop()
	{
		super.onStop();
	}
	private void dismissDialogOnUiThread() 
	{
		runOnUiThread(new RoomDismissTask(this));
	}
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		finish();
	}
	@Override
	public void onConnectionStateChanged(final ConnectionState state) 
	{
		// Connection events may come from the client's thread, so the status update is handed to
		// the UI thread.
		runOnUiThread(new RoomStatusUpdater(this, state));
	}

	@Override
	public void onMatchCreated(MatchRecord match) 
	{
		refreshGames();
	}

	@Override
	public void onUserAdded(BaseRecord user) 
	{
		refreshUsers();
	}

	@Override
	public void onUserRemoved(BaseRecord user) 
	{
		refreshUsers();
	}

	@Override
	public void onMatchRemoved(MatchRecord match)
	{
		refreshGames();
	}
	/**
	 * Each user or match event triggers a refresh of the whole list rather than applying only the
	 * changed record.
	 */
	private void refreshUsers() 
	{
		runOnUiThread(new RoomRefreshTask(this));
	}
	
	private void refreshGames() 
	{
		runOnUiThread(new RoomRefreshRunnable(this));
	}
	
	@Override
	public void onMatchChanged(MatchRecord match) 
	{
		refreshGames();
	}
	
	private void openGame(MatchRecord game) 
	{
		startActivity(new Intent(this, MultiPlayerGameActivity.class));
	}
	
	@Override
	public void onGameJoined(MatchRecord game, String role)
	{
		try
		{
			// Only a join in the player role opens the game screen; any other role, including
			// null, leaves the user in the room.
			if("player".equals(role))	openGame(game);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	@Override
	public void onToast(final String message, final int length)
	{
		// A toast must be shown on the UI thread; length is passed straight through as the toast
		// duration.
		runOnUiThread(new Runnable() {
			public void run() { Toast.makeText(RoomActivity.this, message, length).show(); }
		});
	}
}
