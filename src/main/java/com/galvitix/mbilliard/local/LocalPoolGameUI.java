/*
 * Draws the local game's overlay on top of the base scene: a centered message box, two player
 * labels with ball-type icons, a bobbing arrow toward the current player's chosen final pocket,
 * and a turn-status line. Each drawScene call first lets the superclass draw, then rebuilds the
 * cached message layout only if the game's message text changed. Label positions are derived from
 * tableRect, so they follow the table's size. The two sound ids are static and loaded once for
 * every instance. disableTouch and enableTouch swap between a prompt listener and the base class's
 * touchListener.
 */
package com.galvitix.mbilliard.local;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.galvitix.mbilliard.AbstractPoolGameUI;
import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.R;

import java.lang.reflect.InvocationTargetException;

import app.billiard.Ball;
import app.billiard.CountFlag;
import app.billiard.MathUtils;
import app.billiard.PoolGame;
import app.billiard.PoolTable;
import app.billiard.TableTouchListener;
import app.billiard.Vector2;

public class LocalPoolGameUI extends AbstractPoolGameUI {

	private PoolGame poolGame;

	private Paint shadowPaint = new Paint();
	private Paint titlePaint = new Paint();
	private Paint namePaint = new Paint();
	private Paint trailPaint = new Paint();
	private Paint messagePaint = new Paint();
	private TextPaint textPaint = new TextPaint();
	/**
	 * Text size for the message box; it is applied to textPaint in the constructor.
	 */
	private float textSize = 16f;

	/**
	 * The layout wraps at boxWidth - 20 (280 px), which leaves the 10 px left and right margins
	 * used in drawScene.
	 */
	private final float boxWidth = 300f;
	/**
	 * Recomputed every frame from the wrapped message height, so the value set here is replaced
	 * before use.
	 */
	private float boxHeight = 100f;

	/**
	 * Angle fed to Math.sin in drawPocketArrow. It rises by 0.1 per arrow drawn, so the bobbing
	 * speed follows the frame rate.
	 */
	private float phase;


	/**
	 * Cached wrap of poolGame.message. It is null when there is nothing to show.
	 */
	private StaticLayout layout = null;
	/**
	 * Static so the sounds are loaded into MBilliard.soundPool once per process. Zero is read as
	 * "not loaded yet".
	 */
	private static int applauseSoundId;
	private static int aaaSoundId;

	/**
	 * Installed by disableTouch in place of the normal touchListener.
	 */
	protected OnTouchListener promptTouchListener;

	/**
	 * Static accessors expose private state to helper classes such as the touch listeners.
	 */
	public static PoolGame getGame(LocalPoolGameUI ui) {
		return ui.poolGame;
	}

	public static RectF getTableRect(LocalPoolGameUI ui) {
		return ui.tableRect;
	}

	public static int getViewWidth(LocalPoolGameUI ui) {
		return ui.viewWidth;
	}

	public static int getViewHeight(LocalPoolGameUI ui) {
		return ui.viewHeight;
	}

	public LocalPoolGameUI(Context context, PoolGame game) {
		super(context, game);
		promptTouchListener = new TableTouchListener(this);
		this.poolGame = game;
		phase = 1.0f;
		// Both sounds are loaded into the shared pool once, by the first view.
		if (applauseSoundId == 0) {
			applauseSoundId = MBilliard.soundPool.load(context, R.raw.applause, 0);
			aaaSoundId = MBilliard.soundPool.load(context, R.raw.aaa, 0);
		}
		shadowPaint.setColor(Color.parseColor("#000000"));
		shadowPaint.setAlpha(120);

		titlePaint.setColor(Color.WHITE);
		titlePaint.setAlpha(180);
		titlePaint.setAntiAlias(true);
		titlePaint.setTextSize(16);
		titlePaint.setStyle(Paint.Style.STROKE);


		namePaint.setColor(Color.WHITE);
		namePaint.setAntiAlias(true);
		namePaint.setTextSize(14);
		namePaint.setStrokeWidth(1);
		namePaint.setShadowLayer(1f, 1f, 1f, Color.BLACK);

		trailPaint.setColor(Color.WHITE);
		trailPaint.setAlpha(50);
		trailPaint.setAntiAlias(true);

		messagePaint.setColor(Color.WHITE);
		messagePaint.setAntiAlias(true);

		textPaint.setColor(Color.WHITE);
		textPaint.setAntiAlias(true);
		textPaint.setTextSize(textSize);

	}


