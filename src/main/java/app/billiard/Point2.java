/*
 * A 2D point whose coordinates are rounded through MathUtils.round when built, with distance
 * helpers to points, lines and segments built on LinearEquation and LineSegment.
 */
package app.billiard;

public class Point2 
{
	public double x;
	public double y;
	
	public Point2(double x, double y)
	{
		this.x = MathUtils.round(x);
		this.y = MathUtils.round(y);
	}
	
	public boolean sameAs(Point2 t)
	{
		if(t != null)
		{
			return t.x == this.x &&
					t.y == this.y;
		}
		return false;
	}
	
	public boolean equals(Object o)
	{
		return super.equals(o);
	}

	public double distanceTo(Point2 other)
	{
		double dx = other.x - this.x;
		double dy = other.y - this.y;
		return MathUtils.round(Math.sqrt(dx*dx+dy*dy));
	}
	
	public double distanceToLine(LinearEquation line)
	{
		LinearEquation perp = line.getPerpendicular();
		LinearEquation throughThis = new LinearEquation(perp.getDirection(), this);
		// The foot of the perpendicular through this point is the nearest point on the line.
		Point2 closest = line.intersect(throughThis);
		return distanceTo(closest);
	}
	
	public double distanceToSegment(LineSegment segment)
	{
		Vector2 dir = segment.getLine().getPerpendicular().getDirection();
		LinearEquation perp = new LinearEquation(dir, this);
		// LineSegment.intersect returns null when the foot misses the segment, and containsPoint
		// is false for null.
		Point2 ip = segment.intersect(perp);
		// outside the segment the nearest point is one of its ends
		if(segment.containsPoint(ip))
		{
			return distanceTo(ip);
		}
		else
		{
			return Math.min(segment.start.distanceTo(this), segment.end.distanceTo(this));
		}
	}
	
	public Point2 copy()
	{
		return new Point2(x, y);
	}
}
