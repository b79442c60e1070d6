/*
 * Gives fixed int identifiers to names, grouped by kind in static nested classes (drawable, color,
 * dimen, id, layout, raw, string, style, plus an empty attr), so callers can write
 * ResourceIds.layout.main in place of 2130903046. There is no logic and no mutable state: every
 * field is public static final int, and all but drawable.close are constant expressions that the
 * compiler copies into callers. Each group takes its values from its own block, and the blocks
 * start 65536 apart (drawable at 2130837504, layout at 2130903040, raw at 2130968576, and so on).
 * No group reaches the next block, so no value in one group equals a value in another. No call
 * order is needed; the one static initializer runs by itself the first time drawable is used.
 */
package app.billiard;

/**
 * Serves only as a namespace: it declares no fields or methods of its own, and every lookup goes
 * through a nested class. Because the initialized fields are compile-time constants,
 * already-compiled callers keep the old number after a value here is edited, until those callers
 * are rebuilt too.
 */
public final class ResourceIds {

    /**
     * Declares no constants, so naming ResourceIds.attr compiles but gives nothing to read; any
     * field added here must keep clear of the values used by the other groups.
     */
    public static final class attr {
    }

    /**
     * Holds 349 fields whose values run from 2130837504 to 2130837852 with no gap and no repeat,
     * one step per field in declaration order. The order is plain character order, so 852 − 504 =
     * 348 is the position of the last field counted from zero.
     */
    public static final class drawable {
        /**
         * Lowest value in the group. Every later field equals this number plus its zero-based
         * position, so ae at position 1 is 2130837505 and bg at position 21 is 2130837525.
         */
        public static final int ad = 2130837504;
        public static final int ae = 2130837505;
        public static final int af = 2130837506;
        public static final int ag = 2130837507;
        public static final int ai = 2130837508;
        public static final int al = 2130837509;
        public static final int am = 2130837510;
        public static final int an = 2130837511;
        public static final int ao = 2130837512;
        public static final int ar = 2130837513;
        public static final int as = 2130837514;
        public static final int at = 2130837515;
        public static final int au = 2130837516;
        public static final int aw = 2130837517;
        public static final int ax = 2130837518;
        public static final int az = 2130837519;
        public static final int ba = 2130837520;
        public static final int bb = 2130837521;
        public static final int bd = 2130837522;
        public static final int be = 2130837523;
        public static final int bf = 2130837524;
        public static final int bg = 2130837525;
        /**
         * The underscore sorts before lowercase letters in character order, so bg_green
         * (2130837526) directly follows bg (2130837525) and comes ahead of bgfull (2130837529).
         */
        public static final int bg_green = 2130837526;
        public static final int bg_tab = 2130837527;
        public static final int bg_white = 2130837528;
        public static final int bgfull = 2130837529;
        public static final int bgmainmenu = 2130837530;
        public static final int bgmenu = 2130837531;
        public static final int bgtabs = 2130837532;
        public static final int bgtitlebar = 2130837533;
        public static final int bgwithtitle = 2130837534;
        public static final int bh = 2130837535;
        public static final int bi = 2130837536;
        public static final int bj = 2130837537;
        public static final int bm = 2130837538;
        public static final int bn = 2130837539;
        public static final int bo = 2130837540;
        public static final int br = 2130837541;
        public static final int bs = 2130837542;
        public static final int bt = 2130837543;
        /**
         * Digits sort before the underscore, so btn100 (2130837544) and btn2player (2130837545)
         * come ahead of btn_buyprem (2130837546).
         */
        public static final int btn100 = 2130837544;
        public static final int btn2player = 2130837545;
        public static final int btn_buyprem = 2130837546;
        public static final int btn_cancel = 2130837547;
        public static final int btn_close = 2130837548;
        public static final int btn_help = 2130837549;
        public static final int btn_login = 2130837550;
        public static final int btn_register = 2130837551;
        public static final int btn_remlimit = 2130837552;
        public static final int btn_start = 2130837553;
        public static final int btn_update = 2130837554;
        public static final int btnabout = 2130837555;
        public static final int btndolars = 2130837556;
        public static final int btnget = 2130837557;
        public static final int btngotit = 2130837558;
        public static final int btnhow = 2130837559;
        public static final int btnmulti = 2130837560;
        public static final int btnopentable = 2130837561;
        public static final int btnremoveads = 2130837562;
        public static final int btnremoveall = 2130837563;
        public static final int btnremovelim = 2130837564;
        public static final int btnsingle = 2130837565;
        public static final int bv = 2130837566;
        public static final int bw = 2130837567;
        public static final int by = 2130837568;
        public static final int bz = 2130837569;
        public static final int ca = 2130837570;
        public static final int catalonia = 2130837571;
        public static final int cc = 2130837572;
        public static final int cd = 2130837573;
        public static final int cf = 2130837574;
        public static final int cg = 2130837575;
        public static final int ch = 2130837576;
        /**
         * Position 73 in the list, so 2130837504 + 73 = 2130837577.
         */
        public static final int check = 2130837577;
        public static final int ci = 2130837578;
        public static final int ck = 2130837579;
        public static final int cl = 2130837580;
        /**
         * Declared without a value, so it is a blank final that the static block at the end of
         * drawable must assign exactly once; removing that block, or assigning in a second place,
         * stops compilation. Because it has no constant initializer it is not a compile-time
         * constant: it cannot serve as a switch case label, callers read it at run time instead of
         * getting a copied value, and that read first runs drawable's static initializer. Its
         * value, 2130837581, fills the slot between cl (2130837580) and cm (2130837582).
         */
        public static final int close;
        public static final int cm = 2130837582;
        public static final int cn = 2130837583;
        public static final int co = 2130837584;
        public static final int cr = 2130837585;
        public static final int cs = 2130837586;
        public static final int cu = 2130837587;
        public static final int cv = 2130837588;
        public static final int cx = 2130837589;
        public static final int cy = 2130837590;
        public static final int cz = 2130837591;
        public static final int de = 2130837592;
        public static final int dj = 2130837593;
        public static final int dk = 2130837594;
        public static final int dm = 2130837595;
        public static final int done = 2130837596;
        public static final int dz = 2130837597;
        public static final int ec = 2130837598;
        public static final int ee = 2130837599;
        public static final int eg = 2130837600;
        public static final int eh = 2130837601;
        /**
         * Like the other entries, the value follows only from its place in the order: position 98
         * gives 2130837504 + 98 = 2130837602.
         */
        public static final int england = 2130837602;
        public static final int er = 2130837603;
        public static final int es = 2130837604;
        public static final int et = 2130837605;
        public static final int europeanunion = 2130837606;
        public static final int facebook_icon = 2130837607;
        public static final int fam = 2130837608;
        public static final int fbicon = 2130837609;
        public static final int fi = 2130837610;
        public static final int fj = 2130837611;
        public static final int fk = 2130837612;
        public static final int fm = 2130837613;
        public static final int fo = 2130837614;
        public static final int fr = 2130837615;
        public static final int ga = 2130837616;
        public static final int gb = 2130837617;
        public static final int gd = 2130837618;
        public static final int ge = 2130837619;
        public static final int gf = 2130837620;
        public static final int gh = 2130837621;
        public static final int gi = 2130837622;
        public static final int gl = 2130837623;
        public static final int gm = 2130837624;
        public static final int gn = 2130837625;
        public static final int gp = 2130837626;
        public static final int gq = 2130837627;
        public static final int gr = 2130837628;
        public static final int gs = 2130837629;
        public static final int gt = 2130837630;
        public static final int gu = 2130837631;
        public static final int gw = 2130837632;
        public static final int gy = 2130837633;
        public static final int hand = 2130837634;
        public static final int hk = 2130837635;
        public static final int hm = 2130837636;
        public static final int hn = 2130837637;
        public static final int howtoplaybg = 2130837638;
        public static final int hr = 2130837639;
        public static final int ht = 2130837640;
        public static final int hu = 2130837641;
        public static final int ic_launcher = 2130837642;
        public static final int icon = 2130837643;
        /**
         * This field shares its name with the nested class id further down. Outside drawable they
         * are told apart as ResourceIds.drawable.id (2130837644) and ResourceIds.id. Inside
         * drawable, a bare id used in an expression means this int field, so code there must write
         * ResourceIds.id to reach the class.
         */
        public static final int id = 2130837644;
        public static final int ie = 2130837645;
        public static final int il = 2130837646;
        /**
         * The name in is not a Java keyword, so it is a legal field name; its value 2130837647
         * follows the run like the rest.
         */
        public static final int in = 2130837647;
        public static final int io = 2130837648;
        public static final int iq = 2130837649;
        public static final int ir = 2130837650;
        public static final int is = 2130837651;
        public static final int it = 2130837652;
        public static final int jm = 2130837653;
        public static final int jo = 2130837654;
        public static final int jp = 2130837655;
        public static final int ke = 2130837656;
        public static final int kg = 2130837657;
        public static final int kh = 2130837658;
        public static final int ki = 2130837659;
        public static final int km = 2130837660;
        public static final int kn = 2130837661;
        public static final int kp = 2130837662;
        public static final int kr = 2130837663;
        public static final int kw = 2130837664;
        public static final int ky = 2130837665;
        public static final int kz = 2130837666;
        public static final int la = 2130837667;
        public static final int lb = 2130837668;
        public static final int lc = 2130837669;
        public static final int li = 2130837670;
        public static final int lineseparator = 2130837671;
        public static final int lk = 2130837672;
        /**
         * The name login also appears in id (2131296292) and layout (2130903045), each with a
         * different value, so the nested class must always be written out; passing drawable.login
         * where an id value is expected compiles without error, since all three are plain ints.
         */
        public static final int login = 2130837673;
        public static final int lr = 2130837674;
        public static final int ls = 2130837675;
        public static final int lt = 2130837676;
        public static final int lu = 2130837677;
        public static final int lv = 2130837678;
        public static final int ly = 2130837679;
        public static final int ma = 2130837680;
        public static final int mabugaicon = 2130837681;
        public static final int mabugalogo = 2130837682;
        public static final int mbgicon = 2130837683;
        public static final int mc = 2130837684;
        public static final int md = 2130837685;
        public static final int me = 2130837686;
        /**
         * The name menuicon also exists in id with the value 2131296313. Both are int, so the
         * compiler cannot catch one used in place of the other.
         */
        public static final int menuicon = 2130837687;
        public static final int mg = 2130837688;
        public static final int mh = 2130837689;
        public static final int mk = 2130837690;
        public static final int ml = 2130837691;
        public static final int mm = 2130837692;
        public static final int mn = 2130837693;
        public static final int mo = 2130837694;
        public static final int move = 2130837695;
        public static final int mp = 2130837696;
        public static final int mq = 2130837697;
        public static final int mr = 2130837698;
        public static final int ms = 2130837699;
        public static final int mt = 2130837700;
        public static final int mu = 2130837701;
        public static final int mv = 2130837702;
        public static final int mw = 2130837703;
        public static final int mx = 2130837704;
        public static final int my = 2130837705;
        public static final int mz = 2130837706;
        public static final int na = 2130837707;
        public static final int nc = 2130837708;
        public static final int ne = 2130837709;
        public static final int nf = 2130837710;
        public static final int ng = 2130837711;
        public static final int ni = 2130837712;
        public static final int nl = 2130837713;
        public static final int no = 2130837714;
        public static final int np = 2130837715;
        public static final int nr = 2130837716;
        public static final int nu = 2130837717;
        public static final int nz = 2130837718;
        public static final int om = 2130837719;
        public static final int or = 2130837720;
        public static final int pa = 2130837721;
        public static final int pe = 2130837722;
        public static final int pf = 2130837723;
        public static final int pg = 2130837724;
        public static final int ph = 2130837725;
        public static final int phoneskillbg = 2130837726;
        public static final int phoneskillslider = 2130837727;
        public static final int phoneskillsliderbg = 2130837728;
        public static final int phoneskillthumb = 2130837729;
        public static final int pk = 2130837730;
        public static final int pl = 2130837731;
        /**
         * The same name play exists in id as 2131296286, far from this 2130837732; the qualifier
         * decides which number a caller gets.
         */
        public static final int play = 2130837732;
        public static final int playbig = 2130837733;
        public static final int pm = 2130837734;
        public static final int pn = 2130837735;
        public static final int pooltable = 2130837736;
        public static final int pr = 2130837737;
        public static final int ps = 2130837738;
        public static final int pt = 2130837739;
        public static final int pune = 2130837740;
        public static final int purchasebg = 2130837741;
        public static final int pw = 2130837742;
        public static final int py = 2130837743;
        public static final int qa = 2130837744;
        public static final int re = 2130837745;
        public static final int ro = 2130837746;
        public static final int rotateleft = 2130837747;
        public static final int rotateright = 2130837748;
        public static final int rs = 2130837749;
        public static final int ru = 2130837750;
        public static final int rw = 2130837751;
        public static final int sa = 2130837752;
        public static final int sarene = 2130837753;
        public static final int sb = 2130837754;
        public static final int sc = 2130837755;
        /**
         * The name scoresicon is reused in id as 2131296315, so the qualifying class picks the
         * value.
         */
        public static final int scoresbox = 2130837756;
        public static final int scoresicon = 2130837757;
        public static final int scotland = 2130837758;
        public static final int sd = 2130837759;
        public static final int se = 2130837760;
        public static final int sg = 2130837761;
        public static final int sh = 2130837762;
        public static final int si = 2130837763;
        public static final int sj = 2130837764;
        public static final int sk = 2130837765;
        public static final int sl = 2130837766;
        public static final int slider = 2130837767;
        public static final int sliderbg = 2130837768;
        public static final int sm = 2130837769;
        public static final int sn = 2130837770;
        public static final int so = 2130837771;
        public static final int splash = 2130837772;
        public static final int sr = 2130837773;
        public static final int st = 2130837774;
        public static final int stap = 2130837775;
        public static final int stick = 2130837776;
        public static final int subnavbox = 2130837777;
        public static final int sv = 2130837778;
        public static final int sy = 2130837779;
        public static final int sz = 2130837780;
        /**
         * Each tab name appears twice, plain and with a trailing a. The suffixed name sorts
         * directly after its stem, so each pair takes adjacent values: tabcountry 2130837781,
         * tabcountrya 2130837782.
         */
        public static final int tabcountry = 2130837781;
        public static final int tabcountrya = 2130837782;
        public static final int table = 2130837783;
        public static final int tabmyscores = 2130837784;
        public static final int tabmyscoresa = 2130837785;
        /**
         * The name tabplayers is also a field in id (2131296317); the two values differ, and both
         * are int.
         */
        public static final int tabplayers = 2130837786;
        public static final int tabplayersa = 2130837787;
        public static final int tabtables = 2130837788;
        public static final int tabtablesa = 2130837789;
        public static final int tabworld = 2130837790;
        public static final int tabworlda = 2130837791;
        public static final int tapjoy_buttonnormal = 2130837792;
        public static final int tapjoy_buttonselected = 2130837793;
        public static final int tapjoy_gradientline = 2130837794;
        public static final int tapjoy_tablerowstates = 2130837795;
        public static final int tapjoy_virtualgoods_error = 2130837796;
        public static final int tapjoy_virtualgoods_row_bg = 2130837797;
        public static final int tc = 2130837798;
        public static final int td = 2130837799;
        public static final int tf = 2130837800;
        public static final int tg = 2130837801;
        public static final int th = 2130837802;
        public static final int timerbar = 2130837803;
        public static final int timerbg = 2130837804;
        public static final int timericon = 2130837805;
        public static final int tj = 2130837806;
        public static final int tk = 2130837807;
        public static final int tl = 2130837808;
        public static final int tm = 2130837809;
        public static final int tn = 2130837810;
        public static final int to = 2130837811;
        public static final int tr = 2130837812;
        /**
         * The trophy names follow the same stem-then-a pattern as the tab names, so
         * trophydomination is 2130837813 and trophydominationa is 2130837814.
         */
        public static final int trophydomination = 2130837813;
        public static final int trophydominationa = 2130837814;
        public static final int trophyfirst = 2130837815;
        public static final int trophyfirsta = 2130837816;
        public static final int trophymaster = 2130837817;
        public static final int trophymastera = 2130837818;
        public static final int trophymilestone = 2130837819;
        public static final int trophymilestonea = 2130837820;
        public static final int trophytop10 = 2130837821;
        public static final int trophytop10a = 2130837822;
        public static final int trophytournament = 2130837823;
        public static final int trophytournamenta = 2130837824;
        public static final int trophyweek = 2130837825;
        public static final int trophyweeka = 2130837826;
        public static final int tt = 2130837827;
        public static final int tv = 2130837828;
        public static final int tw = 2130837829;
        public static final int tz = 2130837830;
        public static final int ua = 2130837831;
        public static final int ug = 2130837832;
        public static final int um = 2130837833;
        public static final int us = 2130837834;
        public static final int users = 2130837835;
        public static final int uy = 2130837836;
        public static final int uz = 2130837837;
        public static final int va = 2130837838;
        public static final int vc = 2130837839;
        public static final int ve = 2130837840;
        public static final int vg = 2130837841;
        public static final int vi = 2130837842;
        public static final int vn = 2130837843;
        public static final int vu = 2130837844;
        public static final int wales = 2130837845;
        public static final int wf = 2130837846;
        public static final int ws = 2130837847;
        public static final int ye = 2130837848;
        public static final int yt = 2130837849;
        public static final int za = 2130837850;
        public static final int zm = 2130837851;
        /**
         * Highest value in drawable, 2130837852. That still leaves 2130903040 − 2130837852 = 65188
         * values below the start of layout's block, so the groups stay apart.
         */
        public static final int zw = 2130837852;

