/*
 * Integer ids of the three scores screen tabs; the tab listeners pass them to
 * ScoresActivity.selectTabFor.
 */
package app.billiard;

public class ScoresTab
{
	public static final int TAB_MY_SCORE = 1;
	public static final int TAB_WORLD = 2;
	public static final int TAB_COUNTRY = 3;
}
