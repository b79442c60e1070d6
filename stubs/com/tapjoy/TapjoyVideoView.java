/*
 * Stand-in for the billing service's video offer view; it plays nothing.
 */
package com.tapjoy;

import android.widget.TextView;
import android.widget.VideoView;

public class TapjoyVideoView {
	public String ᔭ = "";
	private VideoView video;
	private TextView timer;
	private int position;
	private int seconds;

	public static TapjoyVideoView ক() {
		return new TapjoyVideoView();
	}

	public static void ক(TapjoyVideoView view, boolean clicked) {
	}

	public static VideoView ᚈ(TapjoyVideoView view) {
		return view.video;
	}

	public static int れ(TapjoyVideoView view) {
		return view.position;
	}

	public static void ᔭ(TapjoyVideoView view, boolean paused) {
	}

	public static TextView ໄ(TapjoyVideoView view) {
		return view.timer;
	}

	public static int ᔭ(TapjoyVideoView view) {
		return view.seconds;
	}
}
