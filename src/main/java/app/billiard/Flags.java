/*
 * Two int constants for a set and an unset state: SET is 1 and NONE is 0.
 */
package app.billiard;

public class Flags
{

    public static final int SET = 1;
    public static final int NONE = 0;

}
