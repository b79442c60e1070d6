/*
 * Launch activity. On create it checks for writable external storage. If storage is present it
 * shows the splash, starts the API client with two strings rebuilt by decode, and records the
 * start time. Without storage it shows an exit screen instead. It also loads the shared click
 * sound and publishes itself in instance for MenuLoadTask. onResume starts LoadDataTask, which
 * opens the menu, and onStop cancels it. It also receives virtual-good grants and turns them into
 * AppConfig changes.
 */
package com.galvitix.mbilliard;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.tapjoy.TJCVirtualGoods$u17a2;

import app.billiard.ApiClient2;
import app.billiard.AppConfig;
import app.billiard.ExitGameListener;
import app.billiard.NetMessage;
import app.billiard.RoomSettings;
import app.billiard.VirtualGoodItem;

public class MBilliard extends MBilliardBasicActivity implements TJCVirtualGoods$u17a2, NetMessage {
	private LoadDataTask loadTask = null;

	/**
	 * Table of signed deltas read by decode; each call consumes a run of it.
	 */
	private final static byte[] scrambledBytes = new byte[] {
			52, -5, -48, 6, 42, -47, 49, -54, 7, 49, -2, -42, -12, 7, -4, 54,
			-53, -4, 53, -1, -48, 49, -53, 8, -3, 50, -48, 1, 4, -6, 4, 0, 46,
			-3, 4, -47, 43, -18, -29, 5, 18, 6, -14, 5, 1, 9, -31, 40, -9, 25,
			15, -3, -13, 17 };

    public static Display display;
    public static boolean soundEnabled = true;

    public static long startTime = 0;
    public static MBilliard instance = null;
    /**
     * Shared by all screens through playClick; at most 3 sounds play at once.
     */
    public static SoundPool soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0x0);
    public static int clickSoundId = 0;
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        if (MBilliard.isStorageAvailable(true))
        {
            setContentView(R.layout.main);

            // Both arguments are rebuilt at runtime from the delta table.
            ApiClient2.initialize(this, decode(36, 0, 50), decode(20, 35, 102));

            startTime = System.currentTimeMillis();
        }
        else
        {
        	// Sdcard is not available
        	setContentView(R.layout.nosdcard);

			View backToMM = findViewById(R.id.nosdcardbacktomm);
			// The no-storage screen offers only an exit.
			backToMM.setOnClickListener(new ExitGameListener(this));
		}
        
		WindowManager w = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		display = w.getDefaultDisplay();

        clickSoundId = soundPool.load(this, R.raw.click, 0x1);
        // Published last; MenuLoadTask casts it to NetMessage, so the menu relies on this activity
        // having been created.
        instance = this;
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // The loader starts on a resume with none running, but only when storage is writable.
        if (MBilliard.isStorageAvailable(true) && loadTask == null)
        {
			loadTask = new LoadDataTask(this);
			loadTask.execute();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Clearing loadTask lets the next onResume start a fresh loader.
        if (loadTask != null && !loadTask.isCancelled()) {
            loadTask.cancel(true);
            loadTask = null;
        }
    }
    
    @Override
    public void onRoomSettings(RoomSettings s)
    {
    	// currently ignored
    }

	@Override
	public void onMessage(String errorMessage) {
		System.out.println("Tapjoy Error: " + errorMessage);
	}

    @Override
	    public void onItemGranted(VirtualGoodItem item) {
        String name = item.getName();
        // Matches on the exact item names; any other item is ignored.
        if (name.equals("Remove ads"))
        {
            AppConfig.getInstance().adsEnabled = false;
            AppConfig.startSync();
        }

        else if (name.equals("Remove match limit"))
        {
            AppConfig.getInstance().matchLimit = 0;
            AppConfig.startSync();
        }
    }

    /**
     * With write true, only MEDIA_MOUNTED counts; with write false, a read-only mount is also
     * accepted.
     */
    public static boolean isStorageAvailable( boolean write )
    {
        String state = Environment.getExternalStorageState();

        if( Environment.MEDIA_MOUNTED.equals( state ) )
            return true;
        else if( !write && Environment.MEDIA_MOUNTED_READ_ONLY.equals( state ) )
            return true;
        else
            return false;
    }

    public static void playClick()
    {
        // Plays at full volume on both sides with no loop, at normal rate.
        soundPool.play(clickSoundId, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    // Rebuilds a string from a start value and the running sum of the scrambled deltas
    private static String decode(int count, int key1, int key2) {
        // Output byte 0 is key2, and each later byte adds the next table entry starting at index
        // key1. So decode(3, k, s) gives s, s + t[k], s + t[k] + t[k+1], each cut to a byte. count
        // bytes use count - 1 entries.
        byte[] scrambledData = scrambledBytes;
        int i = 0;
        byte[] buffer = new byte[count];
        int control = key2;
        if (scrambledData == null) {
            control = count + key1++;
        }
        while (true) {
            buffer[i] = (byte) control;
            if (++i >= count) {
                // This constructor makes each char from a byte with high byte 0, so each byte maps
                // to one char in 0..255.
                return new String(buffer, 0);
            }
            control += scrambledData[key1++];
        }
    }

}
