package app.billiard;

/**
 * Steps of the room connection, reported to the room screen by OnlineClient.
 */
public enum ConnectionState {
	/**
	 * OnlineClient moves through the first four in this order on success. Any failure or close
	 * jumps to DISCONNECTED.
	 */
	CONNECTING,
	CONNECTED,
	LOGGING_IN,
	LOGGED_IN,
	DISCONNECTED;
}
