/*
 * Calls finish on the held DownloadVirtualGood whenever the attached view is clicked.
 */
package app.billiard;

import android.view.View;

import com.tapjoy.DownloadVirtualGood;

public class CloseButtonListener implements View.OnClickListener {
	final DownloadVirtualGood good;
	
	public CloseButtonListener(final DownloadVirtualGood good) {
		this.good = good;
	}

	@Override
	public void onClick(View v) {
		good.finish();
	}
}
