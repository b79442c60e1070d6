/*
 * Holds a single int constant, 2131230720, and nothing else.
 */
package app.billiard;

public final class StyleIds {

	public static final int MBilliardListStyle=2131230720;
}
