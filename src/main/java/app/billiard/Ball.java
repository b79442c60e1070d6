/*
 * Holds one ball's motion state and draws its rolling image. The constructor fills a flat texture
 * and maps it onto a small sphere bitmap; each addDistance call turns the orientation quaternion
 * from the movement direction and then re-renders, so sphere follows the latest orientation.
 * advance moves position along direction, and state starts at ON_TABLE.
 */
package app.billiard;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;

public class Ball{
	public static int TEXTURE_SIZE = 32;
	public static int GRID_SIZE = 16;
	public Point2 position = new Point2(2.0, 2.0);
	public PointF screenPoint = new PointF(2,2);
	public Vector2 direction = new Vector2(3.0, 4.0).normalize();
	public double speed = 0;
	public double angle = 0;
	public double radius = 1;
	public Ball collidedWith = null;
	public String name = "ball";
	public int color = Color.parseColor("#ffffff");
	private boolean dirty = false;
	public boolean inPlay = true;
	public BallState state = BallState.ON_TABLE;
	private long frameCounter = 1;
	/**
	 * Both bitmaps take their sizes from the static fields when the ball is built; TEXTURE_SIZE
	 * must stay a power of two because renderSphere wraps texture coordinates with a bit mask.
	 */
	Bitmap texture = Bitmap.createBitmap(TEXTURE_SIZE, TEXTURE_SIZE, Bitmap.Config.ARGB_8888);
	public Bitmap sphere = Bitmap.createBitmap(GRID_SIZE, GRID_SIZE, Bitmap.Config.ARGB_8888);
	float[] orientation;

	public Ball(String name, int color, boolean dirty) {
		this.name = name;
		setColor(color, true);
		// orientation must be set before renderSphere, which reads it; addDistance falls back to
		// this same value after an exception.
		orientation = new float[] {0, 0, 0, 1};
		paintTexture();
		renderSphere();
	}
	
	/**
	 * Fills the texture with the ball's colour; striped balls override this.
	 */
	protected void paintTexture() {
		texture.eraseColor(color);
	}
	
	/**
	 * Size relative to a table ball.
	 */
	public void setScale(double scale) {
		radius = scale;
	}
	
	/**
	 * Moves by direction times delta, rounding each axis step through MathUtils.round.
	 */
	public void advance(double delta) {
		position.x += MathUtils.round(direction.x * delta);
		position.y += MathUtils.round(direction.y * delta);
	}
	
	public void setColor(int color, boolean dirty) {
		this.color  = color;
		this.dirty = dirty;
	}
	
	public void addDistance(double delta) {
		try{
			// The pre-increment means only even counter values rotate, so the sphere is redrawn on
			// every second call, starting with the first since the counter begins at 1.
			if(++frameCounter % 2 == 0){
				float len = (float) delta * 2;
				if(len > 0.01f) {
					MathUtils.rotateQuaternion(orientation, (float)direction.y / len, (float)(-direction.x) / len, len);
					if(frameCounter % 100 == 0) {
						MathUtils.normalizeQuaternion(orientation);
						frameCounter = 0;
					}
					renderSphere();				
				}
			}
		} catch (Exception ex) {
			orientation = new float[] {0, 0, 0, 1};
		}
	}
	
	public void renderSphere() {
		float dx, dy, dz;
		float[] t = new float[3];
		// This local radius of 1 shadows the field, so the drawn image does not change with
		// setScale.
		float radius = 1;
		int alpha;
		for(int y = 0; y < GRID_SIZE; y++) {
			for(int x = 0; x < GRID_SIZE; x++) {
				dx = (float)(x * 2 - GRID_SIZE) / GRID_SIZE;
				dy = (float)(y * 2 - GRID_SIZE) / GRID_SIZE;
				float a = dx*dx + dy*dy;
				if(a < radius) {
					dz = (float)Math.sqrt(radius-a) * radius;
					t[0] = dx;
					t[1] = dy;
					t[2] = dz;
					// Alpha is twice dz scaled to 255 and capped, so only the rim fades: with
					// GRID_SIZE 16, pixel x 12, y 8 gives dz about 0.866 and alpha 255, while x
					// 15, y 8 gives dz about 0.484 and alpha 246.
					alpha = (int)(dz / radius * 255 * 2);
					 if(alpha > 255) alpha = 255; 
					alpha = (alpha << 24);
					MathUtils.rotateVector(orientation, t);
					float v = (float) Math.acos(t[2]);
					float u = (float) (Math.atan2(t[1], t[0]) + Math.PI);
					int iy = (int) (v / Math.PI * TEXTURE_SIZE);
					// Subtraction binds tighter than &, so this is (TEXTURE_SIZE minus column)
					// masked; with TEXTURE_SIZE 32 the mask is 31, turning a column of 0 into 0
					// instead of 32.
					int ix = TEXTURE_SIZE - (int) (u / (2 * Math.PI) * TEXTURE_SIZE) & (TEXTURE_SIZE - 1);
					iy = iy & (TEXTURE_SIZE - 1);
					sphere.setPixel(x, y, texture.getPixel(ix, iy) & 0x00ffffff | alpha);
				} else {
					sphere.setPixel(x, y, 0);
				}
			}
		}
	}
}
