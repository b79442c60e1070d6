package app.billiard;

import android.graphics.Color;

/**
 * A line through point in direction coefficients, where coefficients.x is the x step and
 * coefficients.y the y step.
 */
public class LinearEquation
{
    public Vector2 coefficients;
    public Point2 point;
    public int color = Color.parseColor("#ffffff"); 

    public LinearEquation(Vector2 coefficients, Point2 point)
    {
        // The direction is copied so later changes to the caller's vector leave this line
        // unchanged, while point is shared.
        this.coefficients = coefficients.copy();
        this.point = point;
    }

    public double yAt(double x)
    {
        // A vertical line has no single y; on its own x it returns positive infinity, elsewhere
        // NaN.
        if (coefficients.x == 0)
        {
            if (x == point.x)
                return Double.POSITIVE_INFINITY;
            else
                return Double.NaN;
        }
        else
        {
            // Example: direction (2,1) through (0,0) gives yAt(4) = 1*4/2 + 0 = 2.
            return coefficients.y * (x - point.x) / coefficients.x + point.y;
        }
    }
    
    public double xAt(double y)
    {
        // A horizontal line returns positive infinity at its own y and NaN elsewhere.
        if (coefficients.y == 0)
        {
            if (y == point.y)
                return Double.POSITIVE_INFINITY;
            else
                return Double.NaN;
        }
        else
        {
            return coefficients.x * (y - point.y) / coefficients.y + point.x;
        }
    }
    
    public boolean isParallelTo(LinearEquation that)
    {
        // Two vertical lines count as parallel, and a vertical line is never parallel to a
        // non-vertical one.
        if (this.coefficients.x == 0)
        {
            return that.coefficients.x == 0;
        }
        else
        {
            double slopeThis = this.coefficients.y / this.coefficients.x;
            if (that.coefficients.x == 0)
            {
                return false;
            }
            else
            {
                double slopeThat = that.coefficients.y / that.coefficients.x;
                // Slopes are compared with exact double equality, so nearly parallel lines still
                // intersect far away.
                return slopeThat == slopeThis;
            }
        }
    }

    public Point2 intersect(LinearEquation other)
    {
        // Parallel or identical lines give null, so callers must check for it.
        if (isParallelTo(other))
        {
            return null;
        }
        else
        {
            double x = (point.x * coefficients.y * other.coefficients.x + other.coefficients.x * coefficients.x * (other.point.y - point.y) -
                    other.point.x * other.coefficients.y * coefficients.x) / (coefficients.y * other.coefficients.x - other.coefficients.y * coefficients.x);
            double y;
            // y is taken from whichever line is not vertical, because yAt on a vertical line gives
            // infinity or NaN.
            if (coefficients.x != 0)
                y = this.yAt(x);
            else
                y = other.yAt(x);
            return new Point2(MathUtils.round(x), MathUtils.round(y));
        }
    }
    
	public Vector2 getCoefficients() {
		return coefficients;
	}

	public Vector2 getDirection() {
		return coefficients;
	}

	public LinearEquation getPerpendicular() {
		return new LinearEquation(coefficients.perpendicular(), point);
	}

}
