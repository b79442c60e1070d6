package app.billiard;

/**
 * Axis-aligned rectangle in screen coordinates (y grows downwards): cornerA bottom-left, cornerB
 * bottom-right, cornerC top-right, cornerD top-left.
 */
public class Rectangle {
	public Point2 cornerA;
	public Point2 cornerB;
	public Point2 cornerC;
	public Point2 cornerD;

	public Rectangle(Point2 cornerA, Point2 cornerB, Point2 cornerC, Point2 cornerD) {
		this.cornerA = cornerA;
		this.cornerB = cornerB;
		this.cornerC = cornerC;
		this.cornerD = cornerD;
	}

	/**
	 * Borders included.
	 */
	public boolean contains(Point2 p) {
		// Only D's x and y, C's x and A's y are read; B is never used. With D (0,0), C (10,0) and
		// A (0,5), the point (10,5) counts as inside.
		return p.x >= cornerD.x && p.x <= cornerC.x && p.y >= cornerD.y && p.y <= cornerA.y;
	}
}
