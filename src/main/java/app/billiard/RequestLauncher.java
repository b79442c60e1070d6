/*
 * Starts one request thread per call and returns without waiting. The Context overloads start a
 * ContextRequestThread and every other overload starts a RequestThread; both threads receive this
 * launcher, which holds the ApiClient.
 */
package app.billiard;

import android.content.Context;
import android.os.Bundle;

public class RequestLauncher {
	ApiClient client;
	
	public RequestLauncher(final ApiClient client) {
		this.client = client;
	}
	
	/**
	 * This is the only path to ContextRequestThread; it does not go through the five-argument
	 * request.
	 */
	public void request(final Context context, final Callback callback, final Object userData) {
		new ContextRequestThread(this, context, callback, userData).start();
	}
	
	public void request(final Context context, final Callback callback) {
		request(context, callback, null);
	}
	
	/**
	 * Bundle-only overloads send a null url.
	 */
	public void request(final Bundle params, final Callback callback, final Object userData) {
		request(null, params, "GET", callback, userData);
	}
	
	public void request(final Bundle params, final Callback callback) {
		request(null, params, "GET", callback, null);
	}
	
	/**
	 * Url-only overloads supply a new empty Bundle as params.
	 */
	public void request(final String url, final Callback callback, final Object userData) {
		request(url, new Bundle(), "GET", callback, userData);
	}
	
	public void request(final String url, final Callback callback) {
		request(url, new Bundle(), "GET", callback, null);
	}
	
	public void request(final String url, final Bundle params, final Callback callback, final Object userData) {
		request(url, params, "GET", callback, userData);
	}
	
	public void request(final String url, final Bundle params, final Callback callback) {
		request(url, params, "GET", callback, null);
	}
	
	/**
	 * All string and bundle overloads end here; the other overloads default the method to "GET"
	 * and the userData to null.
	 */
	public void request(final String url, final Bundle params, final String httpMethod, final Callback callback, final Object userData) {
		new RequestThread(this, url, params, httpMethod, callback, userData).start();
	}
}
