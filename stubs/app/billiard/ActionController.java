/*
 * Stand-in for the billing service's virtual goods download controller; it downloads nothing.
 */
package app.billiard;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActionController {
	Context context;
	String packageName;
	List virtualGoods = new ArrayList();
	int selectedIndex;
	Map loadTasks = new HashMap();
	String statusMessage;

	void perform() {
	}

	void startLoad(LoadTask task) {
	}

	static void startDownload(LoadTask task, VirtualGoodItem item) {
	}

	public static class LoadTask extends AsyncTask<Void, Integer, Void> {
		final ActionController controller;
		VirtualGoodItem item;
		ProgressBar progressBar;
		View cancelButton;
		View retryButton;
		TextView statusText;
		int progress;

		LoadTask(ActionController controller, boolean retry) {
			this.controller = controller;
		}

		@Override
		protected Void doInBackground(Void... params) {
			return null;
		}
	}
}
