/*
 * Static wrapper over android.util.Log whose level methods write only after
 * setLoggingEnabled(true); the flag starts false and is shared process-wide.
 */
package app.billiard;

import android.util.Log;

public class TapjoyLogger{

	private static boolean enabled = false;

	private static final int CHUNK_SIZE = 4*1024;
	
	public static void setLoggingEnabled(boolean enable)
	{
		// Announces the switch even when logging is being turned off.
		Log.i("TapjoyLog", "enableLogging: " + enable );
		enabled = enable;
	}
	
	public static void logInfo(String tag, String message)
	{
		if(enabled)
		{
			if(message.length() > CHUNK_SIZE)
			{
				// Messages over 4096 chars go out in 4096-char slices; e.g. 9000 chars logs slices
				// ending at 4096, 8192 and 9000.
				for(int i=0; i<=message.length()/CHUNK_SIZE; i++)
				{
					Log.i(tag, message.substring(i*4*1024, message.length() > (i+1)*CHUNK_SIZE ? (i+1)*CHUNK_SIZE : message.length() ));
				}
			}
			else
			{
				Log.i(tag, message);
			}
		}
	}
	
	public static void logError(String tag, String message)
	{
		if(enabled)
		{
			Log.e(tag, message);
		}
	}
	
	public static void logWarning(String tag, String message)
	{
		if(enabled)
		{
			Log.w(tag, message);
		}
	}
	
	public static void logDebug(String tag, String message)
	{
		if(enabled)
		{
			Log.d(tag, message);
		}
	}

	public static void logVerbose(String tag, String message)
	{
		if(enabled)
		{
			Log.v(tag, message);
		}
	}
	
	
}
