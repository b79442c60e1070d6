/*
 * Declares 155 int constants whose values lie between 2131296256 (abouttitle) and 2131296410
 * (usertxt), a range exactly 155 values wide. Unlike the other classes here, declaration order
 * does not follow value order, and entries sharing a prefix such as vg_detail_ or vg_row_ are
 * scattered, so a neighbour's value says nothing about an entry. Every member is a compile-time
 * constant inlined into referencing classes. Several names, among them login, play, menuicon,
 * scoresicon, tabtables and tabplayers, also exist in DrawableIds or LayoutIds with different
 * values.
 */
package app.billiard;

public final class ViewIds {
    
    /**
     * vg_detail_header is 2131296361 and vg_detail_info is 2131296362, but the next vg_detail_
     * entry, vg_detail_item_icon, is 2131296364, because 2131296363 belongs to RelativeLayout01_vg
     * declared further down.
     */
    public static final int vg_detail_header=2131296361;
    
    public static final int vg_detail_info=2131296362;
    
    public static final int vg_detail_item_icon=2131296364;
    public static final int vg_detail_item_name_text=2131296365;
    public static final int vg_detail_item_type_text=2131296366;
    public static final int vg_detail_progress_bar=2131296368;
    public static final int vg_detail_error_icon=2131296369;
    /**
     * Declared after vg_detail_error_icon yet lower in value, 2131296367 against 2131296369, so
     * ordering these entries by position misorders them by value.
     */
    public static final int vg_detail_download_status_text=2131296367;
    public static final int RetryDetailBtn=2131296370;
    public static final int vg_detail_points_text=2131296372;
    public static final int ScrollLayout=2131296376;
    public static final int vg_detail_footer=2131296377;
    /**
     * LinearLayout00 to LinearLayout03 are not consecutive: 2131296380, 2131296382, 2131296383 and
     * 2131296397, so the name suffix gives no clue to the value.
     */
    public static final int LinearLayout00=2131296380;
    public static final int LinearLayout01=2131296382;
    public static final int LinearLayout02=2131296383;
    public static final int vg_row_index=2131296385;
    public static final int vg_row_type=2131296386;
    public static final int vg_row_name=2131296387;
    public static final int vg_row_attribute=2131296388;
    public static final int VirtualGoodItemNameText=2131296396;
    public static final int VGAcquiredMsgText=2131296395;
    /**
     * RelativeLayout01_vg (2131296363) and RelativeLayout02_vg (2131296371) are distinct from
     * RelativeLayout01 (2131296384) and RelativeLayout02 (2131296389) declared later; only the
     * suffix separates the names.
     */
    public static final int RelativeLayout01_vg=2131296363;
    
    public static final int RelativeLayout02_vg=2131296371;
    public static final int DownloadBtn=2131296398;
    public static final int CancelBtn=2131296399;
    /**
     * The four tlusr entries are declared rank, points, country, name but valued 2131296400,
     * 2131296403, 2131296401, 2131296402, so by value they run rank, country, name, points.
     */
    public static final int tlusrrank=2131296400;
    public static final int tlusrpoints=2131296403;
    public static final int tlusrcountry=2131296401;
    public static final int tlusrname=2131296402;
    public static final int LinearLayout03=2131296397;
    public static final int vg_row_error_icon=2131296393;
    public static final int vg_row_retry_button=2131296394;
    public static final int ItemDetail=2131296360;
    public static final int vg_row_item_icon=2131296381;

    public static final int vg_row_points_text=2131296390;
    public static final int RelativeLayout01=2131296384;
    public static final int RelativeLayout02=2131296389;
    public static final int vg_row_download_status_text=2131296391;
    public static final int vg_row_progress_bar=2131296392;
    /**
     * Store, StoreProgress and StoreNoDataText are consecutive (2131296338 to 2131296340), as are
     * YourItem, YourItemProgress and YourItemNoDataText (2131296349 to 2131296351), a parallel
     * trio eleven values higher.
     */
    public static final int Store=2131296338;
    public static final int StoreProgress=2131296339;
    public static final int StoreNoDataText=2131296340;
    public static final int vg_detail_currency_text=2131296373;
    public static final int vg_detail_action_button=2131296374;
    public static final int vg_detail_desc=2131296375;
    public static final int VGDetailFooterLeft=2131296378;
    public static final int VGDetailGetMoreBtn=2131296379;
    /**
     * StoreTable is 2131296345 while StoreLayout, declared two lines later, is one lower at
     * 2131296344.
     */
    public static final int StoreTable=2131296345;
    public static final int vg_store_footer=2131296346;
    public static final int StoreLayout=2131296344;
    public static final int YourItem=2131296349;
    public static final int YourItemProgress=2131296350;
    public static final int YourItemNoDataText=2131296351;
    public static final int myItemsHeader=2131296352;
    public static final int myItemsHeaderLeftTitle=2131296353;
    public static final int myItemsHeaderRightTitle=2131296354;
    public static final int YourItemLayout=2131296355;
    public static final int YourItemTable=2131296356;
    public static final int vg_item_footer=2131296357;
    public static final int VGFooterLeft=2131296347;
    public static final int VGGetMoreBtn=2131296348;
    public static final int VGYourItemFooterLeft=2131296358;

    public static final int VGYourItemGetMoreBtn=2131296359;
    public static final int storeHeaderLeftTitle=2131296342;

