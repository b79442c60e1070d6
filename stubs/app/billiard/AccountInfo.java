/*
 * Stand-in for the billing service's account parameters.
 */
package app.billiard;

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
