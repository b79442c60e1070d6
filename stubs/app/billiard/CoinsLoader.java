package app.billiard;

import android.os.AsyncTask;

/**
 * Stand-in for the billing service's coin loader; it loads nothing.
 */
class CoinsLoader {
	static class LoadTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... params) {
			return null;
		}
	}
}
