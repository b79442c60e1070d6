/*
 * Models a 2D line as a point plus a direction vector and answers where it crosses a given x or y,
 * whether two lines are parallel, and where they meet. The intersection relies on the parallel
 * test to keep its denominator non-zero and rounds both coordinates through MathUtils.
 */
package app.billiard;

import android.graphics.Color;

/**
 * A line through point in the given direction, where direction.x is the x step and direction.y
 * the y step.
 */
public class LinearEquation
{
    public Vector2 direction;
    public Point2 point;
    public int color = Color.parseColor("#ffffff"); 

    public LinearEquation(Vector2 direction, Point2 point)
    {
        this.direction = direction.copy();
        this.point = point;
    }

    public double yAt(double x)
    {
        // A vertical line has no single y: the result is positive infinity when x lies on the line
        // and NaN when it does not.
        if (direction.x == 0)
        {
            if (x == point.x)
                return Double.POSITIVE_INFINITY;
            else
                return Double.NaN;
        }
        else
        {
            // Example: point (1,2), direction (2,4) and x = 3 give 4*(3-1)/2+2 = 6.
            return direction.y * (x - point.x) / direction.x + point.y;
        }
    }
    
    public double xAt(double y)
    {
        // Mirror of yAt for horizontal lines; e.g. point (1,2), direction (2,4) and y = 6 give
        // 2*(6-2)/4+1 = 3.
        if (direction.y == 0)
        {
            if (y == point.y)
                return Double.POSITIVE_INFINITY;
            else
                return Double.NaN;
        }
        else
        {
            return direction.x * (y - point.y) / direction.y + point.x;
        }
    }
    
    public boolean isParallelTo(LinearEquation that)
    {
        // Two vertical lines count as parallel; otherwise slopes are compared exactly, with no
        // tolerance.
        if (this.direction.x == 0)
        {
            return that.direction.x == 0;
        }
        else
        {
            double slopeThis = this.direction.y / this.direction.x;
            if (that.direction.x == 0)
            {
                return false;
            }
            else
            {
                double slopeThat = that.direction.y / that.direction.x;
                return slopeThat == slopeThis;
            }
        }
    }

    public Point2 intersect(LinearEquation other)
    {
        if (isParallelTo(other))
        {
            return null;
        }
        else
        {
            // Solves point + t*direction = other.point + s*other.direction for x; e.g. (0,0) along
            // (1,1) and (0,2) along (1,-1) give x = 2/2 = 1, then y = 1.
            double x = (point.x * direction.y * other.direction.x + other.direction.x * direction.x * (other.point.y - point.y) -
                    other.point.x * other.direction.y * direction.x) / (direction.y * other.direction.x - other.direction.y * direction.x);
            double y;
            // y comes from this line unless it is vertical, in which case the other line, which
            // cannot also be vertical here, supplies it.
            if (direction.x != 0)
                y = this.yAt(x);
            else
                y = other.yAt(x);
            return new Point2(MathUtils.round(x), MathUtils.round(y));
        }
    }
    
	public Vector2 getDirection() {
		return direction;
	}

	public LinearEquation getPerpendicular() {
		// Passes through the same point, using the direction's perpendicular.
		return new LinearEquation(direction.perpendicular(), point);
	}

}
