package app.billiard;

/**
 * A player's designated last pocket: count is the pocket index, active asks the player to confirm
 * it before the shot.
 */
public class CountFlag {
	public int count;
	public boolean active;

	public CountFlag(int count, boolean active) {
		this.count = count;
		this.active = active;
	}
}
