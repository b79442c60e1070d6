/*
 * Builds the shaded image of a rolling ball by casting each pixel of a 64x64 square onto a unit
 * sphere. Each surface point is rotated by the orientation quaternion, and its spherical angles
 * pick a texel from the 128x128 source texture. The sphere's depth sets each pixel's alpha. The
 * owning view updates orientation and calls renderSphere again after each turn, then draws shaded
 * at position.
 */
package com.galvitix.mbilliard;

import android.graphics.Bitmap;
import android.graphics.PointF;

import app.billiard.MathUtils;
import app.billiard.Vector2;

/**
 * A ball sprite whose shaded 64x64 image is built by mapping the texture onto a sphere turned by
 * the quaternion in orientation.
 */
class BallSprite {
    private static final int TEX_SIZE = 64;
    /**
     * The source is sampled with a mask of SOURCE_TEX_SIZE - 1, so this must stay a power of two
     * and match the source bitmap's size.
     */
    private static final int SOURCE_TEX_SIZE = (TEX_SIZE * 2);

    Bitmap source;
    Bitmap shaded;
    PointF position;
    float[] orientation;
    Vector2 velocity;
    final BallView view;

    public BallSprite(BallView view, Bitmap source, int x, int y) {
        this.view = view;
        velocity = new Vector2(0,1);
        position = new PointF(0,0);
        this.source = source;
        // Four floats with element 3 set to 1 and the rest 0; MathUtils treats this array as the
        // quaternion it rotates and normalizes.
        this.orientation = new float[4];
        this.orientation[0] = 0;
        this.orientation[1] = 0;
        this.orientation[2] = 0;
        this.orientation[3] = 1;
        // The alpha channel matters here, since it fades the ball's rim and leaves the corners
        // clear.
        this.shaded = Bitmap.createBitmap(TEX_SIZE, TEX_SIZE, Bitmap.Config.ARGB_4444);
        this.position = new PointF(x, y);
    }

    public void setVelocity(float vx, float vy) {
        this.velocity = new Vector2(vx, vy);
    }

    public void renderSphere() {
        int x,y;
        float nx, ny, nz, k;
        float q[] = new float[3];
        float theta, phi;

        for (x = 0; x < TEX_SIZE; x++) {
            for (y = 0; y < TEX_SIZE; y++) {
                // Maps the pixel column 0..63 to -1..0.97 so the square spans the unit disk; ny
                // does the same for rows.
                nx = ((2 * x) - TEX_SIZE) / (float) TEX_SIZE;
                ny = ((2 * y) - TEX_SIZE) / (float) TEX_SIZE;
                k = nx*nx + ny*ny;

                // Only points inside the unit circle lie on the visible hemisphere; the rest are
                // left clear.
                if (k < 1) {
                    nz = (float) Math.sqrt(1.0f - k) * 1.0f;

                    q[0] = nx;
                    q[1] = ny;
                    q[2] = nz;

                    // Alpha is 510 * nz clamped to 255: opaque wherever nz >= 0.5, fading toward
                    // the edge; nz = 0.25 gives 127.
                    k = (255 * 1.0f) * 2.0f * nz;
                    if (k > 255) k = 255;
                    // The alpha now sits in the top byte, ready to be OR-ed with the texel's RGB.
                    k = (int) k << 24;
                    MathUtils.rotateVector(this.orientation, q);

                    // theta (0..pi) picks the texture row and phi (0..2pi) picks the column, so
                    // the texture wraps like a latitude and longitude map.
                    theta = (float) Math.acos(q[2]);
                    phi =  (float) (Math.atan2(q[1], q[0]) + Math.PI);

                        // The low 24 bits (RGB) of the texel are combined with the computed alpha;
                        // the column runs right to left as phi grows.
                        this.shaded.setPixel(x, y, (int) k | (this.source.getPixel((SOURCE_TEX_SIZE - (int) (phi / (2 * Math.PI) * SOURCE_TEX_SIZE)) & (SOURCE_TEX_SIZE - 1),
                                (int) (theta / Math.PI * SOURCE_TEX_SIZE) & (SOURCE_TEX_SIZE - 1)) & 0xffffff));
                } else {
                    // Fully transparent outside the disk.
                    this.shaded.setPixel(x, y, 0);
                }
            }
        }
    }
}
