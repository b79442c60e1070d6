/*
 * Mutable physical state of one ball, kept in public fields: position, velocity, size, friction,
 * spin, number and moving or sunk flags.
 */
package app.billiard;

public class BallBody
{
    public boolean moving;
    public Point2 position;
    public Point2 velocity;
    public double mass;
    public double radius;
    public double friction;
    public float spin;
    public boolean sunk;
    public int number;
    
    /**
     * Starts at rest at the origin with unit mass and radius; only spin, number and sunk come from
     * the arguments.
     */
    public BallBody(final float spin, final int number, final boolean sunk) {
        this.moving = false;
        this.position = new Point2(0.0, 0.0);
        this.velocity = new Point2(0.0, 0.0);
        this.mass = 1.0;
        this.radius = 1.0;
        this.friction = 0.0;
        this.spin = 0.0f;
        this.sunk = false;
        this.spin = spin;
        this.sunk = sunk;
        this.number = number;
    }
}
