package app.billiard;

public class Coordinate 
{
	public double latitude;
	public double longitude;
	
	/**
	 * Both components are rounded on construction, so sameAs compares rounded values.
	 */
	public Coordinate(double x, double y)
	{
		this.latitude = MathUtils.round(x);
		this.longitude = MathUtils.round(y);
	}
	
	public boolean sameAs(Coordinate t)
	{
		if(t != null)
		{
			return t.latitude == this.latitude &&
					t.longitude == this.longitude;
		}
		return false;
	}
	
	/**
	 * Identity equality only; use sameAs to compare coordinates by value.
	 */
	public boolean equals(Object o)
	{
		return super.equals(o);
	}

	public double distanceTo(Coordinate other)
	{
		double dx = other.latitude - this.latitude;
		double dy = other.longitude - this.longitude;
		return MathUtils.round(Math.sqrt(dx*dx+dy*dy));
	}
	
	/**
	 * Distance to the foot of the perpendicular on the infinite line, not clamped to any segment.
	 */
	public double distanceToSegment(LinearEquation line)
	{
		LinearEquation perp = line.getPerpendicular();
		LinearEquation segA = new LinearEquation(perp.getDirection(), this);
		Coordinate closest = line.intersect(segA);
		double ret = distanceTo(closest);
		return ret;
	}
	
	public double distanceToShape(LineSegment rightBorder)
	{
		Vector3D dir = rightBorder.getLine().getDirection();
		LinearEquation perp = new LinearEquation(dir, this);
		Coordinate ip = rightBorder.intersect(perp);
		// outside the segment the nearest point is one of its ends
		if(rightBorder.containsPoint(ip))
		{
			return distanceTo(ip);
		}
		else
		{
			return Math.min(rightBorder.start.distanceTo(this), rightBorder.end.distanceTo(this));
		}
	}
	
	public Coordinate copy()
	{
		return new Coordinate(latitude, longitude);
	}
}
