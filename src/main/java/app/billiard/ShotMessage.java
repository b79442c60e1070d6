package app.billiard;

/**
 * Holds one shot's first-hit name (label), the ball name, and the semicolon-separated text of
 * pocketed balls.
 */
class ShotMessage {
	final PoolGame outer;
	String label;
	String ballName;
	String text;

	ShotMessage(PoolGame outer, String label, String ballName, String text) {
		this.outer = outer;
		this.label = label;
		this.ballName = ballName;
		this.text = text;
	}
}
