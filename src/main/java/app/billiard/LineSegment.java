package app.billiard;

/**
 * The part of a line between start and end; delta is end minus start.
 */
public class LineSegment extends LinearEquation {
	private static final double TOLERANCE = 0.000001;
	public Point2 start;
	public Point2 end;
	public Vector2 delta;

	public LineSegment(Point2 start, Point2 end) {
		super(new Vector2(end.x - start.x, end.y - start.y), start);
		this.start = start;
		this.end = end;
		this.delta = direction.copy();
	}

	public double getLength() {
		return delta.length();
	}

	/**
	 * Unit direction from start to end.
	 */
	public Vector2 getUnitDirection() {
		return delta.normalize();
	}

	public LinearEquation getLine() {
		return new LinearEquation(delta, start);
	}

	public boolean containsPoint(Point2 p) {
		if (p == null) return false;
		double len2 = delta.dot(delta);
		// A zero-length segment holds only points within TOLERANCE of start.
		if (len2 == 0) return MathUtils.distance(p, start) <= TOLERANCE;
		Vector2 sp = new Vector2(p.x - start.x, p.y - start.y);
		// t is 0 at start and 1 at end. tol turns the absolute tolerance into t units, so a
		// length-10 segment allows t down to -0.0000001.
		double t = sp.dot(delta) / len2;
		// off is the perpendicular distance. For (0,0)-(10,0), the point (5, 0.0000005) gives t
		// 0.5 and off 0.0000005, so it is contained.
		double off = Math.abs(sp.x * delta.y - sp.y * delta.x) / Math.sqrt(len2);
		double tol = TOLERANCE / Math.sqrt(len2);
		return t >= -tol && t <= 1 + tol && off <= TOLERANCE;
	}

	/**
	 * Intersection with a line, only where it falls on this segment.
	 */
	public Point2 intersect(LinearEquation other) {
		// containsPoint rejects a null point, so no crossing yields null.
		Point2 p = super.intersect(other);
		return containsPoint(p) ? p : null;
	}

	/**
	 * Where this path crosses the given segment, as a new point. The crossing counts only when
	 * the path ends strictly on the segment's outer side: the cushion outline runs clockwise on
	 * screen (y downwards), the table on its right, so a ball resting on a cushion and leaving it
	 * inwards does not hit it again.
	 */
	public Point2 intersectWithSegment(LineSegment other) {
		Point2 p = super.intersect(other);
		if (!containsPoint(p) || !other.containsPoint(p)) return null;
		// This cross product is 0 or more when the path ends on the cushion line or inside it. For
		// a cushion from (0,0) to (10,0), ending at (5,5) gives 50 and no hit, while (5,-5) gives
		// -50 and a hit.
		if (other.delta.x * (end.y - other.start.y) - other.delta.y * (end.x - other.start.x) >= 0) return null;
		return p;
	}
}
