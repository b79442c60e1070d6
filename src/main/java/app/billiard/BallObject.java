package app.billiard;

/**
 * A solid ("p") ball: its whole texture takes its colour.
 */
public class BallObject extends Ball {

	/**
	 * Every solid ball passes true for the flag that CushionObject takes from its caller.
	 */
	public BallObject(String name, int color) {
		super(name, color, true);
	}
}
