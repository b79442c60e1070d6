/*
 * Stand-in for the billing service's points store; it accepts no response.
 */
package app.billiard;

class PointsStore {
	static final Logger logger = new Logger();
	static final Logger log = logger;
	int points;

	static boolean processResponse(PointsStore store, String response) {
		return store.processResponse(response);
	}

	boolean processResponse(String response) {
		return false;
	}

	static class Logger {
		void error(String message) {
			TapjoyLogger.logError("PointsStore", message);
		}

		void logError(String message) {
			TapjoyLogger.logError("PointsStore", message);
		}
	}
}
