/*
 * Abstract SurfaceView for the pool table. The constructor loads every bitmap and sound id,
 * surfaceChanged derives the static scale and tableRect from the view size, and refresh locks the
 * canvas and calls drawScene, which reads the static pockets, rails, cue ball and ghost ball of
 * GameWorld plus the game's drops, balls and cue. Table units become pixels through toX and toY,
 * as tableRect's corner plus coordinate times scale. The public controls getters give the same
 * positions drawScene uses for the buttons, slider and Done, and subclasses supply enableTouch and
 * disableTouch.
 */
package com.galvitix.mbilliard;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

import app.billiard.Ball;
import app.billiard.EndpointPair;
import app.billiard.GameWorld;
import app.billiard.LineSegment;
import app.billiard.PoolUiClickListener;
import app.billiard.TableMode;
import app.billiard.TableTouchListener2;
import app.billiard.ToastRunnable;

/**
 * Table view shared by the local and the online game: draws the table, balls, cue, ghost ball and
 * the controls strip under the table (two rotate buttons, the power slider, Done while the white
 * ball is moved), and plays the game sounds. The game loop thread calls refresh.
 */
public abstract class AbstractPoolGameUI extends SurfaceView implements SurfaceHolder.Callback {

	// what the finger pressed on ACTION_DOWN (TableTouchListener2)
	public static final int STATE_NONE = 0;
	public static final int STATE_ROTATE_LEFT = 1;
	public static final int STATE_ROTATE_RIGHT = 2;
	public static final int STATE_POWER_KNOB = 3;
	public static final int STATE_TABLE_DRAG = 4;

	/** Pixels per table unit. */
	public static float scale = 1f;
	/**
	 * Both stay zero until surfaceChanged runs; the slider, controls-strip and Done positions are
	 * computed from them.
	 */
	protected int viewWidth;
	protected int viewHeight;
	/**
	 * Pixel rectangle of the whole table image including its margins; surfaceChanged replaces it,
	 * and it is the origin for toX and toY.
	 */
	public RectF tableRect = new RectF();
	protected Bitmap puneBitmap;
	protected Bitmap sareneBitmap;
	protected View.OnTouchListener touchListener;

	/**
	 * Holds one of the STATE_ values above; resetControls puts it back to STATE_NONE.
	 */
	public int state = STATE_NONE;
	/** Left rotate button held. */
	public boolean rotateLeftHeld = false;
	/** Right rotate button held. */
	public boolean rotateRightHeld = false;
	public boolean isLocked = false;

	private GameWorld game;
	private Bitmap tableBitmap, stickBitmap, rotateLeftBitmap, rotateRightBitmap, sliderBgBitmap,
			sliderBitmap, doneBitmap;
	/**
	 * Pixel x of the knob's centre; surfaceChanged and resetControls set it to the rest position,
	 * setSliderKnobPosX moves it.
	 */
	private float sliderKnobPosX;
	/**
	 * Shared by bitmap, pocket and Done text drawing; drawScene sets its colour before the pockets
	 * and before the text.
	 */
	private Paint paint = new Paint();
	/**
	 * Stroke paint, so the ghost ball circle is an outline; its colour and width are set before
	 * each use (rails 2 px, aim line and ghost 1 px).
	 */
	private Paint linePaint = new Paint();
	private int ballDropSoundId, ballHitSoundId, reboundSoundId, cueSoundId, dingSoundId, turnSoundId;

