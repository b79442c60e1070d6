package app.billiard;

import android.content.Context;
import android.os.Bundle;

/**
 * Entry point for network requests; every overload starts a new thread, so callbacks run off the
 * calling thread.
 */
public class RequestLauncher {
	ApiClient client;
	
	public RequestLauncher(final ApiClient client) {
		this.client = client;
	}
	
	public void request(final Context context, final Callback callback, final Object state) {
		new ContextRequestThread(this, context, callback, state).start();
	}
	
	public void request(final Context context, final Callback callback) {
		request(context, callback, null);
	}
	
	public void request(final Bundle params, final Callback callback, final Object state) {
		// A null url with only params is passed on as a GET; how the thread resolves a null url is
		// left to RequestThread.
		request(null, params, "GET", callback, state);
	}
	
	public void request(final Bundle params, final Callback callback) {
		request(null, params, "GET", callback, null);
	}
	
	public void request(final String url, final Callback callback, final Object state) {
		// A url alone is sent with an empty Bundle, never null params.
		request(url, new Bundle(), "GET", callback, state);
	}
	
	public void request(final String url, final Callback callback) {
		request(url, new Bundle(), "GET", callback, null);
	}
	
	public void request(final String url, final Bundle params, final Callback callback, final Object state) {
		request(url, params, "GET", callback, state);
	}
	
	public void request(final String url, final Bundle params, final Callback callback) {
		request(url, params, "GET", callback, null);
	}
	
	/**
	 * All string and bundle overloads end here; the other overloads default the method to "GET"
	 * and the state to null.
	 */
	public void request(final String url, final Bundle params, final String httpMethod, final Callback callback, final Object state) {
		new RequestThread(this, url, params, httpMethod, callback, state).start();
	}
}
