/*
 * Stand-in for the billing service's load task; it loads nothing.
 */
package app.billiard;

import android.os.AsyncTask;

class LoadTask extends AsyncTask<Void, Void, Void> {
	interface Listener {
		void onCancel(LoadTask task);
	}

	Listener listener;

	@Override
	protected Void doInBackground(Void... params) {
		return null;
	}
}