	/**
	 * Everything is loaded before the surface exists, so surfaceChanged can read bitmap sizes. The
	 * TableTouchListener2 is only stored in touchListener; this class does not attach it to the
	 * view.
	 */
	public AbstractPoolGameUI(Context context, GameWorld game) {
		super(context);
		this.game = game;
		touchListener = new TableTouchListener2(this);
		// clickable, so MOVE and UP reach the touch listener after it declines DOWN
		setOnClickListener(new PoolUiClickListener(this));
		// Registers this view for the surface lifecycle, which is how surfaceChanged receives the
		// size.
		getHolder().addCallback(this);

		puneBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pune);
		sareneBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sarene);
		tableBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.table);
		stickBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.stick);
		rotateLeftBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.rotateleft);
		rotateRightBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.rotateright);
		sliderBgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sliderbg);
		sliderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.slider);
		doneBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.done);

		// SoundPool loads asynchronously, so an id played before its sample finishes loading makes
		// no sound; the ids are kept for the play methods below.
		ballDropSoundId = MBilliard.soundPool.load(context, R.raw.balldropin, 1);
		ballHitSoundId = MBilliard.soundPool.load(context, R.raw.hitotherball2, 1);
		reboundSoundId = MBilliard.soundPool.load(context, R.raw.rebound2, 1);
		cueSoundId = MBilliard.soundPool.load(context, R.raw.hitwhiteball2, 1);
		dingSoundId = MBilliard.soundPool.load(context, R.raw.ding, 1);
		turnSoundId = MBilliard.soundPool.load(context, R.raw.blop, 1);

		// Filtering smooths the scaled table, stick and ball bitmaps; text size 16 is used for the
		// Done label.
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setTextSize(16);
		linePaint.setAntiAlias(true);
		linePaint.setStyle(Paint.Style.STROKE);
	}

	public GameWorld getGame() {
		return game;
	}

	// ---- SurfaceHolder.Callback: the table fills the width or the height left above the controls
	public void surfaceCreated(SurfaceHolder holder) {
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		viewWidth = width;
		viewHeight = height;
		float tw = (float) (GameWorld.tableWidth + 2 * GameWorld.marginX);
		float th = (float) (GameWorld.tableHeight + 2 * GameWorld.marginY);
		// Height kept free under the table for the controls strip: the taller of the left rotate
		// button and the slider knob, plus 10 px.
		float controls = Math.max(rotateLeftBitmap.getHeight(), sliderBitmap.getHeight()) + 10;
		// The table fills the width or the height left over, whichever is tighter: for width 800,
		// height 480, tw 100, th 60 and controls 70, width gives 8 and height gives (480 - 20 -
		// 70) / 60 = 6.5, so scale is 6.5.
		scale = Math.min(width / tw, (height - getTopMargin() - controls) / th);
		// Centres the table horizontally; continuing the example, the table is 650 px wide, left
		// is 75 and tableRect is (75, 20, 725, 410).
		float left = (width - tw * scale) / 2f;
		tableRect = new RectF(left, getTopMargin(), left + tw * scale, getTopMargin() + th * scale);
		// The rest position depends on viewWidth, so the knob is placed again after every size
		// change.
		sliderKnobPosX = getSliderKnobRestX();
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
	}

	// ---- controls geometry, in pixels
	public float getTopMargin() {
		return 20;
	}

	public float getSliderCenterY() {
		// With the table bottom at 410 and a view height of 480 the strip centre is at 445.
		return (tableRect.bottom + viewHeight) / 2f;
	}

	public float getRotateLeftX() {
		return 10 + rotateLeftBitmap.getWidth() / 2f;
	}

	public float getRotateRightX() {
		// The right button is centred one and a half left-button widths further on: with 64 px
		// buttons the centres are at 42 and 138, leaving a 32 px gap when both are 64 px wide.
		return getRotateLeftX() + rotateLeftBitmap.getWidth() * 1.5f;
	}

	public float getRotateLeftRadius() {
		return rotateLeftBitmap.getWidth() / 2f;
	}

	public float getRotateRightRadius() {
		return rotateRightBitmap.getWidth() / 2f;
	}

	/** Knob position at rest (no power). */
	public float getSliderKnobRestX() {
		// The slider background spans exactly from rest to full, so the knob's travel equals the
		// background bitmap's width.
		return getSliderKnobFullX() - sliderBgBitmap.getWidth();
	}

	/** Knob position at full power, right of getSliderKnobRestX. */
	public float getSliderKnobFullX() {
		// Keeps the knob's right edge 10 px from the view edge: view 800 and knob 40 give 780, and
		// a 200 px background then puts rest at 580.
		return viewWidth - 10 - sliderBitmap.getWidth() / 2f;
	}

	public float getSliderKnobPosX() {
		return sliderKnobPosX;
	}

	public void setSliderKnobPosX(float x) {
		sliderKnobPosX = x;
	}

	public RectF getDoneRect() {
		// A new rectangle on each call, centred on the view's middle and the controls strip
		// centre; drawScene draws Done at the same box.
		float x = viewWidth / 2f;
		float y = getSliderCenterY();
		return new RectF(x - doneBitmap.getWidth() / 2f, y - doneBitmap.getHeight() / 2f,
				x + doneBitmap.getWidth() / 2f, y + doneBitmap.getHeight() / 2f);
	}

	// ---- drawing
	public void refresh() {
		SurfaceHolder holder = getHolder();
		// null until the surface exists
		Canvas canvas = holder.lockCanvas();
		if (canvas == null)
			return;
		// Any drawing exception is printed and swallowed, and finally posts the canvas, so the
		// surface lock is released on every frame that got one.
		try {
			// Drawing holds the holder's monitor, so other code synchronizing on the same holder
			// waits until the frame is drawn.
			synchronized (holder) {
				drawScene(canvas);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			holder.unlockCanvasAndPost(canvas);
		}
	}

	public void drawScene(Canvas canvas) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Drawing order is the layering: table, rails, pockets, shrinking drops, balls, then aim
		// line, ghost ball and stick, and last the controls strip.
		canvas.drawColor(Color.BLACK);
		canvas.drawBitmap(tableBitmap, null, tableRect, paint);
		linePaint.setColor(Color.parseColor("#0B4A1C"));
		linePaint.setStrokeWidth(2);
		for (Object o : GameWorld.railSegments) {
			LineSegment s = (LineSegment) o;
			canvas.drawLine(toX(s.start.x), toY(s.start.y), toX(s.end.x), toY(s.end.y), linePaint);
		}
		paint.setColor(Color.BLACK);
		for (Object o : GameWorld.pockets) {
			Ball p = (Ball) o;
			canvas.drawCircle(toX(p.position.x), toY(p.position.y), (float) p.radius * scale, paint);
		}
		// balls sliding into a pocket shrink as they go down
		for (Object o : game.drops) {
			EndpointPair drop = (EndpointPair) o;
			double reach = drop.first.radius + drop.second.radius;
			// With radii 1 and 1.5 the reach is 2.5; centres 1.25 apart give left 0.5, so the ball
			// is drawn at half radius, and at 2.5 apart or more it is not drawn.
			double left = 1 - drop.first.position.distanceTo(drop.second.position) / reach;
			if (left > 0)
				drawBall(canvas, drop.first, drop.first.radius * left);
		}
		for (Object o : game.balls) {
			Ball b = (Ball) o;
			drawBall(canvas, b, b.radius);
		}

		Ball cueBall = GameWorld.cueBall;
		// The aim aids need the cue visible or dirty and the cue ball in play; the aim line and
		// ghost circle also need a ghost position, the stick does not.
		if ((game.cue.visible || game.cue.dirty) && cueBall.inPlay) {
			Ball ghost = GameWorld.ghostBall;
			if (ghost.position != null) {
				linePaint.setColor(ghost.color);
				linePaint.setStrokeWidth(1);
				canvas.drawLine(toX(cueBall.position.x), toY(cueBall.position.y), toX(ghost.position.x),
						toY(ghost.position.y), linePaint);
				canvas.drawCircle(toX(ghost.position.x), toY(ghost.position.y), (float) ghost.radius * scale,
						linePaint);
			}
			// the stick lies along cue.direction (towards the player), pulled back by the power
			double pull = cueBall.radius + 0.3 + game.cue.power / 10 + game.cue.offset;
			// save and restore keep the translate and rotate from moving the controls drawn
			// afterwards.
			canvas.save();
			canvas.translate(toX(cueBall.position.x), toY(cueBall.position.y));
			// Rotating by the direction's angle lays the stick along +x from the cue ball centre;
			// with cue ball radius 1, power 20 and offset 0 the pull is 3.3, so the stick starts
			// 3.3 units out and runs 25 units long and 0.6 thick.
			canvas.rotate((float) Math.toDegrees(Math.atan2(game.cue.direction.y, game.cue.direction.x)));
			canvas.drawBitmap(stickBitmap, null, new RectF((float) pull * scale, -0.3f * scale,
					(float) (pull + 25) * scale, 0.3f * scale), paint);
			canvas.restore();
		}

		float cy = getSliderCenterY();
		canvas.drawBitmap(rotateLeftBitmap, getRotateLeftX() - rotateLeftBitmap.getWidth() / 2f,
				cy - rotateLeftBitmap.getHeight() / 2f, paint);
		canvas.drawBitmap(rotateRightBitmap, getRotateRightX() - rotateRightBitmap.getWidth() / 2f,
				cy - rotateRightBitmap.getHeight() / 2f, paint);
		// The slider background is stretched horizontally between the rest and full knob
		// positions.
		canvas.drawBitmap(sliderBgBitmap, null, new RectF(getSliderKnobRestX(), cy - sliderBgBitmap.getHeight() / 2f,
				getSliderKnobFullX(), cy + sliderBgBitmap.getHeight() / 2f), paint);
		canvas.drawBitmap(sliderBitmap, sliderKnobPosX - sliderBitmap.getWidth() / 2f,
				cy - sliderBitmap.getHeight() / 2f, paint);
		// Done appears only while the white ball is being moved; the +6 pushes the 16 px text's
		// baseline down so it sits near the button's middle.
		if (game.state == TableMode.MOVE_WHITE) {
			RectF done = getDoneRect();
			canvas.drawBitmap(doneBitmap, done.left, done.top, paint);
			paint.setColor(Color.WHITE);
			canvas.drawText("Done", done.centerX() - paint.measureText("Done") / 2f, done.centerY() + 6, paint);
		}
	}

	/**
	 * radius is passed separately from the ball's own so drops can be drawn smaller; the sphere
	 * bitmap is scaled into a square of side 2 × radius × scale around the ball.
	 */
	private void drawBall(Canvas canvas, Ball b, double radius) {
		float x = toX(b.position.x);
		float y = toY(b.position.y);
		float r = (float) radius * scale;
		canvas.drawBitmap(b.sphere, null, new RectF(x - r, y - r, x + r, y + r), paint);
	}

	private float toX(double x) {
		return (float) (tableRect.left + x * scale);
	}

	private float toY(double y) {
		return (float) (tableRect.top + y * scale);
	}

	public abstract void enableTouch();

	public abstract void disableTouch();

	/** May be called off the UI thread. */
	public void showMessage(String message, int duration) {
		// post queues the ToastRunnable on the view's UI thread, so the toast is shown there
		// whichever thread calls this.
		post(new ToastRunnable(this, message, duration));
	}

	public void openMatchLimit() {
		getContext().startActivity(new Intent(getContext(), MatchLimitActivity.class));
	}

	/** A new turn starts with the controls released and the power slider at rest. */
	public void resetControls() {
		state = STATE_NONE;
		rotateLeftHeld = false;
		rotateRightHeld = false;
		sliderKnobPosX = getSliderKnobRestX();
	}

	/** No tip screen ships with the game, so none is shown and the caller goes on. */
	public boolean showTipIfReady() {
		// TwoPlayersGame calls endAiming after the win prompt only when this returns false.
		return false;
	}

	public void updateUi() {
		// Resets the controls and redraws at once, so the released slider shows without waiting
		// for the next frame of the loop.
		resetControls();
		refresh();
	}

	// ---- sounds
	public void playBallDropSound(float volume) {
		// Same volume on both channels, priority 1, no loop and normal rate; the caller picks the
		// volume in SoundPool's 0 to 1 range.
		MBilliard.soundPool.play(ballDropSoundId, volume, volume, 1, 0, 1f);
	}

	public void playBallHitSound(float volume) {
		MBilliard.soundPool.play(ballHitSoundId, volume, volume, 1, 0, 1f);
	}

	public void playReboundSound(float volume) {
		MBilliard.soundPool.play(reboundSoundId, volume, volume, 1, 0, 1f);
	}

	public void playCueSound(float volume) {
		MBilliard.soundPool.play(cueSoundId, volume, volume, 1, 0, 1f);
	}

	/**
	 * Ding and turn sounds play at full volume; TwoPlayersGame chooses between them when a turn is
	 * handed over.
	 */
	public void playDingSound() {
		MBilliard.soundPool.play(dingSoundId, 1, 1, 1, 0, 1f);
	}

	public void playTurnSound() {
		MBilliard.soundPool.play(turnSoundId, 1, 1, 1, 0, 1f);
	}
}