    public static final int storeHeader=2131296341;
    public static final int storeHeaderRightTitle=2131296343;
    public static final int vg_background=2131296336;
    public static final int VGTabHost=2131296337;
    /**
     * menuicon (2131296313), scoresicon (2131296315), tabtables (2131296316) and tabplayers
     * (2131296317) repeat names from DrawableIds with unrelated values, and code that mixes the
     * two classes up compiles and passes the wrong number.
     */
    public static final int menuicon=2131296313;
    public static final int title=2131296314;
    public static final int scoresicon=2131296315;
    public static final int tabtables=2131296316;
    public static final int tabplayers=2131296317;
    public static final int newgamebtn=2131296318;
    public static final int gameList=2131296319;
    public static final int userList=2131296320;
    public static final int roomname=2131296321;
    public static final int roomplayercount=2131296322;
    public static final int chooseLabel=2131296323;
    public static final int roomList=2131296324;
    /**
     * myrnkc (2131296331) follows mypts (2131296329) and myrnkw (2131296330) by value, although
     * those two are declared near the end of the class.
     */
    public static final int myrnkc=2131296331;
    public static final int registerstatus=2131296310;
    public static final int regusername=2131296307;
    public static final int regpassword=2131296308;
    public static final int regpasswordconfirm=2131296309;
    public static final int regbtn=2131296311;
    public static final int regcancel=2131296312;
    /**
     * Names ending in backtomm are spread over the value range, from helpbacktomm at 2131296257 to
     * purchasebacktomm at 2131296305, so they form no contiguous block.
     */
    public static final int helpbacktomm=2131296257;
    public static final int abouttitle=2131296256;
    public static final int aboutbacktomm=2131296260;
    public static final int fbinfotext=2131296291;
    public static final int loginbacktomm=2131296274;
    public static final int chooserpanel=2131296285;
    public static final int skilltitle=2131296284;
    public static final int vsphonebacktomm=2131296287;
    public static final int nosdcardbacktomm=2131296283;
    /**
     * mm_single_play, mm_two_players and mm_multi_play are consecutive, 2131296275 to 2131296277,
     * in declaration order.
     */
    public static final int mm_single_play=2131296275;
    public static final int mm_two_players=2131296276;
    public static final int mm_multi_play=2131296277;
    public static final int logintitle=2131296269;
    public static final int loginname=2131296270;
    public static final int loginpass=2131296271;
    public static final int loginbtn=2131296272;
    public static final int loginregbtn=2131296273;
    public static final int prelogintitle=2131296288;
    /**
     * radio1 is 2131296293 and radio2 is 2131296290, so the numeric suffixes run opposite to the
     * values.
     */
    public static final int radio1=2131296293;
    public static final int radio2=2131296290;
    public static final int login2=2131296289;
    public static final int regtitle=2131296306;
    public static final int gameinittxt=2131296263;
    public static final int twoplayerstitle=2131296404;
    public static final int twoplayersstatus=2131296407;
    public static final int twoplayersstart=2131296408;
    public static final int twoplayerscancel=2131296409;
    public static final int gameHolder=2131296261;
    public static final int adHolder=2131296262;
    public static final int purchasetitle=2131296298;
    /**
     * player1name, player1flag, youplay, player2flag and player2name take 2131296264 to 2131296268
     * in that value order, which differs from their scattered declaration order.
     */
    public static final int player1flag=2131296265;
    public static final int limitremoved=2131296304;
    
    public static final int purchasebtn=2131296279;
    public static final int player2flag=2131296267;
    public static final int player1name=2131296264;
    
    public static final int player2name=2131296268;
    public static final int updatebacktomm=2131296297;
    public static final int preloginbacktomm=2131296295;
    public static final int login=2131296292;
    public static final int play=2131296286;
    public static final int youplay=2131296266;
    
    public static final int register=2131296294;
    public static final int updateapp=2131296296;
    public static final int adsremoved=2131296302;
    public static final int removelimit=2131296303;
    /**
     * player1 and player2 (2131296405, 2131296406) are separate from the player1name group and
     * fall between twoplayerstitle at 2131296404 and twoplayersstatus at 2131296407.
     */
    public static final int player1=2131296405;
    public static final int player2=2131296406;
    /**
     * tabmyscore, tabworldlist and tabcountrylist (2131296325 to 2131296327) precede
     * contentmyscore at 2131296328, while contentworldtl and contentcountrytl (2131296334,
     * 2131296335) come after trophybox at 2131296333.
     */
    public static final int contentmyscore=2131296328;
    public static final int tabmyscore=2131296325;
    public static final int tabworldlist=2131296326;
    public static final int tabcountrylist=2131296327;
    
    public static final int getmorecoins=2131296300;
    public static final int nolimitbtn=2131296281;
    public static final int coinstatus=2131296299;
    public static final int removeads=2131296301;
    public static final int purchasebacktomm=2131296305;
    public static final int contentcountrytl=2131296335;
    public static final int playmbg=2131296259;
    public static final int usertxt=2131296410;
    public static final int contentworldtl=2131296334;
    public static final int mypts=2131296329;
    public static final int helpbtn=2131296278;
    public static final int aboutbtn=2131296280;
    public static final int myrnkw=2131296330;
    public static final int trophiesttl=2131296332;
    public static final int playfb=2131296258;
    public static final int trophybox=2131296333;
    /**
     * Declared last but valued 2131296282, far from the top of the range; the highest value,
     * 2131296410, belongs to usertxt.
     */
    public static final int limitbacktomm=2131296282;
}
