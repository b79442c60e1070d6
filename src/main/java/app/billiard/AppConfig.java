package app.billiard;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.TimeZone;

import com.galvitix.mbilliard.MBilliard;

/**
 * The game's own settings (ads, the daily match limit, the online user name), kept in
 * SharedPreferences; the user name lives in the "<packageName>.online" preferences that the
 * registration screen writes too. The password is kept for this run only and never stored.
 */
public class AppConfig {
	public static String packageName = "com.galvitix.mbilliard";
	public static boolean unlimited = false;
	public static String userName = "";
	public static String password = "";

	private static AppConfig instance = null;

	public boolean adsEnabled = true;
	/** Free matches a day; 0 means no limit. */
	public int matchLimit = 5;
	public long lastCheck = 0;
	public long syncIntervalMs = 60000;

	private int matchCount = 0;
	private long matchDay = 0;

	/**
	 * Loads the stored values once per process; later calls return the same instance, so values
	 * changed in SharedPreferences by other code are not re-read.
	 */
	public static synchronized AppConfig getInstance() {
		if (instance == null) {
			AppConfig config = new AppConfig();
			SharedPreferences prefs = settings();
			config.adsEnabled = prefs.getBoolean("adsEnabled", config.adsEnabled);
			config.matchLimit = prefs.getInt("matchLimit", config.matchLimit);
			config.matchCount = prefs.getInt("matchCount", 0);
			config.matchDay = prefs.getLong("matchDay", 0);
			SharedPreferences online = credentials();
			userName = online.getString("userName", "");
			// A password found under the online key is read back here once; every save() removes
			// that key, so it stays in memory only.
			password = online.getString("password", "");
			instance = config;
		}
		return instance;
	}

	public synchronized boolean canPlayMatch() {
		return matchLimit == 0 || countToday() < matchLimit;
	}

	public synchronized void incrementMatchCount() {
		// Counting from countToday() restarts on a new day: five matches yesterday and one today
		// stores 1, not 6.
		matchCount = countToday() + 1;
		matchDay = today();
		save();
	}

	/** Saves the settings and the user name. */
	public static void startSync() {
		getInstance().save();
	}

	private int countToday() {
		// A count stored under an earlier day counts as zero.
		return matchDay == today() ? matchCount : 0;
	}

	private synchronized void save() {
		settings().edit()
			.putBoolean("adsEnabled", adsEnabled)
			.putInt("matchLimit", matchLimit)
			.putInt("matchCount", matchCount)
			.putLong("matchDay", matchDay)
			.commit();
		credentials().edit()
			.putString("userName", userName)
			.remove("password")
			.commit();
	}

	// Days since the epoch in local time
	private static long today() {
		long now = System.currentTimeMillis();
		// Adding the zone offset moves the day change to local midnight. With a +1 h offset, 23:30
		// UTC already falls on the next day.
		return (now + TimeZone.getDefault().getOffset(now)) / 86400000L;
	}

	private static SharedPreferences settings() {
		return MBilliard.instance.getSharedPreferences(packageName, Context.MODE_PRIVATE);
	}

	private static SharedPreferences credentials() {
		return MBilliard.instance.getSharedPreferences(packageName + ".online", Context.MODE_PRIVATE);
	}
}
