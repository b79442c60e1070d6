package app.billiard;

import android.content.Context;

import java.io.IOException;
import java.net.MalformedURLException;

/**
 * The logout twin of RequestThread: logs the client out off the calling thread and reports the
 * outcome to the callback.
 */
class ContextRequestThread extends Thread
{
	final RequestLauncher server;
	final Context context;
	final Callback callback;
	final Object userData;
	ContextRequestThread(RequestLauncher server, Context context, Callback callback, Object userData)
	{
		super();
		this.server = server;
		this.context = context;
		this.callback = callback;
		this.userData = userData;
	}
	@Override
	public void run()
	{
		// Runs on this background thread, so the callback must post to the UI thread before
		// touching views. Other exceptions end the thread without a callback.
		try
		{
			String res = server.client.logout(context);
			callback.onResult(res, userData);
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
