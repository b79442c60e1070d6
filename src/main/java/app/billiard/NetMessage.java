/*
 * Callbacks for network events: a text message or a new set of room settings.
 */
package app.billiard;

public interface NetMessage {
	void onMessage(String message);

	void onRoomSettings(RoomSettings roomSettings);
}
