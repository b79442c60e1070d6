/*
 * Stand-in for the billing service's full screen ad holder; it accepts no response.
 */
package app.billiard;

class FullScreenAdHost {
	static HttpClient httpClient = new HttpClient();
	static String requestParams = "";
	static PointsStore.Logger logger = PointsStore.logger;

	boolean parseConnectResponse(String response) {
		return false;
	}
}
