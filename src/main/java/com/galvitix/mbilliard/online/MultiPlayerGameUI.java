/*
 * Draws the online match over the base table scene each frame: a centred message panel, both
 * player names with their ball-type icons, an arrow at the pocket named by finalHoleIndex, and
 * either the shot timer or the turn status at the top. All of it is read from the OnlineMatch on
 * every drawScene call, so the view keeps only paints, bitmaps, the cached message layout and the
 * arrow phase. Touch input switches between a prompt listener and the base listener, and the two
 * sounds are loaded once into the shared sound pool.
 */
package com.galvitix.mbilliard.online;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.view.View;

import com.galvitix.mbilliard.AbstractPoolGameUI;
import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.R;

import java.lang.reflect.InvocationTargetException;

import app.billiard.Ball;
import app.billiard.BallObject;
import app.billiard.CountdownTimer;
import app.billiard.CushionObject;
import app.billiard.MathUtils;
import app.billiard.OnlineMatch;
import app.billiard.TableMode;
import app.billiard.TouchHandler;
import app.billiard.Vector2;

public class MultiPlayerGameUI extends AbstractPoolGameUI {
	
	private OnlineMatch match;
	/**
	 * Zero means not loaded yet; the ids are shared by every view instance, so later views reuse
	 * them.
	 */
	private static int applauseSoundId;
	private static int booSoundId;
		
	private Paint shadowPaint = new Paint();
	private Paint strokePaint = new Paint();
	
	private Paint namePaint = new Paint();
	private Paint trailPaint = new Paint();
	private TextPaint timerTextPaint = new TextPaint();
	private TextPaint messagePaint = new TextPaint();
	
	private float messageTextSize = 16;
	
	/**
	 * The message text is laid out 20 narrower than this, leaving 10 on each side.
	 */
	private final float panelWidth = 300;
	private float panelHeight = 100;
	/**
	 * Cached layout of match.message, rebuilt only when the text changes.
	 */
	private StaticLayout messageLayout = null;
	
	private CushionObject player1Tag = new CushionObject("o", Color.parseColor("#cc0000"), false);
	private BallObject player2Tag = new BallObject("p", Color.parseColor("#cc0000"));
	
	private Bitmap timerBackground = null;
	private Bitmap timerBar = null;
	private Bitmap timerIcon = null;
	
	/**
	 * Advances by 0.1 for each arrow drawn and drives the sine bob in drawShotArrow.
	 */
	private float trailPhase = 1.0f;
	
	public static OnlineMatch getMatch(MultiPlayerGameUI ui) { return ui.match; }
	public static RectF getTableRect(MultiPlayerGameUI ui) { return ui.tableRect; }
	public static int getViewWidth(MultiPlayerGameUI ui) { return ui.viewWidth; }
	public static int getViewHeight(MultiPlayerGameUI ui) { return ui.viewHeight; }

