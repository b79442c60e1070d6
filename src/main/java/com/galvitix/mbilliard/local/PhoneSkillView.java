/*
 * ImageView that draws a difficulty slider over its background image: a track, a fill clipped to
 * end at the thumb, and the thumb itself. sliderRect is rebuilt on every onDraw. thumbX is public
 * and, while it is 0, is placed from skillLevel at the left, center or right of the track. Both
 * the fill and the thumb clamp thumbX so the thumb never leaves the track.
 */
package com.galvitix.mbilliard.local;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.widget.ImageView;

import com.galvitix.mbilliard.R;

import app.billiard.Difficulty;
import app.billiard.NoOpClickListener;
import app.billiard.SkillTouchListener;

public class PhoneSkillView extends ImageView {

	private Bitmap backgroundBitmap = null;
	private Bitmap sliderTrackBitmap = null;
	private Bitmap sliderBitmap = null;
	private Bitmap thumbBitmap = null;

	/**
	 * EASY until setSkillLevel is called, which PhoneSkillActivity does right after construction.
	 */
	private Difficulty skillLevel = Difficulty.EASY;
	/**
	 * A value of 0 doubles as "not yet placed" and triggers placement from skillLevel in onDraw.
	 */
	public float thumbX = 0;
	public RectF sliderRect = null;
	OnClickListener clickListener = new NoOpClickListener(this);
	OnTouchListener touchListener = new SkillTouchListener(this);

	public PhoneSkillView(Context context) {
		super(context);
		setImageResource(R.drawable.phoneskillbg);
		backgroundBitmap = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.phoneskillbg);
		sliderTrackBitmap = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.phoneskillsliderbg);
		sliderBitmap = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.phoneskillslider);
		thumbBitmap = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.phoneskillthumb);
		setOnTouchListener(touchListener);
		setOnClickListener(clickListener);
	}

	@Override
	protected void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Redraws so the slider is laid out again for the new view size.
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The subtraction and division are integer math before widening. A 481 px view with a 300
		// px track gives 90, not 90.5.
		float sliderX = (getWidth() - sliderTrackBitmap.getWidth()) / 2;
		// Places the track two thirds of the way down the free space. A 300 px view and a 30 px
		// track give y = 180.
		float sliderY = (getHeight() - sliderTrackBitmap.getHeight()) / 1.5f;
		float sbW = sliderTrackBitmap.getWidth();
		float sbH = sliderTrackBitmap.getHeight();
		sliderRect =
		new RectF(sliderX, sliderY, sliderX + sbW, sliderY + sbH);

		if (thumbX == 0) {
			if (skillLevel == Difficulty.EASY) {
				thumbX = sliderRect.left;
			} else if (skillLevel == Difficulty.MEDIUM) {
				float thW = thumbBitmap.getWidth();
				// MEDIUM centers the thumb on the track.
				thumbX = (sliderRect.left + sliderRect.width() / 2f) - thW / 2f;
			} else if (skillLevel == Difficulty.HARD) {
				float thW = thumbBitmap.getWidth();
				// HARD puts the thumb's right edge at the track's end.
				thumbX = sliderRect.right - thW;
			}
		}
		canvas.drawBitmap(
				sliderTrackBitmap,
				null, sliderRect, null);
		float thw = thumbBitmap.getWidth();
		// Clamps thumbX to [track left, track right - thumb width]. With the track at 90..390 and
		// a 40 px thumb, thumbX 500 gives 350. The fill then shows from the view's left edge up to
		// the thumb.
		float fillRight = Math.min(Math.max(thumbX, sliderX), sliderRect.right - thw);
		RectF fillClip = new RectF(0, 0, fillRight, getHeight());
		canvas.save();
		canvas.clipRect(fillClip);
		// Centered horizontally in the view and vertically on the track.
		float fillX = (getWidth() - sliderBitmap.getWidth()) / 2;
		float fillY = sliderRect.top + sbH / 2 - sliderBitmap.getHeight() / 2;
		canvas.drawBitmap(
				sliderBitmap,
				fillX, fillY,
				null);
		canvas.restore();

		// Uses the same clamp as the fill, so the thumb's left edge and the fill's end coincide.
		float tnX = Math.min(Math.max(thumbX, sliderX), sliderRect.right - thumbBitmap.getWidth());
		float tnY = sliderRect.top + sbH / 2 - thumbBitmap.getHeight() / 2;
		canvas.drawBitmap(thumbBitmap, tnX, tnY, null);
	}

	public Difficulty getSkillLevel() {
		return skillLevel;
	}

	public void setSkillLevel(Difficulty difficulty) {
		this.skillLevel = difficulty;
	}
}
