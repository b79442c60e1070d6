package app.billiard;

/**
 * Flag controlling the app's debug behaviour.
 */
public final class DebugFlags
{
	/**
	 * Compile-time constant, so code guarded by it is dropped when false.
	 */
	public static final boolean DEBUG = false;
}
