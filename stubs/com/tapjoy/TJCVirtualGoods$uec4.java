/*
 * Stand-in for the billing service's purchase task; it buys nothing.
 */
package com.tapjoy;

import android.os.AsyncTask;

public class TJCVirtualGoods$uec4 extends AsyncTask<Void, Void, Void> {
	public TJCVirtualGoods$uec4(TJCVirtualGoods goods, Object unused) {
	}

	@Override
	protected Void doInBackground(Void... params) {
		return null;
	}
}
