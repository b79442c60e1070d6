/*
 * Draws a test texture and a rolling ball over it. The texture is painted once in the constructor
 * and handed to a BallSprite. updateBall turns the sprite's quaternion about the axis
 * perpendicular to its velocity, then re-renders it and moves it. onDraw paints the texture and
 * the shaded ball at the sprite's position.
 */
package com.galvitix.mbilliard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import app.billiard.BallTouchListener;
import app.billiard.MathUtils;
import app.billiard.Vector2;

public class BallView extends View {
	private Bitmap texture;
	private BallSprite sprite;
	final BallTest test;
	View.OnTouchListener touchListener;

	public BallView(BallTest test, Context context) {
		super(context);

		this.test = test;
		// 128x128 matches the sprite's source texture size.
		this.texture = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888);
		touchListener = new BallTouchListener(this);

		Canvas canvas = new Canvas(this.texture);
		Paint p = new Paint();
		p.setAntiAlias(true);
		p.setColor(Color.WHITE);
		// White field with a blue band across rows 32..96 and a small white oval, so the rotation
		// shows.
		canvas.drawRect(0, 0, 128, 128, p);
		p.setColor(Color.BLUE);
		canvas.drawRect(0, 32, 128, 96, p);
		p.setColor(Color.WHITE);
		canvas.drawOval(new RectF(60, 56, 72, 80), p);
		sprite = new BallSprite(this, this.texture, 100, 100);
		sprite.setVelocity(3, -2);
		// Rendered once up front so the first onDraw has a shaded image before any update runs.
		sprite.renderSphere();
		this.setOnTouchListener(touchListener);
	}

	public void update() {
		this.updateBall(sprite);
	}

	public void updateBall(BallSprite sprite) {
		// The angle turned per update is 0.05 * speed: for velocity (3, -2), speed is about 3.61,
		// giving about 0.18.
		float speed = (float) sprite.velocity.length();
		Vector2 direction = sprite.velocity.normalize();
		float rotSpeed = 0.05f, qx, qy;

		// Below this speed the rotation and the costly re-render are skipped, but the position
		// still moves.
		if (speed > 0.01f) {
			qx = (float) direction.y / speed;
			qy = (float) -direction.x / speed;

			// The axis (direction.y, -direction.x) is perpendicular to the motion, so the ball
			// rolls along its path.
			MathUtils.rotateQuaternion(sprite.orientation, qx, qy, rotSpeed * speed);
			// Normalizing after each turn keeps rounding drift from scaling the quaternion.
			MathUtils.normalizeQuaternion(sprite.orientation);
			sprite.renderSphere();
		}

		(sprite.position).x += sprite.velocity.x;
		(sprite.position).y += sprite.velocity.y;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float x, y;
		Paint paint = new Paint();
		paint.setColor(Color.BLACK);

		canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
		canvas.drawBitmap(texture, 0, 0, null);
		x = (sprite.position).x;
		y = (sprite.position).y;
		// The canvas is shifted to the ball's position and shifted back, so later drawing keeps
		// the original origin.
		canvas.translate(x, y);
		canvas.drawBitmap(sprite.shaded, 0, 0, null);
		canvas.translate(-x, -y);
	}

}