        static {
            // Runs once, when drawable is first initialized, which is before any code can read
            // close; the value keeps the group's run unbroken between cl and cm.
            close = 2130837581;
        }
    }

    /**
     * Holds 16 fields that use each value from 2131099648 to 2131099663 exactly once. Unlike
     * drawable, the declaration order does not follow the values: names with capitals come first,
     * but the lowest values belong to fields listed at the end.
     */
    public static final class color {
        /**
         * Offset 5 from the start of the block (2131099653 − 2131099648), although it is listed
         * first.
         */
        public static final int Black = 2131099653;
        public static final int DarkGrey = 2131099655;
        public static final int DeepBlue = 2131099654;
        public static final int DeepGreen = 2131099657;
        /**
         * Highest value in the group, offset 15, so any new color field placed after it would be
         * the first to use offset 16.
         */
        public static final int ErrorTextColor = 2131099663;
        public static final int LightGrey = 2131099656;
        public static final int MildGreen = 2131099658;
        public static final int Orange = 2131099660;
        public static final int OrangeSemiTransparent = 2131099661;
        public static final int SkyBlue = 2131099659;
        public static final int StickColor = 2131099662;
        /**
         * Offset 4 (2131099652), below every other capitalized name, though it is listed last
         * among them.
         */
        public static final int White = 2131099652;
        public static final int vg_shadow_color = 2131099651;
        /**
         * First value of the block, 2131099648, although it is listed fourth from last, so nobody
         * can work out a value from the order of the lines.
         */
        public static final int virtual_goods_button_color_stroke = 2131099648;
        public static final int virtual_goods_text_color = 2131099649;
        /**
         * Listed after virtual_goods_text_color even though it sorts before it, and its value
         * 2131099650 is one above that field's 2131099649.
         */
        public static final int virtual_goods_details_text_color = 2131099650;
    }

