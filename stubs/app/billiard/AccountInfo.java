package app.billiard;

/**
 * Stand-in for the billing service's account parameters.
 */
class AccountInfo {
	static String getAuthParams() {
		return "";
	}

	static String getPublisherUserId() {
		return "";
	}

	static String getUserId() {
		return "";
	}
}
