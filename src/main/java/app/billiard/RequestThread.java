/*
 * Background thread that runs one fetch through the launcher's client and reports the outcome to
 * the callback, passing userData along so the caller can tell requests apart.
 */
package app.billiard;

import android.os.Bundle;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

class RequestThread extends Thread
{
	final RequestLauncher server;
    final String path;
	final Bundle params;
	final String method;
	final Callback callback;
	final Object userData;

	RequestThread(RequestLauncher server, String path, Bundle params,
			String method, Callback callback, Object userData) 
	{
		super();
		this.server = server;
		this.path = path;
		this.params = params;
		this.method = method;
		this.callback = callback;
		this.userData = userData;
	}

	@Override
	public void run() 
	{
		// Callbacks run on this worker thread. Both IOException subclasses are caught before
		// IOException itself, as Java rejects a subclass catch after its superclass; runtime
		// exceptions escape and end the thread.
		try 
		{
			String res = server.client.fetch(path, params, method);
			callback.onResult(res, userData);
		} 
		catch (FileNotFoundException e) 
		{
			callback.onFileNotFound(e, userData);
		} 
		catch (MalformedURLException e) 
		{
			callback.onMalformedUrl(e, userData);
		} 
		catch (IOException e) 
		{
			callback.onIoError(e, userData);
		}
	}
}
