/*
 * Holds four consecutive int constants, 2131034112 through 2131034115, each a plain int rather
 * than any text.
 */
package app.billiard;

public final class StringIds {
    public static final int app_name=2131034112;
    public static final int local_service_started=2131034113;
    
    public static final int local_service_stopped=2131034114;
    public static final int adMobSmallBannerID=2131034115;
}
