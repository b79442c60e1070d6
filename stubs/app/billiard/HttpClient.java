/*
 * Stand-in for the billing service's HTTP client: the service is not reachable, so every request
 * answers null.
 */
package app.billiard;

class HttpClient {
	String fetch(String url) {
		return null;
	}

	String get(String url, String params) {
		return null;
	}

	String fetchWithParams(String url, String params) {
		return null;
	}
}
