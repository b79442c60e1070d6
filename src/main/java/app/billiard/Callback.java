/*
 * Receives a request's outcome: onResult gets the response text, and each other method handles one
 * kind of error; every method also receives an opaque state object.
 */
package app.billiard;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

public interface Callback {
	public void onMalformedUrl(final MalformedURLException e, final Object state);
	public void onIoError(final IOException e, final Object state);
	public void onFileNotFound(final FileNotFoundException e, final Object state);
	public void onResult(String response, final Object state);
	public void onServiceError(final ServiceException e, final Object state);
}
