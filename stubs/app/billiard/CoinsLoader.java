/*
 * Stand-in for the billing service's coin loader; it loads nothing.
 */
package app.billiard;

import android.os.AsyncTask;

class CoinsLoader {
	static class LoadTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... params) {
			return null;
		}
	}
}
