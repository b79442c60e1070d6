/*
 * Fetches full-screen ad data with the host's shared static HTTP client and request parameters,
 * then hands the response text to the host's parser.
 */
package app.billiard;

class FullScreenAdFetcher implements Runnable
{
	final FullScreenAdHost owner;

	FullScreenAdFetcher(FullScreenAdHost host) {
		owner = host;
	}

	public void run()
	{
		boolean errors = false;
		String response = FullScreenAdHost.httpClient.get(
				"https://ws.tapjoyads.com/get_offers/featured?",
				FullScreenAdHost.requestParams);
		// A null response and a parse that returns false both end in the same single logged error.
		if (response != null) {
			if (!owner.parseConnectResponse(response))
				errors = true;
		} else errors = true;
		if (errors) {
			FullScreenAdHost.logger.error("Error retrieving full screen ad data from the server.");
		}
	}
}
