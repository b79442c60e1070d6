package app.billiard;

/**
 * The cue. direction points from the cue ball back at the player, so a shot goes along
 * direction.negate().
 */
public class CueStick {
	/**
	 * Starts along +x, so a shot before any aiming goes towards -x.
	 */
	public Vector2 direction = new Vector2(1, 0);
	public boolean visible = true;
	public boolean enabled = true;
	public boolean aiming = false;
	public boolean shown = false;
	public boolean dirty = false;
	public double power = 0;
	public double offset = 0;
}
