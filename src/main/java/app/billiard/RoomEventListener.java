package app.billiard;

/**
 * Room events reported by OnlineClient from its network thread.
 */
public interface RoomEventListener
{
	void onConnectionStateChanged(ConnectionState state);
	void onMatchCreated(MatchRecord match);
	void onRoomAdded(BaseRecord user);
	void onRoomRemoved(BaseRecord user);
	void onMatchRemoved(MatchRecord match);
	void onMatchChanged(MatchRecord match);
	void onMatchAction(MatchRecord match, String action);
	void onToast(String message, int length);
}
