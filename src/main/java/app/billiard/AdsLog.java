/*
 * Static logging wrapper that writes every message under the tag "Ads" through android.util.Log.
 * Each public method checks isLoggable for its own level first, so warnings and errors always
 * reach the log, while info, debug and verbose depend on the level set for the tag.
 */
package app.billiard;

import android.util.Log;

public final class AdsLog {

    private static  final String TAG = "Ads";

    private AdsLog() {

    }

    public static void debug(final String message) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(TAG,message);
        }
    }

    public static void error(final String message, final Throwable t) {
        if (isLoggable(Log.ERROR)) {
            Log.e(TAG,message,t);
        }

    }

    /**
     * WARN and ERROR pass without asking Log.isLoggable; lower levels go to Log.isLoggable(TAG,
     * level), which by default allows INFO but not DEBUG or VERBOSE.
     */
    private static boolean isLoggable(final int logLevel) {
        return logLevel >= Log.WARN || Log.isLoggable(TAG, logLevel);
    }


    public static void info(final String message) {
        if (isLoggable(Log.INFO)) {
            Log.i(TAG,message);
        }
    }

    public static void logErrorMessage(final String message) {
        if (isLoggable(Log.ERROR)) {
            Log.e(TAG,message);
        }

    }

    public static void warn(final String message, final Throwable t) {
        if (isLoggable(Log.WARN)) {
            Log.w(TAG,message,t);
        }

    }

    public static void verbose(final String message) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(TAG,message);
        }

    }

    public static void warning(final String message) {
        if (isLoggable(Log.WARN)) {
            Log.w(TAG,message);
        }
    }
}
