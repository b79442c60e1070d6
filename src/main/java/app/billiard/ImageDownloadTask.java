package app.billiard;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads one image url into the cache directory, then starts the next pending download.
 */
class ImageDownloadTask implements Runnable {

	final ImageCache cache;
	final String url;

	ImageDownloadTask(final ImageCache cache, final String url) {
		this.cache = cache;
		this.url = url;
	}

	@Override
	public void run() {
		long start = System.currentTimeMillis();
		boolean failed = false;
		boolean timeout = false;

		BufferedInputStream is = null;
		OutputStream os = null;

		try {
			URL imgUrl = new URL(this.url);
			URLConnection ucon = imgUrl.openConnection();

			// Waits at most 15 s to connect and 30 s between reads, after which a
			// SocketTimeoutException is thrown.
			ucon.setConnectTimeout(15000);
			ucon.setReadTimeout(30000);

			ucon.connect();

			is = new BufferedInputStream(ucon.getInputStream());

			File imageFileDir = new File(this.cache.cacheDir);
			String url = this.url;
			String path = url.substring(0, url.lastIndexOf("/") + 1);
			String fileName = url.substring(url.lastIndexOf("/") + 1);
			// This holds the part of the file name before the first dot, e.g.
			// "ball.png" gives "ball", and it becomes the cache file name.
			String baseName = fileName.substring(0, fileName.indexOf('.'));

			TapjoyLogger.logInfo("TapjoyVideo", "fileDir: " + imageFileDir);

			TapjoyLogger.logInfo("TapjoyVideo", "path: " + path);
			TapjoyLogger.logInfo("TapjoyVideo", "file name: " + baseName);

			if(imageFileDir.mkdirs()) {
				TapjoyLogger.logInfo("TapjoyVideo", "created directory at: " + imageFileDir.getPath());
			}
			File imageFile = new File(this.cache.cacheDir, baseName);
			os = new FileOutputStream(imageFile);

			TapjoyLogger.logInfo("TapjoyVideo", "downloading image file to: " + imageFile.toString());
			byte buffer[] = new byte[1024];

			for(int ln = is.read(buffer); ln != -1; ln = is.read(buffer)) {
				os.write(buffer, 0, ln);
			}

			os.close();
			is.close();

			TapjoyLogger.logInfo("TapjoyVideo", "FILE SIZE: " + imageFile.length());

			// An empty downloaded file is handled like a timeout, so the queue head stays and is
			// retried.
			if (imageFile.length() == 0) {
				timeout = true;
			}
		} catch (SocketTimeoutException e) {
			TapjoyLogger.logError("TapjoyVideo", "Network timeout: " + e.toString());
			timeout = true;
			failed = true;
		} catch (Exception e) {
			TapjoyLogger.logError("TapjoyVideo", "Error caching image file: " + e.toString());
			failed = true;
		}

		// On a timeout or failure the streams are closed again because they may still be open; is
		// or os can be null here, which the empty catch absorbs.
		if (timeout == true || failed == true) {
			if (timeout == true)
				TapjoyLogger.logInfo("TapjoyVideo", "Network timeout");

			try {
				is.close();
				os.close();
			} catch(Exception e) { }
		}

		if (timeout == false && failed == false) {
			// A successful download removes the head of the pending queue; after a timeout the
			// same url is downloaded again, after another failure the next one.
			this.cache.pending.removeElementAt(0);

			if(this.cache.pending.size() > 0) {
				this.cache.download((String)this.cache.pending.elementAt(0));
			}

			long end = System.currentTimeMillis();
			long total = end - start;
			TapjoyLogger.logInfo("TapjoyVideo", "image cached in: " + total + "ms");
		} else {
			if (timeout == false)
				this.cache.pending.removeElementAt(0);
			if(this.cache.pending.size() > 0) {
				this.cache.download((String)this.cache.pending.elementAt(0));
			}
		}
	}

}
