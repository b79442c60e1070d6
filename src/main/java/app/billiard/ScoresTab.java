package app.billiard;

/**
 * Tab ids passed to ScoresActivity.selectTabFor.
 */
public class ScoresTab
{
	public static final int TAB_GLOBAL = 1;
	public static final int TAB_COUNTRY = 2;
	public static final int TAB_FRIENDS = 3;
}