	/**
	 * Keeps layout in step with poolGame.message. A null game or message clears it. An unchanged
	 * text reuses the cached layout, so a new StaticLayout is built only when the string differs.
	 */
	public void layoutMessage() {
		if (poolGame == null || poolGame.message == null) {
			layout = null;
			return;
		}
		if (layout == null || !layout.getText().toString().equals(poolGame.message)) {
			// Centered lines with 1.2x line spacing, no extra spacing and no font padding.
			layout = new StaticLayout(poolGame.message, textPaint, (int) boxWidth - 20, Layout.Alignment.ALIGN_CENTER, 1.2f,
					1.0f, false);
		}
	}

	@Override
	public void drawScene(Canvas canvas) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		super.drawScene(canvas);



		layoutMessage();
		if (layout != null) {

			final int IN_LEFT_MARGIN = 10;
			final int IN_RIGHT_MARGIN = 10;
			final int IN_BOTTOM_MARGIN = 10;
			final int IN_TOP_MARGIN = 10;
			// The box grows with the text. A 40 px layout gives a 60 px box.
			boxHeight = layout.getHeight() + IN_TOP_MARGIN + IN_BOTTOM_MARGIN;
			// Centers the box in the view. A 480 px wide view gives startX = (480 - 300) / 2 = 90.
			float startX = (viewWidth - (boxWidth)) / 2f;
			float startY = (viewHeight - (boxHeight)) / 2f;
			canvas.drawRoundRect(new RectF(startX, startY, startX + boxWidth, startY + boxHeight), 10, 10,
					shadowPaint);
			canvas.save();
			canvas.translate(startX + IN_LEFT_MARGIN, startY + IN_TOP_MARGIN);

			layout.draw(canvas);
			canvas.restore();
		}

		// Label sizes scale with the table. At 400 px table width, PAD = 20 and WH = 120; MARGIN
		// is 5% of the table height.
		final float PAD = tableRect.width() * 0.05f;
		float WH = tableRect.width() * 0.3f;
		final float HH = 20;
		final float MARGIN = tableRect.height() * 0.05f;


		// Player 1's label ends left of the table's center, leaving PAD plus 1.5 icon widths for
		// its icon. With table left 0, width 400 and a 20 px icon: p1x0 = 200 - 20 - 120 - 30 =
		// 30, so the rect spans 30..150 and the icon sits at 155..175.
		final float p1x0 = tableRect.left + tableRect.width() / 2
				- PAD
				- WH
				- puneBitmap.getWidth() * 1.5f;
		// Centers the 20 px label height on the line MARGIN below the table top.
		final float p1y = tableRect.top + MARGIN - HH / 2;
		final RectF p1nameRect = new RectF(p1x0, p1y, p1x0 + WH, p1y + HH);


		// Mirrors player 1's label on the right of the center. With the numbers above, p2x0 = 200
		// + 20 + 30 = 250, and the icon is drawn at 225..245.
		final float p2x0 = tableRect.left + tableRect.width() / 2
				+ PAD + puneBitmap.getWidth() * 1.5f;
		final float p2y = tableRect.top + MARGIN - HH / 2;
		final RectF p2nameRect = new RectF(p2x0, p2y, p2x0 + WH, p2y + HH);


		if (poolGame.player1 != null) {

			// Clipping to the label rectangle cuts off text that is still too wide after
			// truncation; the previous clip is restored before drawing icons.
			canvas.save();
			canvas.clipRect(p1nameRect);
			// Trimmed names longer than 17 characters are cut to 17 and marked with "~", giving at
			// most 18 characters.
			String p1name = poolGame.player1.name.trim().length() > 17 ? poolGame.player1.name.trim()
					.substring(0, 17) + "~" : poolGame.player1.name.trim();
			float cw = namePaint.measureText(p1name);
			// Right-aligned against the center. The baseline centers the ascent in the 20 px box:
			// with an ascent of 13, it is p1y + 20 - 3.5 = p1y + 16.5.
			canvas.drawText(p1name, p1nameRect.right - cw,
					p1y + HH - (HH - Math.abs(namePaint.ascent())) / 2, namePaint);

			canvas.restore();

			// "p" is matched exactly and "o" ignoring case. Any other value, including null, draws
			// no icon.
			if ("p".equals(poolGame.player1Tracker.ballType)) {
				canvas.drawBitmap(puneBitmap, p1nameRect.right + puneBitmap.getWidth() * 0.25f,
						p1y + 10 - puneBitmap.getHeight() * 0.35f, null);
			} else if ("o".equalsIgnoreCase(poolGame.player1Tracker.ballType)) {
				canvas.drawBitmap(sareneBitmap, p1nameRect.right + sareneBitmap.getWidth() * 0.25f,
						p1y + 10 - sareneBitmap.getHeight() * 0.35f, null);
			}
		}

