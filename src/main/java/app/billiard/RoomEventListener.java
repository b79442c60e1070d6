package app.billiard;

/**
 * Room events reported by OnlineClient from its network thread.
 */
public interface RoomEventListener
{
	/**
	 * Called on the network thread, so implementations must post any view change to the UI thread.
	 */
	void onConnectionStateChanged(ConnectionState state);
	void onMatchCreated(MatchRecord match);
	void onUserAdded(BaseRecord user);
	void onUserRemoved(BaseRecord user);
	void onMatchRemoved(MatchRecord match);
	void onMatchChanged(MatchRecord match);
	void onGameJoined(MatchRecord match, String role);
	void onToast(String message, int length);
}
