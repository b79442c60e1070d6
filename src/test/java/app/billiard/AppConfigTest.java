/*
 * Fills the free match allowance, moves the saved match day back by one and checks that a newly
 * built AppConfig allows play again.
 */
package app.billiard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.galvitix.mbilliard.MBilliard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The daily match count behind the free match limit. */
@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

	@Test
	public void dailyCountRollsOverToANewDay() throws Exception {
		MBilliard app = Robolectric.buildActivity(MBilliard.class).create().get();
		// Clearing the private static singleton through reflection makes the next getInstance
		// build a new AppConfig rather than reuse one left by another test.
		java.lang.reflect.Field f = AppConfig.class.getDeclaredField("instance");
		f.setAccessible(true);
		f.set(null, null);
		AppConfig config = AppConfig.getInstance();
		for (int i = 0; i < config.matchLimit; i++)
			config.incrementMatchCount();
		assertFalse(config.canPlayMatch());

		// The same count, saved a day earlier
		SharedPreferences prefs = app.getSharedPreferences(AppConfig.packageName, 0);
		// commit writes synchronously, so the day is already back-dated when the singleton is
		// rebuilt.
		prefs.edit().putLong("matchDay", prefs.getLong("matchDay", 0) - 1).commit();
		f.set(null, null);
		assertTrue(AppConfig.getInstance().canPlayMatch());
		// Cleared again so later tests start from a new AppConfig.
		f.set(null, null);
	}
}