		if (poolGame.player2 != null) {
			canvas.save();
			canvas.clipRect(p2nameRect);
			String p2name = poolGame.player2.name;
			// The difficulty is appended before truncation, so a long name can push the suffix
			// past the 17-character cut.
			if (poolGame instanceof PoolTable) {
				p2name = p2name + " (" + ((PoolTable) poolGame).getDifficulty().name() + ")";
			}
			p2name = p2name.trim().length() > 17 ? p2name.trim().substring(0, 17) + "~" : p2name
					.trim();
			// Left-aligned, mirroring player 1's right-aligned name.
			canvas.drawText(p2name, p2nameRect.left, p2y + HH - (HH - Math.abs(namePaint.ascent()))
					/ 2, namePaint);

			canvas.restore();

			if ("p".equals(poolGame.player2Tracker.ballType)) {
				canvas.drawBitmap(puneBitmap, p2nameRect.left - puneBitmap.getWidth() * 1.25f,
						p2y + 10 - puneBitmap.getHeight() * 0.35f, null);
			} else if ("o".equalsIgnoreCase(poolGame.player2Tracker.ballType)) {
				canvas.drawBitmap(sareneBitmap, p2nameRect.left - sareneBitmap.getWidth() * 1.25f,
						p2y + 10 - sareneBitmap.getHeight() * 0.35f, null);
			}

		}


		// -1 means no final hole chosen for the current player, in which case no arrow is
		// drawn.
		int holeIndex = -1;
		// finalHoles is looked up by currentPlayer. A missing entry leaves holeIndex at -1.
		CountFlag countFlag = (CountFlag) poolGame.finalHoles.get(poolGame.currentPlayer);
		if (countFlag != null)
			holeIndex = countFlag.holeIndex;
		if (holeIndex >= 0)
			for (Ball b : PoolGame.pockets) {
				// Matches pockets whose name ends with the hole index as text ("h0".."h5").
				if (b.name.endsWith(holeIndex + "")) {
					drawPocketArrow(b, canvas);
				}
			}
		if (poolGame.turnStatus != null) {
			// Centered horizontally, with its baseline 15 px from the view's top.
			canvas.drawText(poolGame.turnStatus, (viewWidth - messagePaint.measureText(poolGame.turnStatus)) / 2f, 15, messagePaint);
		}
	}

	/**
	 * Draws one arrow pointing along directionTo(ball) at the given pocket. The tip is pulled back
	 * from the pocket's scaled center by one scaled radius. It is then shifted along the same
	 * vector by sin(phase) * 20/3, which makes it bob as phase advances.
	 */
	private void drawPocketArrow(Ball ball, Canvas canvas) {
		if (poolGame == null)
			return;
		Vector2 dvector = poolGame.directionTo(ball);

		PointF p = new PointF((float) (ball.position.x * scale -
				dvector.x * ball.radius * scale
				+ dvector.x * Math.sin(phase) * 20d / 3d),
				(float) (ball.position.y * scale
						- dvector.y * ball.radius * scale
						+ dvector.y * Math.sin(phase) * 20d / 3d));
		p.x += tableRect.left;
		p.y += tableRect.top;
		// The arrow is built pointing toward +y, with its tip at p, a 40 px wide head and a 20 px
		// wide shaft reaching 40 px up.
		Path cue = new Path();
		cue.moveTo(p.x, p.y);
		cue.lineTo(p.x - 20, p.y - 20);
		cue.lineTo(p.x - 10, p.y - 20);
		cue.lineTo(p.x - 10, p.y - 40);
		cue.lineTo(p.x + 10, p.y - 40);
		cue.lineTo(p.x + 10, p.y - 20);
		cue.lineTo(p.x + 20, p.y - 20);
		cue.lineTo(p.x, p.y);

		// Subtracting 90 aligns the +y arrow with dvector. For dvector (0, 1), atan2 gives 90
		// degrees, so ang is 0 and the arrow stays as built.
		float ang = (float) MathUtils.toDegrees(Math.atan2(dvector.y, dvector.x)) - 90;

		Matrix matrix = new Matrix();
		// The rotation pivots on the tip, so the tip stays on the computed point.
		matrix.postRotate(ang, p.x, p.y);
		cue.transform(matrix);


		canvas.drawPath(cue, trailPaint);

		phase += 0.1f;
	}

	@Override
	public void disableTouch() {
		setOnTouchListener(promptTouchListener);
	}

	@Override
	public void enableTouch() {
		setOnTouchListener(touchListener);
	}
	
	/**
	 * Plays once (loop 0) at full volume on both channels, priority 1 and normal rate.
	 */
	public void playApplause(){
		MBilliard.soundPool.play(applauseSoundId, 1, 1, 1, 0, 1f);
	}	
	
	public void playAaaSound(){
		MBilliard.soundPool.play(aaaSoundId, 1, 1, 1, 0, 1f);
	}

}
