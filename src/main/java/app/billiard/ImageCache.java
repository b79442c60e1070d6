package app.billiard;

import java.util.Vector;

/**
 * Image download queue for ImageDownloadTask: files go into cacheDir, one download at a time.
 */
class ImageCache
{
	String cacheDir;
	Vector pending = new Vector();
	ImageCache(String cacheDir)
	{
		this.cacheDir = cacheDir;
	}
	void download(String url)
	{
		// Each call starts a new thread running ImageDownloadTask for this url.
		new Thread(new ImageDownloadTask(this, url)).start();
	}
}
