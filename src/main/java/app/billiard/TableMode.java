/*
 * Table modes the touch listener checks to route each gesture.
 */
package app.billiard;

public enum TableMode{
	
	AIMING,
	CHOOSE_HOLE,
	MOVE_WHITE,
	NONE;
}
