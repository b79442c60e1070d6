/*
 * Checks that dragging on the BallTest activity's first content view changes what it draws, by
 * comparing two 320 by 320 frames.
 */
package com.galvitix.mbilliard;

import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BallPreviewTest {

	@Test
	public void touchRollsTheBall() {
		BallTest activity = Robolectric.buildActivity(BallTest.class).setup().get();
		View ball = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		Bitmap before = frame(ball);
		for (int i = 0; i < 5; i++) {
			// Five ACTION_MOVE events at the same point, with no ACTION_DOWN first; each is
			// recycled after dispatch.
			MotionEvent e = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 10, 10, 0);
			ball.dispatchTouchEvent(e);
			e.recycle();
		}
		// sameAs compares pixels, so one changed pixel is enough to pass.
		assertFalse(before.sameAs(frame(ball)));
	}

	private static Bitmap frame(View view) {
		Bitmap bitmap = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}
}
