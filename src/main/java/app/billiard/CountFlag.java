package app.billiard;

/**
 * A player's designated last pocket: holeIndex is the pocket index, active asks the player to
 * confirm it before the shot.
 */
public class CountFlag {
	public int holeIndex;
	public boolean active;

	/**
	 * Both values are kept as given; neither is range-checked.
	 */
	public CountFlag(int holeIndex, boolean active) {
		this.holeIndex = holeIndex;
		this.active = active;
	}
}