    /**
     * One constant, at the very start of its block: 2131099648 + 65536 = 2131165184.
     */
    public static final class dimen {
        public static final int vg_stroke_width = 2131165184;
    }

    /**
     * Holds 155 fields with values from 2131296256 to 2131296410. 2131296410 − 2131296256 + 1 =
     * 155, and every value in that range is used exactly once, so a new field needs 2131296411 or
     * a value outside the range to stay unique. Capitalized names are listed first, and the values
     * do not follow the order of the lines.
     */
    public static final class id {
        /**
         * Listed before DownloadBtn but one above it: 2131296399 against 2131296398.
         */
        public static final int CancelBtn = 2131296399;
        public static final int DownloadBtn = 2131296398;
        /**
         * Offset 104 into the block (2131296360 − 2131296256); the capitalized names here cover
         * offsets 81 to 143 only, without filling that span.
         */
        public static final int ItemDetail = 2131296360;
        public static final int LinearLayout00 = 2131296380;
        public static final int LinearLayout01 = 2131296382;
        public static final int LinearLayout02 = 2131296383;
        public static final int LinearLayout03 = 2131296397;
        public static final int RelativeLayout01 = 2131296384;
        public static final int RelativeLayout01_vg = 2131296363;
        public static final int RelativeLayout02 = 2131296389;
        public static final int RelativeLayout02_vg = 2131296371;
        public static final int RetryDetailBtn = 2131296370;
        public static final int ScrollLayout = 2131296376;
        public static final int Store = 2131296338;
        public static final int StoreLayout = 2131296344;
        public static final int StoreNoDataText = 2131296340;
        public static final int StoreProgress = 2131296339;
        public static final int StoreTable = 2131296345;
        public static final int VGAcquiredMsgText = 2131296395;
        public static final int VGDetailFooterLeft = 2131296378;
        public static final int VGDetailGetMoreBtn = 2131296379;
        public static final int VGFooterLeft = 2131296347;
        public static final int VGGetMoreBtn = 2131296348;
        public static final int VGTabHost = 2131296337;
        public static final int VGYourItemFooterLeft = 2131296358;
        public static final int VGYourItemGetMoreBtn = 2131296359;
        public static final int VirtualGoodItemNameText = 2131296396;
        public static final int YourItem = 2131296349;
        public static final int YourItemLayout = 2131296355;
        public static final int YourItemNoDataText = 2131296351;
        public static final int YourItemProgress = 2131296350;
        public static final int YourItemTable = 2131296356;
        public static final int aboutbacktomm = 2131296260;
        public static final int aboutbtn = 2131296280;
        /**
         * Lowest value of the group, offset 0, though it is listed third among the lowercase
         * names.
         */
        public static final int abouttitle = 2131296256;
        public static final int adHolder = 2131296262;
        public static final int adsremoved = 2131296302;
        public static final int chooseLabel = 2131296323;
        public static final int chooserpanel = 2131296285;
        public static final int coinstatus = 2131296299;
        public static final int contentcountrytl = 2131296335;
        public static final int contentmyscore = 2131296328;
        public static final int contentworldtl = 2131296334;
        public static final int fbinfotext = 2131296291;
        public static final int gameHolder = 2131296261;
        public static final int gameList = 2131296319;
        public static final int gameinittxt = 2131296263;
        public static final int getmorecoins = 2131296300;
        public static final int helpbacktomm = 2131296257;
        public static final int helpbtn = 2131296278;
        public static final int limitbacktomm = 2131296282;
        public static final int limitremoved = 2131296304;
        /**
         * Despite the ordering of the names, login (2131296292) is above login2 (2131296289); the
         * number suffix tells nothing about the value.
         */
        public static final int login = 2131296292;
        public static final int login2 = 2131296289;
        public static final int loginbacktomm = 2131296274;
        public static final int loginbtn = 2131296272;
        public static final int loginname = 2131296270;
        public static final int loginpass = 2131296271;
        public static final int loginregbtn = 2131296273;
        public static final int logintitle = 2131296269;
        /**
         * The same name as drawable.menuicon, whose value is 2130837687; the two cannot be
         * swapped.
         */
        public static final int menuicon = 2131296313;
        public static final int mm_multi_play = 2131296277;
        public static final int mm_single_play = 2131296275;
        public static final int mm_two_players = 2131296276;
        public static final int myItemsHeader = 2131296352;
        public static final int myItemsHeaderLeftTitle = 2131296353;
        public static final int myItemsHeaderRightTitle = 2131296354;
        public static final int mypts = 2131296329;
        public static final int myrnkc = 2131296331;
        public static final int myrnkw = 2131296330;
        public static final int newgamebtn = 2131296318;
        public static final int nolimitbtn = 2131296281;
        public static final int nosdcardbacktomm = 2131296283;
        /**
         * The same name as drawable.play (2130837732); this one is 2131296286.
         */
        public static final int play = 2131296286;
        /**
         * Far from player1name (2131296264) and player1flag (2131296265): player1 takes
         * 2131296405, near the top of the range.
         */
        public static final int player1 = 2131296405;
        public static final int player1flag = 2131296265;
        public static final int player1name = 2131296264;
        public static final int player2 = 2131296406;
        public static final int player2flag = 2131296267;
        public static final int player2name = 2131296268;
        public static final int playfb = 2131296258;
        public static final int playmbg = 2131296259;
        public static final int preloginbacktomm = 2131296295;
        public static final int prelogintitle = 2131296288;
        public static final int purchasebacktomm = 2131296305;
        public static final int purchasebtn = 2131296279;
        public static final int purchasetitle = 2131296298;
        public static final int radio1 = 2131296293;
        public static final int radio2 = 2131296290;
        public static final int regbtn = 2131296311;
        public static final int regcancel = 2131296312;
        public static final int register = 2131296294;
        public static final int registerstatus = 2131296310;
        public static final int regpassword = 2131296308;
        public static final int regpasswordconfirm = 2131296309;
        public static final int regtitle = 2131296306;
        public static final int regusername = 2131296307;
        public static final int removeads = 2131296301;
        public static final int removelimit = 2131296303;
        public static final int roomList = 2131296324;
        public static final int roomname = 2131296321;
        public static final int roomplayercount = 2131296322;
        public static final int scoresicon = 2131296315;
        public static final int skilltitle = 2131296284;
        public static final int storeHeader = 2131296341;
        public static final int storeHeaderLeftTitle = 2131296342;
        public static final int storeHeaderRightTitle = 2131296343;
        public static final int tabcountrylist = 2131296327;
        public static final int tabmyscore = 2131296325;
        /**
         * The same name as drawable.tabplayers (2130837786); this one is 2131296317.
         */
        public static final int tabplayers = 2131296317;
        public static final int tabtables = 2131296316;
        public static final int tabworldlist = 2131296326;
        public static final int title = 2131296314;
        public static final int tlusrcountry = 2131296401;
        public static final int tlusrname = 2131296402;
        public static final int tlusrpoints = 2131296403;
        public static final int tlusrrank = 2131296400;
        public static final int trophiesttl = 2131296332;
        public static final int trophybox = 2131296333;
        public static final int twoplayerscancel = 2131296409;
        public static final int twoplayersstart = 2131296408;
        public static final int twoplayersstatus = 2131296407;
        public static final int twoplayerstitle = 2131296404;
        public static final int updateapp = 2131296296;
        public static final int updatebacktomm = 2131296297;
        public static final int userList = 2131296320;
        /**
         * Highest value in id, offset 154, so it closes the run that abouttitle opens at offset 0.
         */
        public static final int usertxt = 2131296410;
        public static final int vg_background = 2131296336;
        public static final int vg_detail_action_button = 2131296374;
        public static final int vg_detail_currency_text = 2131296373;
        public static final int vg_detail_desc = 2131296375;
        public static final int vg_detail_download_status_text = 2131296367;
        public static final int vg_detail_error_icon = 2131296369;
        public static final int vg_detail_footer = 2131296377;
        public static final int vg_detail_header = 2131296361;
        public static final int vg_detail_info = 2131296362;
        public static final int vg_detail_item_icon = 2131296364;
        public static final int vg_detail_item_name_text = 2131296365;
        public static final int vg_detail_item_type_text = 2131296366;
        public static final int vg_detail_points_text = 2131296372;
        public static final int vg_detail_progress_bar = 2131296368;
        public static final int vg_item_footer = 2131296357;
        public static final int vg_row_attribute = 2131296388;
        public static final int vg_row_download_status_text = 2131296391;
        public static final int vg_row_error_icon = 2131296393;
        public static final int vg_row_index = 2131296385;
        public static final int vg_row_item_icon = 2131296381;
        public static final int vg_row_name = 2131296387;
        public static final int vg_row_points_text = 2131296390;
        public static final int vg_row_progress_bar = 2131296392;
        public static final int vg_row_retry_button = 2131296394;
        public static final int vg_row_type = 2131296386;
        public static final int vg_store_footer = 2131296346;
        public static final int vsphonebacktomm = 2131296287;
        public static final int youplay = 2131296266;
    }

