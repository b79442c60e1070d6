/*
 * Room listing entry; for a room named Lobby with 4 of 4 players, toString gives "Lobby  ( 4
 * players  FULL )", and FULL appears once playerCount reaches maxPlayers.
 */
package app.billiard;

public class RoomInfo {
	public String name;
	public String host;
	public int port;
	public int playerCount;
	public int maxPlayers;

	public String toString() {
		String result = name + "  ( " + playerCount + " players ";
		if (isFull()) {
			result += " FULL )";
		} else {
			result += " )";
		}

		return result;
	}

	public boolean isFull() {
		return playerCount >= maxPlayers;
	}
}
