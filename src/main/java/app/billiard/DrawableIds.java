/*
 * Maps 349 names to int constants whose values climb by exactly one from 2130837504 at ad to
 * 2130837852 at zw. The names are listed in sorted order, so position in the list and value move
 * together. Each member is a static final int with a literal initializer, so referencing code
 * inlines the number at compile time, and a changed value reaches already compiled callers only
 * when they are rebuilt. Several names here also appear in ViewIds or LayoutIds with different
 * values, so the class qualifier alone decides which number a shared name yields.
 */
package app.billiard;

public final class DrawableIds {
    /**
     * First and lowest value in the class; every later entry equals this value plus its zero-based
     * position, so af, third in the list, is 2130837504 + 2 = 2130837506.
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
     * Sorts after bg because a name that is a prefix of another comes first, and before bgfull
     * because the underscore character ranks below lowercase letters; its value is bg + 1 =
     * 2130837526.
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
     * Starts the run of names beginning with btn, which occupies 2130837544 through 2130837565,
     * twenty-two consecutive values ending at btnsingle.
     */
    public static final int btn100 = 2130837544;
    public static final int btn2player = 2130837545;
    /**
     * The underscored btn_ names come after btn2player and before btnabout because the underscore
     * sorts between digits and lowercase letters; this run of nine spans 2130837546 to 2130837554.
     */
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
    /**
     * A longer name inside the two-letter run still takes the next value, 2130837571, one above
     * ca, so mixed name lengths do not break the contiguous sequence.
     */
    public static final int catalonia = 2130837571;
    public static final int cc = 2130837572;
    public static final int cd = 2130837573;
    public static final int cf = 2130837574;
    public static final int cg = 2130837575;
    public static final int ch = 2130837576;
    public static final int check = 2130837577;
    public static final int ci = 2130837578;
    public static final int ck = 2130837579;
    public static final int cl = 2130837580;
    public static final int close = 2130837581;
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
    public static final int england = 2130837602;
    public static final int er = 2130837603;
    public static final int es = 2130837604;
    public static final int et = 2130837605;
    public static final int europeanunion = 2130837606;
    /**
     * facebook_icon (2130837607) and fbicon (2130837609) are separate entries with separate values
     * despite similar names, and fam sits between them at 2130837608.
     */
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
    /**
     * ic_launcher and icon are adjacent, 2130837642 and 2130837643; because both are plain ints,
     * using one where the other is meant compiles without complaint and yields a number one off.
     */
    public static final int ic_launcher = 2130837642;
    public static final int icon = 2130837643;
    public static final int id = 2130837644;
    public static final int ie = 2130837645;
    public static final int il = 2130837646;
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
     * Shares its name with LayoutIds.login (2130903045) and ViewIds.login (2131296292); the three
     * values are unrelated, so with static imports of more than one of these classes a bare login
     * is ambiguous and fails to compile where used.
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
     * ViewIds also declares menuicon, as 2131296313, while this one is 2130837687; swapping
     * DrawableIds.menuicon and ViewIds.menuicon still compiles but passes the wrong number.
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
    /**
     * First of four phoneskill entries, 2130837726 to 2130837729; the blank line before
     * phoneskillthumb does not interrupt the values, which stay consecutive.
     */
    public static final int phoneskillbg = 2130837726;
    public static final int phoneskillslider = 2130837727;
    public static final int phoneskillsliderbg = 2130837728;

    public static final int phoneskillthumb = 2130837729;
    public static final int pk = 2130837730;
    public static final int pl = 2130837731;
    /**
     * play (2130837732) and playbig (2130837733) are neighbours here, while ViewIds has its own
     * play at the unrelated value 2131296286.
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

    /**
     * rotateleft and rotateright take 2130837747 and 2130837748; left precedes right only because
     * of sort order, not because of any numeric meaning.
     */
    public static final int rotateleft = 2130837747;
    public static final int rotateright = 2130837748;
    public static final int rs = 2130837749;
    public static final int ru = 2130837750;
    public static final int rw = 2130837751;
    public static final int sa = 2130837752;
    public static final int sarene = 2130837753;
    public static final int sb = 2130837754;
    public static final int sc = 2130837755;

    public static final int scoresbox = 2130837756;
    /**
     * scoresicon is also declared in ViewIds as 2131296315, so the two must be told apart by their
     * class qualifier.
     */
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
     * Each tab name is followed by the same name with a trailing a, one value higher: tabcountry
     * 2130837781 and tabcountrya 2130837782, and likewise tabmyscores, tabplayers, tabtables and
     * tabworld, with table at 2130837783 breaking the run after tabcountrya.
     */
    public static final int tabcountry = 2130837781;
    public static final int tabcountrya = 2130837782;
    public static final int table = 2130837783;

    public static final int tabmyscores = 2130837784;
    public static final int tabmyscoresa = 2130837785;
    /**
     * tabplayers and tabtables also exist in ViewIds as 2131296317 and 2131296316, values
     * unrelated to 2130837786 and 2130837788 here.
     */
    public static final int tabplayers = 2130837786;
    public static final int tabplayersa = 2130837787;
    public static final int tabtables = 2130837788;
    public static final int tabtablesa = 2130837789;
    public static final int tabworld = 2130837790;
    public static final int tabworlda = 2130837791;
    /**
     * Six entries share the prefix on this line and fill 2130837792 to 2130837797; they are
     * ordinary ints, grouped only by that shared prefix and their sorted position.
     */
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

    /**
     * timerbar, timerbg and timericon take 2130837803, 2130837804 and 2130837805 in sorted order.
     */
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
     * Seven trophy names each pair with an a-suffixed twin one value higher, from trophydomination
     * at 2130837813 to trophyweeka at 2130837826, fourteen values in all.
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
     * Last and highest value, 2130837852; the class spans 2130837852 - 2130837504 + 1 = 349
     * values, matching its 349 entries, so no value is skipped or repeated.
     */
    public static final int zw = 2130837852;
}
