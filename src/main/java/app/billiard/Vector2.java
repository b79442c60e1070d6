package app.billiard;

/**
 * A 2D vector. Every operation returns a new vector and leaves this one unchanged.
 */
public class Vector2 {
	public double x;
	public double y;

	public Vector2(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public double length() {
		// e.g. (3,4) has length 5.
		return Math.sqrt(x * x + y * y);
	}

	/**
	 * Unit vector in the same direction; the zero vector stays (0,0).
	 */
	public Vector2 normalize() {
		double len = length();
		if (len == 0) return new Vector2(0, 0);
		return new Vector2(x / len, y / len);
	}

	public Vector2 negate() {
		return new Vector2(-x, -y);
	}

	public Vector2 perpendicular() {
		// Rotated 90 degrees counter-clockwise in standard axes: (1,0) becomes (0,1).
		return new Vector2(-y, x);
	}

	public Vector2 add(Vector2 v) {
		return new Vector2(x + v.x, y + v.y);
	}

	public double dot(Vector2 v) {
		return x * v.x + y * v.y;
	}

	public Vector2 copy() {
		return new Vector2(x, y);
	}

	/**
	 * Component of this vector along v; null when v is the zero vector.
	 */
	public Vector2 projectOnto(Vector2 v) {
		double len2 = v.dot(v);
		if (len2 == 0) return null;
		// e.g. (2,3) onto (1,0): k = 2, result (2,0).
		double k = dot(v) / len2;
		return new Vector2(v.x * k, v.y * k);
	}
}