	public MultiPlayerGameUI(Context context, OnlineMatch match) {		
		super(context, match);
		this.match = match;
		// Both sounds are loaded into the shared pool once, by the first view.
		if(applauseSoundId == 0) {
			applauseSoundId = MBilliard.soundPool.load(context, R.raw.applause, 0);
			booSoundId = MBilliard.soundPool.load(context, R.raw.aaa, 0);
		}						
		shadowPaint.setColor(Color.parseColor("#000000"));
		shadowPaint.setAlpha(120);			
		strokePaint.setColor(Color.WHITE);            
		strokePaint.setAlpha(180);
		strokePaint.setAntiAlias(true);
		strokePaint.setTextSize(16);
		strokePaint.setStyle(Paint.Style.STROKE);
		namePaint.setColor(Color.WHITE);
        namePaint.setAntiAlias(true);
        namePaint.setTextSize(14);
        namePaint.setStrokeWidth(1f);
        namePaint.setShadowLayer(1, 1, 1, Color.BLACK);        
        trailPaint.setColor(Color.WHITE);		
		trailPaint.setAlpha(50);
		trailPaint.setAntiAlias(true);
		timerTextPaint.setColor(Color.WHITE);
		timerTextPaint.setAntiAlias(true);
		timerTextPaint.setTextSize(14);
		timerTextPaint.setFakeBoldText(true);
		messagePaint.setColor(Color.WHITE);
		messagePaint.setAntiAlias(true);
		messagePaint.setTextSize(messageTextSize);
		player1Tag.setScale(1.5);
		player2Tag.setScale(1.5);
		timerBackground = BitmapFactory.decodeResource(context.getResources(), R.drawable.timerbg);
		timerBar = BitmapFactory.decodeResource(context.getResources(), R.drawable.timerbar);
		timerIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.timericon);
    }
	
	public void layoutMessage(){
		// A null message clears the layout so no panel is drawn; unchanged text keeps the old
		// layout, avoiding a new StaticLayout every frame.
		if(match == null || match.message == null){
			messageLayout = null;
		}else if(messageLayout == null || !messageLayout.getText().toString().equals(match.message)){
			messageLayout = new StaticLayout(match.message, messagePaint, (int)(panelWidth - 20), Layout.Alignment.ALIGN_CENTER, 1.2f, 1.0f, false);;
		}
	}	
	
	
	
	@Override
	public void drawScene(Canvas canvas) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException{
        super.drawScene(canvas);
        layoutMessage();
        if(messageLayout != null){   
            // The panel is centred in the view; e.g. an 800 by 480 view with a 60-high layout
            // gives a 300 by 80 panel at (250, 200), with the text starting 10 in.
            panelHeight = messageLayout.getHeight() + 20;
            float x = (viewWidth - panelWidth) / 2;
            float y = (viewHeight - panelHeight) / 2;
            RectF shadowRect = new RectF(x, y , x + panelWidth, y + panelHeight);
            canvas.drawRoundRect(shadowRect, 10, 10, shadowPaint);
            canvas.save();
            canvas.translate(x + 10, y + 10);
            messageLayout.draw(canvas);
            canvas.restore();
        }
        // draw table info
        float boxWidth = tableRect.width() * 0.3f;
        // The two name boxes, each 30% of the table width, sit either side of the centre with a
        // gap of 5% of the width plus 1.5 icon widths; e.g. table left 0, width 1000 and a 20-wide
        // icon give boxes from 120 to 420 and from 580 to 880.
        float left1 = tableRect.left + tableRect.width() / 2 - tableRect.width() * 0.05f 
        				- boxWidth - puneBitmap.getWidth() * 1.5f;
        // Each box is 20 high, centred 5% of the table height below the table top.
        float nameTop = tableRect.top + tableRect.height() * 0.05f - 10;
        RectF textRect1 = new RectF(left1, nameTop, left1 + boxWidth, nameTop + 20);
        float left2 = tableRect.left + tableRect.width() / 2 + tableRect.width() * 0.05f 
		+ puneBitmap.getWidth() * 1.5f;
        RectF textRect2 = new RectF(left2, nameTop, left2 + boxWidth, nameTop + 20);
        if(match.tableInfo.player1 != null){
        	canvas.save();
        	canvas.clipRect(textRect1);
        	String name1 = null;
        	// Trimmed names over 17 characters keep 17 and gain "~", so a 20-character name shows
        	// as 18.
        	if(match.tableInfo.player1.trim().length() > 17){
        		name1 = match.tableInfo.player1.trim().substring(0, 17) + "~";
        	}else {
        		name1 = match.tableInfo.player1.trim();
        	}
        	float nameWidth = namePaint.measureText(name1);
        	// Player 1 is right-aligned toward the centre; the baseline centres the ascent in the
        	// 20-high box, e.g. an ascent of 13 puts it 16.5 below nameTop.
        	canvas.drawText(name1, textRect1.right - nameWidth, nameTop + 20 - (20 - Math.abs(namePaint.ascent())) / 2, namePaint);
        	canvas.restore();
    	    // Type "p" is matched exactly and "o" in any case; any other value draws no icon.
    	    if("p".equals(match.player1Tracker.ballType)) {
    	    	canvas.drawBitmap(puneBitmap, textRect1.right + puneBitmap.getWidth() * 0.25f, 
    	    			nameTop + 10 - puneBitmap.getHeight() * 0.35f, null);
    	    }
    	    else if("o".equalsIgnoreCase(match.player1Tracker.ballType)) {
    	    	canvas.drawBitmap(sareneBitmap, textRect1.right + sareneBitmap.getWidth() * 0.25f, 
    	    			nameTop + 10 - sareneBitmap.getHeight() * 0.35f, null);
    	    }
        }
	    if(match.tableInfo.player2 != null){
	    	canvas.save();
	    	canvas.clipRect(textRect2);
	    	String name2 = match.tableInfo.player2.trim().length() > 17? 
						match.tableInfo.player2.trim().substring(0, 17) + "~" : match.tableInfo.player2.trim();
	    	canvas.drawText(name2, textRect2.left, nameTop + 20 - (20 - Math.abs(namePaint.ascent())) / 2, namePaint);	    	
	    	canvas.restore();
	    	if("p".equals(match.player2Tracker.ballType)) {
	    	    // The icon ends a quarter icon width left of the box, inside the gap before it.
	    	    canvas.drawBitmap(puneBitmap, textRect2.left - puneBitmap.getWidth() * 1.25f, 
	    	    		nameTop + 10 - puneBitmap.getHeight() * 0.35f, null);	    		
	    	}else if("o".equalsIgnoreCase(match.player2Tracker.ballType)) {
	    	    canvas.drawBitmap(sareneBitmap, textRect2.left - sareneBitmap.getWidth() * 1.25f, 
	    	    		nameTop + 10 - sareneBitmap.getHeight() * 0.35f, null);
	    	}
    	}
	    int finalIndex = match.finalHoleIndex;
	    // A negative index means there is no pocket to mark.
	    if(finalIndex >= 0){
	    	for(Ball ball : OnlineMatch.pockets) {
	    		// Matches pockets whose name ends with the hole index as text ("h0".."h5").
	    		if(ball.name.endsWith(finalIndex + "")) {
	    			drawShotArrow(ball, canvas);
	    		}
	    	}
	    } 
	    // The countdown replaces the turn status only in the AIMING or MOVE_WHITE state and with
	    // fewer than 25 seconds left.
	    if((match.state == TableMode.AIMING || match.state == TableMode.MOVE_WHITE) && match.shotTimer.getRemainingSeconds() < 25) {
	    	drawTimer(canvas);
	    }else if(match.turnStatus != null) {
	    	canvas.drawText(match.turnStatus, (viewWidth - timerTextPaint.measureText(match.turnStatus)) / 2, 15, timerTextPaint);
	    }
	}
	
	private void drawTimer(Canvas canvas) {
		// The background is centred horizontally and on y 10, with the icon 5 to its left and the
		// seconds 5 to its right.
		float timerLeft = (viewWidth - timerBackground.getWidth()) / 2;
		float timerTop = 10 - (timerBackground.getHeight() / 2);
	    canvas.drawBitmap(timerIcon, timerLeft - timerIcon.getWidth() - 5, 10 - (timerIcon.getHeight() / 2), null);
	    canvas.drawBitmap(timerBackground, timerLeft, timerTop, null);
	    int seconds = (int)match.shotTimer.getRemainingSeconds();
		canvas.drawText(seconds + "", timerLeft + timerBackground.getWidth() + 5, 15, this.timerTextPaint);
		float blockWidth = 0;
		// The bar is clipped to the remaining share of its width; e.g. 12 seconds left with a
		// totalSeconds of 30 shows 40% of it.
		float fraction = match.shotTimer.getRemainingSeconds() / CountdownTimer.totalSeconds;
		blockWidth = timerBar.getWidth() * fraction;
		RectF clipRegion = new RectF(timerLeft, timerTop, timerLeft + blockWidth, timerTop + timerBar.getHeight());
		canvas.clipRect(clipRegion);
		canvas.drawBitmap(timerBar, timerLeft, timerTop, null);
	}

	/**
	 * Draws an arrow behind the ball, away from the table centre, bobbing up to 20/3 pixels as
	 * trailPhase grows each frame.
	 */
	private void drawShotArrow(Ball ball, Canvas canvas){
		Vector2 direction = this.getBallDirection(ball);
		// The tip lies on the side of the ball facing the table centre, one scaled radius from its
		// middle, in table coordinates until the offset below is added.
		PointF tip = new PointF((float) (ball.position.x * scale
				- direction.x * ball.radius * scale + direction.x * Math
						.sin(trailPhase) * 20 / 3), (float) (ball.position.y * scale
				- direction.y * ball.radius * scale + direction.y * Math
						.sin(trailPhase) * 20 / 3));
		tip.x += tableRect.left;
		tip.y += tableRect.top;
		
		Path path = new Path();
		// Built pointing down, with the tail 40 above the tip: the head is 40 wide and 20 tall,
		// the shaft 20 wide.
		path.moveTo(tip.x, tip.y);
		path.lineTo(tip.x - 20, tip.y - 20);
		path.lineTo(tip.x - 10, tip.y - 20);
		path.lineTo(tip.x - 10, tip.y - 40);
		path.lineTo(tip.x + 10, tip.y - 40);
		path.lineTo(tip.x + 10, tip.y - 20);
		path.lineTo(tip.x + 20, tip.y - 20);
		path.lineTo(tip.x, tip.y);
		// Rotating by the direction angle minus 90 turns the downward arrow to point along
		// direction; e.g. (0, 1) gives 90 - 90 = 0, while (1, 0) gives -90, swinging the tail left
		// so the arrow points right.
		float rotation = (float)MathUtils.toDegrees(Math.atan2(direction.y, direction.x)) - 90;
		
		Matrix matrix = new Matrix();
		matrix.postRotate(rotation, tip.x, tip.y);
		path.transform(matrix);
		canvas.drawPath(path, trailPaint);
		trailPhase += 0.1f;
	}
	
	/**
	 * Each axis gives -1, 0 or 1 from comparing rounded positions with the table centre, so the
	 * result is one of eight directions or zero.
	 */
	private Vector2 getBallDirection(Ball ball) {
		int dirX = 0;
	    int dirY = 0;
	    // Rounding first means a ball close to the centre on one axis can count as level; e.g.
	    // centre x 10.4 and ball x 10.6 round to 10 and 11, giving dirX 1.
	    if (Math.round(OnlineMatch.tableCenter.x) > Math.round(ball.position.x)) {
	      dirX = -1;
	    } else if (Math.round(OnlineMatch.tableCenter.x) < Math.round(ball.position.x)) {
	      dirX = 1;
	    }
	    if (Math.round(OnlineMatch.tableCenter.y) > Math.round(ball.position.y)) {
	      dirY = -1;
	    } else if (Math.round(OnlineMatch.tableCenter.y) < Math.round(ball.position.y)) {
	      dirY = 1;
	    }
	    return new Vector2(dirX, dirY).normalize();
	}	
	
	/**
	 * Installed by disableTouch in place of the base touchListener, which enableTouch puts back.
	 */
	protected View.OnTouchListener promptTouchListener = new TouchHandler(this);

	@Override
	public void disableTouch() {
		this.setOnTouchListener(promptTouchListener);
	}

	@Override
	public void enableTouch() {
		this.setOnTouchListener(this.touchListener);
	}

	public void playApplause() {
		// Plays once (loop 0) at full volume on both channels, priority 1, normal rate.
		MBilliard.soundPool.play(this.applauseSoundId, 1, 1, 1, 0, 1);
	}
	
	public void playBoo() {
		MBilliard.soundPool.play(this.booSoundId, 1, 1, 1, 0, 1);
	}	
}
