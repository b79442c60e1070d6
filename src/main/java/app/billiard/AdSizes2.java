package app.billiard;

/**
 * Ad banner sizes written as width x height in pixels.
 */
public class AdSizes2{
     public static String BANNER_SIZE="320x50";

    /**
     * Large banner size
     */
     public static String LARGE_BANNER_SIZE="640x100";

    /**
     * Leaderboard banner size
     */
     public static String LEADERBOARD_SIZE="728x90";
}
