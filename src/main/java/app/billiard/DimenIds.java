/*
 * Holds one int constant, 2131165184, the only member of this class.
 */
package app.billiard;

public final class DimenIds {
	public static final int vg_stroke_width=2131165184;
}
