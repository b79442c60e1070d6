/*
 * Holds twenty-six int constants that rise by one from about at 2130903040 to user at 2130903065,
 * with the names in sorted order. The lowest value lies exactly 65536 above the lowest in
 * DrawableIds.
 */
package app.billiard;

public final class LayoutIds {

    public static final int about = 2130903040;
    public static final int game = 2130903041;
    public static final int gameinit = 2130903042;
    public static final int gameopen = 2130903043;
    public static final int help = 2130903044;
    /**
     * Same name as DrawableIds.login and ViewIds.login but a different value, 2130903045; only the
     * qualifier picks the right one.
     */
    public static final int login = 2130903045;
    public static final int main = 2130903046;
    public static final int mainmenu = 2130903047;
    public static final int matchlimit = 2130903048;
    public static final int nosdcard = 2130903049;
    public static final int phoneskill = 2130903050;
    public static final int prelogin = 2130903051;
    public static final int protocolmismatch = 2130903052;
    public static final int purchase = 2130903053;
    public static final int register = 2130903054;
    public static final int room = 2130903055;
    public static final int roomitem = 2130903056;
    public static final int roomlist = 2130903057;
    public static final int scores = 2130903058;
    public static final int tapjoy_virtualgoods = 2130903059;

    public static final int tapjoy_virtualgoods_purchaseitems_row = 2130903060;

    public static final int tapjoy_virtualgoods_reconnectvirtualgoods = 2130903061;

    public static final int tapjoy_virtualgoods_row = 2130903062;

    public static final int toplistitem = 2130903063;
    public static final int twoplayers = 2130903064;
    public static final int user = 2130903065;
}