    /**
     * Holds 26 fields with values 2130903040 to 2130903065, one step per field in declaration
     * order; main at position 6 gets 2130903040 + 6 = 2130903046.
     */
    public static final class layout {
        public static final int about = 2130903040;
        public static final int game = 2130903041;
        public static final int gameinit = 2130903042;
        public static final int gameopen = 2130903043;
        public static final int help = 2130903044;
        /**
         * login is the name of a field in drawable, id and layout, with three different values. If
         * a caller statically imports the members of more than one of these classes, a bare login
         * is ambiguous and will not compile, so those callers must qualify it.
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
        /**
         * Also a field name in id (2131296294); this one is 2130903054.
         */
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

    /**
     * Holds 9 fields with values 2130968576 to 2130968584, in declaration order, one step per
     * field.
     */
    public static final class raw {
        public static final int aaa = 2130968576;
        public static final int applause = 2130968577;
        public static final int balldropin = 2130968578;
        public static final int blop = 2130968579;
        public static final int click = 2130968580;
        public static final int ding = 2130968581;
        public static final int hitotherball2 = 2130968582;
        public static final int hitwhiteball2 = 2130968583;
        public static final int rebound2 = 2130968584;
    }

    /**
     * Holds 4 fields with values 2131034112 to 2131034115, not in declaration order: app_name,
     * listed second, has the lowest value, while the first-listed field has the highest.
     */
    public static final class string {
        public static final int adMobSmallBannerID = 2131034115;
        public static final int app_name = 2131034112;
        public static final int local_service_started = 2131034113;
        public static final int local_service_stopped = 2131034114;
    }

    /**
     * One constant, at the start of its block: 2131230720, which is 65536 below id's first value
     * 2131296256 and 65536 above dimen's 2131165184.
     */
    public static final class style {
        public static final int MBilliardListStyle = 2131230720;
    }
}
