/*
 * Static numeric helpers for decimal rounding, quaternion math on float[4] arrays ordered x, y, z,
 * w, angle conversion and planar distance. The quaternion methods overwrite their array argument
 * rather than returning a new one.
 */
package app.billiard;

public class MathUtils{

    public static int DECIMAL_PLACES = 7;

    public static double round(double value){
        return roundTo(value,DECIMAL_PLACES);
    }

    /**
     * Rounds only the fractional part and adds it back to the floor, e.g. 2.345678 to 2 places:
     * floor 2, 34.5678 rounds to 35, giving 2.35.
     */
    public static double roundTo(double value, int numberOfDecimals){
        double temp=Math.floor(value);
        temp+=Math.round((value-temp)*Math.pow(10,(double)numberOfDecimals))/Math.pow(10,(double)numberOfDecimals);
        return temp;
    }

	/**
	 * Precondition: nonzero length, otherwise every component becomes NaN.
	 */
	public static void normalizeQuaternion(float[] quat) {
	       final float lenQ = (float) (Math.sqrt(quat[0] * quat[0] + quat[1] * quat[1] + quat[2]
	                        * quat[2] + quat[3] * quat[3]));

	       quat[0] /= lenQ;
	       quat[1] /= lenQ;
	       quat[2] /= lenQ;
	       quat[3] /= lenQ;
	   }
	
	// this is the quaternion multiply
	public static void rotateQuaternion(float[] qReturn, float x, float y, float angle) {

       // The axis is (x, y, 0); dividing the half-angle sine by its length normalizes it, so a
       // zero axis is not allowed.
       final float axisLenSq = x * x + y * y;
       final float axisLen = (float) Math.sqrt(axisLenSq);

       final float rsqrt = (float) Math.sin(0.5 * angle) / axisLen;

       // axis of rotation * sin(0.5 * angle)...
       final float xrs = x * rsqrt;
       final float yrs = y * rsqrt;
       final float wrs = (float) Math.cos(0.5 * angle);

       // q_r = q * r
       final float rx = (qReturn[0] * wrs + qReturn[3] * xrs - qReturn[2] * yrs);
       final float ry = (qReturn[1] * wrs + qReturn[3] * yrs + qReturn[2]
                        * xrs);
       final float rz = (qReturn[2] * wrs + qReturn[0] * yrs - qReturn[1]
                        * xrs);
       final float rw = (qReturn[3] * wrs - qReturn[0] * xrs - qReturn[1]
                        * yrs);
       qReturn[0] = rx;
       qReturn[1] = ry;
       qReturn[2] = rz;
       qReturn[3] = rw;

   }
	
	// rotates the vector held in qR[0..2] by the quaternion qL, in place
	public static void rotateVector(float[] qL, float[] qR) {
	       // x through w hold qL times the vector as a pure quaternion; the lines below multiply
	       // by qL's conjugate, assuming unit length, and leave qR[3] untouched.
	       float x = qL[3] * qR[0] + qL[1] * qR[2] - qL[2] * qR[1];
	       float y = qL[3] * qR[1] + qL[2] * qR[0] - qL[0] * qR[2];
	       float z = qL[3] * qR[2] + qL[0] * qR[1] - qL[1] * qR[0];
	       float w = -qL[0] * qR[0] - qL[1] * qR[1] - qL[2] * qR[2];
	       qR[0] = qL[3] * x - qL[0] * w - qL[2] * y + qL[1] * z;
	       qR[1] = qL[3] * y - qL[1] * w - qL[0] * z +qL[2] * x;
	       qR[2] = qL[3] * z - qL[2] * w - qL[1] * x + qL[0] * y;

	   }

    public static double toRadians(double degrees){
        return Math.PI*degrees/180.0;
    }

    public static double toDegrees(double radians){
        // The constant is 180 divided by pi.
        return 57.29577951308232*radians;
    }

    /**
     * Euclidean distance that treats x and y as plane coordinates.
     */
    public static double distance(Point2 p1, Point2 p2){
        return Math.sqrt(Math.pow(p2.x-p1.x, 2)+Math.pow(p2.y-p1.y, 2));
    }
	
	

}
