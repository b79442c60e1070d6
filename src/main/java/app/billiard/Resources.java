/*
 * Holds named int constants grouped into nested holder classes by kind (color, dimen, drawable,
 * id, layout, raw, string, style, plus an empty attr), so other code can pass a readable name
 * where a numeric identifier is expected. There are no methods, no instances and no mutable state;
 * every member is a static final int initialised with a literal, which makes it a compile-time
 * constant that javac copies into any class that reads it, so a changed value only reaches callers
 * once they are recompiled. Each nested class has its own third and fourth hex digits (0x02 for
 * drawable, 0x03 layout, 0x04 raw, 0x05 string, 0x06 color, 0x07 dimen, 0x08 style, 0x09 id), so
 * constants from different classes never share a value. Within one class only the low 16 bits
 * differ between entries.
 */
package app.billiard;

/**
 * Final with only static nested classes, so it is never subclassed and there is nothing to
 * construct; callers read the constants through the nested class name, as in
 * Resources.color.White.
 */
public final class Resources {
	/**
	 * Declares no constants, so any attempt to read a member through this class fails at compile
	 * time rather than yielding a value.
	 */
	public static final class attr {
	}
	/**
	 * Sixteen entries whose low 16 bits cover 0x0000 through 0x000f with each value used exactly
	 * once, so the block has no gaps. Source order is not value order here: the capitalised names
	 * come first in the listing but hold 0x0004 upward, while the four lower-case names hold the
	 * lowest values.
	 */
	public static final class color {
		/**
		 * Black holds low part 0x0005, one above White at 0x0004, even though it is listed first;
		 * code must compare these by name, never by assuming the listing order matches the
		 * numbers.
		 */
		public static final int Black = 0x7f060005;
		public static final int DarkGrey = 0x7f060007;
		public static final int DeepBlue = 0x7f060006;
		public static final int DeepGreen = 0x7f060009;
		/**
		 * The only colour whose name refers to errors; its low part 0x000f is the highest in this
		 * class.
		 */
		public static final int ErrorTextColor = 0x7f06000f;
		public static final int LightGrey = 0x7f060008;
		public static final int MildGreen = 0x7f06000a;
		public static final int Orange = 0x7f06000c;
		public static final int OrangeSemiTransparent = 0x7f06000d;
		public static final int SkyBlue = 0x7f06000b;
		public static final int StickColor = 0x7f06000e;
		/**
		 * White at 0x0004 is the smallest value among the capitalised colour names, so the
		 * capitalised run spans 0x0004 to 0x000f, twelve entries.
		 */
		public static final int White = 0x7f060004;
		/**
		 * The four lower-case colour entries take 0x0000 to 0x0003, but not in name order: the
		 * stroke entry is 0x0000, the plain text colour 0x0001, the details text colour 0x0002 and
		 * this shadow colour 0x0003.
		 */
		public static final int vg_shadow_color = 0x7f060003;
		public static final int virtual_goods_button_color_stroke = 0x7f060000;
		public static final int virtual_goods_details_text_color = 0x7f060002;
		public static final int virtual_goods_text_color = 0x7f060001;
	}
	/**
	 * A single entry at low part 0x0000; the 0x07 digits keep it distinct from every other class's
	 * zero entry, such as color's 0x7f060000.
	 */
	public static final class dimen {
		public static final int vg_stroke_width = 0x7f070000;
	}
	/**
	 * The largest holder: entries are listed in ASCII order of their names and numbered
	 * consecutively from 0x0000, so a name's position fixes its value. Every name here is lower
	 * case, so digits and underscore sort before letters, which accounts for the order in the btn
	 * and bg runs below.
	 */
	public static final class drawable {
		/**
		 * First entry, low part 0x0000; the full value 0x7f020000 differs from layout's first
		 * entry 0x7f030000 only in the class digits, which is what keeps the two zero entries
		 * apart.
		 */
		public static final int ad = 0x7f020000;
		public static final int ae = 0x7f020001;
		public static final int af = 0x7f020002;
		public static final int ag = 0x7f020003;
		public static final int ai = 0x7f020004;
		public static final int al = 0x7f020005;
		public static final int am = 0x7f020006;
		public static final int an = 0x7f020007;
		public static final int ao = 0x7f020008;
		public static final int ar = 0x7f020009;
		public static final int as = 0x7f02000a;
		public static final int at = 0x7f02000b;
		public static final int au = 0x7f02000c;
		public static final int aw = 0x7f02000d;
		public static final int ax = 0x7f02000e;
		public static final int az = 0x7f02000f;
		public static final int ba = 0x7f020010;
		public static final int bb = 0x7f020011;
		public static final int bd = 0x7f020012;
		public static final int be = 0x7f020013;
		public static final int bf = 0x7f020014;
		public static final int bg = 0x7f020015;
		/**
		 * The underscore character (0x5f) sorts before lower-case letters, so bg is 0x0015, the
		 * three bg_ names follow at 0x0016 to 0x0018, and bgfull only comes at 0x0019.
		 */
		public static final int bg_green = 0x7f020016;
		public static final int bg_tab = 0x7f020017;
		public static final int bg_white = 0x7f020018;
		public static final int bgfull = 0x7f020019;
		public static final int bgmainmenu = 0x7f02001a;
		public static final int bgmenu = 0x7f02001b;
		public static final int bgtabs = 0x7f02001c;
		public static final int bgtitlebar = 0x7f02001d;
		public static final int bgwithtitle = 0x7f02001e;
		public static final int bh = 0x7f02001f;
		public static final int bi = 0x7f020020;
		public static final int bj = 0x7f020021;
		public static final int bm = 0x7f020022;
		public static final int bn = 0x7f020023;
		public static final int bo = 0x7f020024;
		public static final int br = 0x7f020025;
		public static final int bs = 0x7f020026;
		public static final int bt = 0x7f020027;
		/**
		 * Digits sort before the underscore, which in turn sorts before letters: btn100 is 0x0028
		 * and btn2player 0x0029, then the eight btn_ names run 0x002a to 0x0031.
		 */
		public static final int btn100 = 0x7f020028;
		public static final int btn2player = 0x7f020029;
		public static final int btn_buyprem = 0x7f02002a;
		public static final int btn_cancel = 0x7f02002b;
		public static final int btn_close = 0x7f02002c;
		public static final int btn_help = 0x7f02002d;
		public static final int btn_login = 0x7f02002e;
		public static final int btn_register = 0x7f02002f;
		public static final int btn_remlimit = 0x7f020030;
		public static final int btn_start = 0x7f020031;
		public static final int btn_update = 0x7f020032;
		/**
		 * The first btn name without an underscore, btnabout, lands at 0x0033 directly after
		 * btn_update at 0x0032, because 'a' (0x61) sorts after '_' (0x5f).
		 */
		public static final int btnabout = 0x7f020033;
		public static final int btndolars = 0x7f020034;
		public static final int btnget = 0x7f020035;
		public static final int btngotit = 0x7f020036;
		public static final int btnhow = 0x7f020037;
		public static final int btnmulti = 0x7f020038;
		public static final int btnopentable = 0x7f020039;
		public static final int btnremoveads = 0x7f02003a;
		public static final int btnremoveall = 0x7f02003b;
		public static final int btnremovelim = 0x7f02003c;
		public static final int btnsingle = 0x7f02003d;
		public static final int bv = 0x7f02003e;
		public static final int bw = 0x7f02003f;
		public static final int by = 0x7f020040;
		public static final int bz = 0x7f020041;
		public static final int ca = 0x7f020042;
		public static final int catalonia = 0x7f020043;
		public static final int cc = 0x7f020044;
		public static final int cd = 0x7f020045;
		public static final int cf = 0x7f020046;
		public static final int cg = 0x7f020047;
		public static final int ch = 0x7f020048;
		public static final int check = 0x7f020049;
		public static final int ci = 0x7f02004a;
		public static final int ck = 0x7f02004b;
		public static final int cl = 0x7f02004c;
		public static final int close = 0x7f02004d;
		public static final int cm = 0x7f02004e;
		public static final int cn = 0x7f02004f;
		public static final int co = 0x7f020050;
		public static final int cr = 0x7f020051;
		public static final int cs = 0x7f020052;
		public static final int cu = 0x7f020053;
		public static final int cv = 0x7f020054;
		public static final int cx = 0x7f020055;
		public static final int cy = 0x7f020056;
		public static final int cz = 0x7f020057;
		public static final int de = 0x7f020058;
		public static final int dj = 0x7f020059;
		public static final int dk = 0x7f02005a;
		public static final int dm = 0x7f02005b;
		public static final int done = 0x7f02005c;
		public static final int dz = 0x7f02005d;
		public static final int ec = 0x7f02005e;
		public static final int ee = 0x7f02005f;
		public static final int eg = 0x7f020060;
		public static final int eh = 0x7f020061;
		public static final int england = 0x7f020062;
		public static final int er = 0x7f020063;
		public static final int es = 0x7f020064;
		public static final int et = 0x7f020065;
		public static final int europeanunion = 0x7f020066;
		public static final int facebook_icon = 0x7f020067;
		public static final int fam = 0x7f020068;
		public static final int fbicon = 0x7f020069;
		public static final int fi = 0x7f02006a;
		public static final int fj = 0x7f02006b;
		public static final int fk = 0x7f02006c;
		public static final int fm = 0x7f02006d;
		public static final int fo = 0x7f02006e;
		public static final int fr = 0x7f02006f;
		public static final int ga = 0x7f020070;
		public static final int gb = 0x7f020071;
		public static final int gd = 0x7f020072;
		public static final int ge = 0x7f020073;
		public static final int gf = 0x7f020074;
		public static final int gh = 0x7f020075;
		public static final int gi = 0x7f020076;
		public static final int gl = 0x7f020077;
		public static final int gm = 0x7f020078;
		public static final int gn = 0x7f020079;
		public static final int gp = 0x7f02007a;
		public static final int gq = 0x7f02007b;
		public static final int gr = 0x7f02007c;
		public static final int gs = 0x7f02007d;
		public static final int gt = 0x7f02007e;
		public static final int gu = 0x7f02007f;
		public static final int gw = 0x7f020080;
		public static final int gy = 0x7f020081;
		public static final int hand = 0x7f020082;
		public static final int hk = 0x7f020083;
		public static final int hm = 0x7f020084;
		public static final int hn = 0x7f020085;
		public static final int howtoplaybg = 0x7f020086;
		public static final int hr = 0x7f020087;
		public static final int ht = 0x7f020088;
		public static final int hu = 0x7f020089;
		public static final int ic_launcher = 0x7f02008a;
		public static final int icon = 0x7f02008b;
		public static final int id = 0x7f02008c;
		public static final int ie = 0x7f02008d;
		public static final int il = 0x7f02008e;
		public static final int in = 0x7f02008f;
		public static final int io = 0x7f020090;
		public static final int iq = 0x7f020091;
		public static final int ir = 0x7f020092;
		public static final int is = 0x7f020093;
		public static final int it = 0x7f020094;
		public static final int jm = 0x7f020095;
		public static final int jo = 0x7f020096;
		public static final int jp = 0x7f020097;
		public static final int ke = 0x7f020098;
		public static final int kg = 0x7f020099;
		public static final int kh = 0x7f02009a;
		public static final int ki = 0x7f02009b;
		public static final int km = 0x7f02009c;
		public static final int kn = 0x7f02009d;
		public static final int kp = 0x7f02009e;
		public static final int kr = 0x7f02009f;
		public static final int kw = 0x7f0200a0;
		public static final int ky = 0x7f0200a1;
		public static final int kz = 0x7f0200a2;
		public static final int la = 0x7f0200a3;
		public static final int lb = 0x7f0200a4;
		public static final int lc = 0x7f0200a5;
		public static final int li = 0x7f0200a6;
		public static final int lineseparator = 0x7f0200a7;
		public static final int lk = 0x7f0200a8;
		public static final int login = 0x7f0200a9;
		public static final int lr = 0x7f0200aa;
		public static final int ls = 0x7f0200ab;
		public static final int lt = 0x7f0200ac;
		public static final int lu = 0x7f0200ad;
		public static final int lv = 0x7f0200ae;
		public static final int ly = 0x7f0200af;
		public static final int ma = 0x7f0200b0;
		public static final int mabugaicon = 0x7f0200b1;
		public static final int mabugalogo = 0x7f0200b2;
		public static final int mbgicon = 0x7f0200b3;
		public static final int mc = 0x7f0200b4;
		public static final int md = 0x7f0200b5;
		public static final int me = 0x7f0200b6;
		public static final int menuicon = 0x7f0200b7;
		public static final int mg = 0x7f0200b8;
		public static final int mh = 0x7f0200b9;
		public static final int mk = 0x7f0200ba;
		public static final int ml = 0x7f0200bb;
		public static final int mm = 0x7f0200bc;
		public static final int mn = 0x7f0200bd;
		public static final int mo = 0x7f0200be;
		public static final int move = 0x7f0200bf;
		public static final int mp = 0x7f0200c0;
		public static final int mq = 0x7f0200c1;
		public static final int mr = 0x7f0200c2;
		public static final int ms = 0x7f0200c3;
		public static final int mt = 0x7f0200c4;
		public static final int mu = 0x7f0200c5;
		public static final int mv = 0x7f0200c6;
		public static final int mw = 0x7f0200c7;
		public static final int mx = 0x7f0200c8;
		public static final int my = 0x7f0200c9;
		public static final int mz = 0x7f0200ca;
		public static final int na = 0x7f0200cb;
		public static final int nc = 0x7f0200cc;
		public static final int ne = 0x7f0200cd;
		public static final int nf = 0x7f0200ce;
		public static final int ng = 0x7f0200cf;
		public static final int ni = 0x7f0200d0;
		public static final int nl = 0x7f0200d1;
		public static final int no = 0x7f0200d2;
		public static final int np = 0x7f0200d3;
		public static final int nr = 0x7f0200d4;
		public static final int nu = 0x7f0200d5;
		public static final int nz = 0x7f0200d6;
		public static final int om = 0x7f0200d7;
		public static final int or = 0x7f0200d8;
		public static final int pa = 0x7f0200d9;
		public static final int pe = 0x7f0200da;
		public static final int pf = 0x7f0200db;
		public static final int pg = 0x7f0200dc;
		public static final int ph = 0x7f0200dd;
		public static final int phoneskillbg = 0x7f0200de;
		public static final int phoneskillslider = 0x7f0200df;
		public static final int phoneskillsliderbg = 0x7f0200e0;
		public static final int phoneskillthumb = 0x7f0200e1;
		public static final int pk = 0x7f0200e2;
		public static final int pl = 0x7f0200e3;
		public static final int play = 0x7f0200e4;
		public static final int playbig = 0x7f0200e5;
		public static final int pm = 0x7f0200e6;
		public static final int pn = 0x7f0200e7;
		public static final int pooltable = 0x7f0200e8;
		public static final int pr = 0x7f0200e9;
		public static final int ps = 0x7f0200ea;
		public static final int pt = 0x7f0200eb;
		public static final int pune = 0x7f0200ec;
		public static final int purchasebg = 0x7f0200ed;
		public static final int pw = 0x7f0200ee;
		public static final int py = 0x7f0200ef;
		public static final int qa = 0x7f0200f0;
		public static final int re = 0x7f0200f1;
		public static final int ro = 0x7f0200f2;
		public static final int rotateleft = 0x7f0200f3;
		public static final int rotateright = 0x7f0200f4;
		public static final int rs = 0x7f0200f5;
		public static final int ru = 0x7f0200f6;
		public static final int rw = 0x7f0200f7;
		public static final int sa = 0x7f0200f8;
		public static final int sarene = 0x7f0200f9;
		public static final int sb = 0x7f0200fa;
		public static final int sc = 0x7f0200fb;
		public static final int scoresbox = 0x7f0200fc;
		public static final int scoresicon = 0x7f0200fd;
		public static final int scotland = 0x7f0200fe;
		public static final int sd = 0x7f0200ff;
		public static final int se = 0x7f020100;
		public static final int sg = 0x7f020101;
		public static final int sh = 0x7f020102;
		public static final int si = 0x7f020103;
		public static final int sj = 0x7f020104;
		public static final int sk = 0x7f020105;
		public static final int sl = 0x7f020106;
		public static final int slider = 0x7f020107;
		public static final int sliderbg = 0x7f020108;
		public static final int sm = 0x7f020109;
		public static final int sn = 0x7f02010a;
		public static final int so = 0x7f02010b;
		public static final int splash = 0x7f02010c;
		public static final int sr = 0x7f02010d;
		public static final int st = 0x7f02010e;
		public static final int stap = 0x7f02010f;
		public static final int stick = 0x7f020110;
		public static final int subnavbox = 0x7f020111;
		public static final int sv = 0x7f020112;
		public static final int sy = 0x7f020113;
		public static final int sz = 0x7f020114;
		/**
		 * Each tab name is immediately followed by the same name with a trailing a, one value
		 * higher: tabcountry 0x0115 and tabcountrya 0x0116, and likewise for the myscores,
		 * players, tables and world pairs up to tabworlda at 0x011f.
		 */
		public static final int tabcountry = 0x7f020115;
		public static final int tabcountrya = 0x7f020116;
		public static final int table = 0x7f020117;
		public static final int tabmyscores = 0x7f020118;
		public static final int tabmyscoresa = 0x7f020119;
		public static final int tabplayers = 0x7f02011a;
		public static final int tabplayersa = 0x7f02011b;
		public static final int tabtables = 0x7f02011c;
		public static final int tabtablesa = 0x7f02011d;
		public static final int tabworld = 0x7f02011e;
		public static final int tabworlda = 0x7f02011f;
		public static final int tapjoy_buttonnormal = 0x7f020120;
		public static final int tapjoy_buttonselected = 0x7f020121;
		public static final int tapjoy_gradientline = 0x7f020122;
		public static final int tapjoy_tablerowstates = 0x7f020123;
		public static final int tapjoy_virtualgoods_error = 0x7f020124;
		public static final int tapjoy_virtualgoods_row_bg = 0x7f020125;
		public static final int tc = 0x7f020126;
		public static final int td = 0x7f020127;
		public static final int tf = 0x7f020128;
		public static final int tg = 0x7f020129;
		public static final int th = 0x7f02012a;
		public static final int timerbar = 0x7f02012b;
		public static final int timerbg = 0x7f02012c;
		public static final int timericon = 0x7f02012d;
		public static final int tj = 0x7f02012e;
		public static final int tk = 0x7f02012f;
		public static final int tl = 0x7f020130;
		public static final int tm = 0x7f020131;
		public static final int tn = 0x7f020132;
		public static final int to = 0x7f020133;
		public static final int tr = 0x7f020134;
		/**
		 * Seven trophy names, each paired with an a-suffixed twin one value above, fill 0x0135 to
		 * 0x0142, fourteen consecutive entries; the plain name always holds the even value in each
		 * pair because the run starts at an odd number only for trophydomination's twin.
		 */
		public static final int trophydomination = 0x7f020135;
		public static final int trophydominationa = 0x7f020136;
		public static final int trophyfirst = 0x7f020137;
		public static final int trophyfirsta = 0x7f020138;
		public static final int trophymaster = 0x7f020139;
		public static final int trophymastera = 0x7f02013a;
		public static final int trophymilestone = 0x7f02013b;
		public static final int trophymilestonea = 0x7f02013c;
		public static final int trophytop10 = 0x7f02013d;
		public static final int trophytop10a = 0x7f02013e;
		public static final int trophytournament = 0x7f02013f;
		public static final int trophytournamenta = 0x7f020140;
		public static final int trophyweek = 0x7f020141;
		public static final int trophyweeka = 0x7f020142;
		public static final int tt = 0x7f020143;
		public static final int tv = 0x7f020144;
		public static final int tw = 0x7f020145;
		public static final int tz = 0x7f020146;
		public static final int ua = 0x7f020147;
		public static final int ug = 0x7f020148;
		public static final int um = 0x7f020149;
		public static final int us = 0x7f02014a;
		public static final int users = 0x7f02014b;
		public static final int uy = 0x7f02014c;
		public static final int uz = 0x7f02014d;
		public static final int va = 0x7f02014e;
		public static final int vc = 0x7f02014f;
		public static final int ve = 0x7f020150;
		public static final int vg = 0x7f020151;
		public static final int vi = 0x7f020152;
		public static final int vn = 0x7f020153;
		public static final int vu = 0x7f020154;
		public static final int wales = 0x7f020155;
		public static final int wf = 0x7f020156;
		public static final int ws = 0x7f020157;
		public static final int ye = 0x7f020158;
		public static final int yt = 0x7f020159;
		public static final int za = 0x7f02015a;
		public static final int zm = 0x7f02015b;
		/**
		 * Last and highest entry, 0x015c = 348, so counting from ad at 0x0000 the class holds 349
		 * constants with no gaps.
		 */
		public static final int zw = 0x7f02015c;
	}
	/**
	 * Unlike drawable and layout, values here do not follow the listing order: names are listed in
	 * ASCII order (capitalised names first) but their values are scattered between 0x0000 and
	 * 0x009a. Several simple names also appear in other holders with different values, so the
	 * nested class name must always be written out; static on-demand imports of two holders that
	 * share a name make the bare name ambiguous and fail to compile.
	 */
	public static final class id {
		/**
		 * Listed first because upper-case letters sort before lower case, yet it holds 0x008f, one
		 * above DownloadBtn at 0x008e.
		 */
		public static final int CancelBtn = 0x7f09008f;
		public static final int DownloadBtn = 0x7f09008e;
		public static final int ItemDetail = 0x7f090068;
		public static final int LinearLayout00 = 0x7f09007c;
		public static final int LinearLayout01 = 0x7f09007e;
		public static final int LinearLayout02 = 0x7f09007f;
		public static final int LinearLayout03 = 0x7f09008d;
		public static final int RelativeLayout01 = 0x7f090080;
		/**
		 * The _vg suffixed twin of RelativeLayout01 is a separate constant with a different value,
		 * 0x006b against 0x0080, so the two are not interchangeable.
		 */
		public static final int RelativeLayout01_vg = 0x7f09006b;
		public static final int RelativeLayout02 = 0x7f090085;
		public static final int RelativeLayout02_vg = 0x7f090073;
		public static final int RetryDetailBtn = 0x7f090072;
		public static final int ScrollLayout = 0x7f090078;
		public static final int Store = 0x7f090052;
		public static final int StoreLayout = 0x7f090058;
		public static final int StoreNoDataText = 0x7f090054;
		public static final int StoreProgress = 0x7f090053;
		public static final int StoreTable = 0x7f090059;
		public static final int VGAcquiredMsgText = 0x7f09008b;
		public static final int VGDetailFooterLeft = 0x7f09007a;
		public static final int VGDetailGetMoreBtn = 0x7f09007b;
		public static final int VGFooterLeft = 0x7f09005b;
		public static final int VGGetMoreBtn = 0x7f09005c;
		public static final int VGTabHost = 0x7f090051;
		public static final int VGYourItemFooterLeft = 0x7f090066;
		public static final int VGYourItemGetMoreBtn = 0x7f090067;
		public static final int VirtualGoodItemNameText = 0x7f09008c;
		public static final int YourItem = 0x7f09005d;
		public static final int YourItemLayout = 0x7f090063;
		public static final int YourItemNoDataText = 0x7f09005f;
		public static final int YourItemProgress = 0x7f09005e;
		public static final int YourItemTable = 0x7f090064;
		/**
		 * Holds 0x0004 while abouttitle two entries later holds 0x0000, another case where listing
		 * order says nothing about value.
		 */
		public static final int aboutbacktomm = 0x7f090004;
		public static final int aboutbtn = 0x7f090018;
		/**
		 * Holds the lowest value in this class, low part 0x0000.
		 */
		public static final int abouttitle = 0x7f090000;
		public static final int adHolder = 0x7f090006;
		public static final int adsremoved = 0x7f09002e;
		public static final int chooseLabel = 0x7f090043;
		public static final int chooserpanel = 0x7f09001d;
		public static final int coinstatus = 0x7f09002b;
		public static final int contentcountrytl = 0x7f09004f;
		public static final int contentmyscore = 0x7f090048;
		public static final int contentworldtl = 0x7f09004e;
		public static final int fbinfotext = 0x7f090023;
		public static final int gameHolder = 0x7f090005;
		public static final int gameList = 0x7f09003f;
		public static final int gameinittxt = 0x7f090007;
		public static final int getmorecoins = 0x7f09002c;
		public static final int helpbacktomm = 0x7f090001;
		public static final int helpbtn = 0x7f090016;
		public static final int limitbacktomm = 0x7f09001a;
		public static final int limitremoved = 0x7f090030;
		/**
		 * Shares its simple name with drawable.login (0x7f0200a9) and layout.login (0x7f030005);
		 * this one is 0x7f090024, so the value depends entirely on which holder is written before
		 * the name.
		 */
		public static final int login = 0x7f090024;
		/**
		 * A distinct constant, 0x0021, three below login's 0x0024 despite being listed after it.
		 */
		public static final int login2 = 0x7f090021;
		public static final int loginbacktomm = 0x7f090012;
		public static final int loginbtn = 0x7f090010;
		public static final int loginname = 0x7f09000e;
		public static final int loginpass = 0x7f09000f;
		public static final int loginregbtn = 0x7f090011;
		public static final int logintitle = 0x7f09000d;
		/**
		 * Also present in drawable as 0x7f0200b7; here it is 0x7f090039.
		 */
		public static final int menuicon = 0x7f090039;
		public static final int mm_multi_play = 0x7f090015;
		public static final int mm_single_play = 0x7f090013;
		public static final int mm_two_players = 0x7f090014;
		public static final int myItemsHeader = 0x7f090060;
		public static final int myItemsHeaderLeftTitle = 0x7f090061;
		public static final int myItemsHeaderRightTitle = 0x7f090062;
		public static final int mypts = 0x7f090049;
		public static final int myrnkc = 0x7f09004b;
		public static final int myrnkw = 0x7f09004a;
		public static final int newgamebtn = 0x7f09003e;
		public static final int nolimitbtn = 0x7f090019;
		public static final int nosdcardbacktomm = 0x7f09001b;
		/**
		 * Shares its name with drawable.play (0x7f0200e4); this id-class value is 0x7f09001e.
		 */
		public static final int play = 0x7f09001e;
		/**
		 * player1 is 0x0095 while player1flag and player1name are 0x0009 and 0x0008, so names that
		 * look related are not grouped by value.
		 */
		public static final int player1 = 0x7f090095;
		public static final int player1flag = 0x7f090009;
		public static final int player1name = 0x7f090008;
		public static final int player2 = 0x7f090096;
		public static final int player2flag = 0x7f09000b;
		public static final int player2name = 0x7f09000c;
		public static final int playfb = 0x7f090002;
		public static final int playmbg = 0x7f090003;
		public static final int preloginbacktomm = 0x7f090027;
		public static final int prelogintitle = 0x7f090020;
		public static final int purchasebacktomm = 0x7f090031;
		public static final int purchasebtn = 0x7f090017;
		public static final int purchasetitle = 0x7f09002a;
		public static final int radio1 = 0x7f090025;
		public static final int radio2 = 0x7f090022;
		public static final int regbtn = 0x7f090037;
		public static final int regcancel = 0x7f090038;
		public static final int register = 0x7f090026;
		public static final int registerstatus = 0x7f090036;
		public static final int regpassword = 0x7f090034;
		public static final int regpasswordconfirm = 0x7f090035;
		public static final int regtitle = 0x7f090032;
		public static final int regusername = 0x7f090033;
		public static final int removeads = 0x7f09002d;
		public static final int removelimit = 0x7f09002f;
		public static final int roomList = 0x7f090044;
		public static final int roomname = 0x7f090041;
		public static final int roomplayercount = 0x7f090042;
		public static final int scoresicon = 0x7f09003b;
		public static final int skilltitle = 0x7f09001c;
		public static final int storeHeader = 0x7f090055;
		public static final int storeHeaderLeftTitle = 0x7f090056;
		public static final int storeHeaderRightTitle = 0x7f090057;
		public static final int tabcountrylist = 0x7f090047;
		public static final int tabmyscore = 0x7f090045;
		/**
		 * tabplayers also exists in drawable as 0x7f02011a; this one is 0x7f09003d.
		 */
		public static final int tabplayers = 0x7f09003d;
		public static final int tabtables = 0x7f09003c;
		public static final int tabworldlist = 0x7f090046;
		public static final int title = 0x7f09003a;
		public static final int tlusrcountry = 0x7f090091;
		public static final int tlusrname = 0x7f090092;
		public static final int tlusrpoints = 0x7f090093;
		public static final int tlusrrank = 0x7f090090;
		public static final int trophiesttl = 0x7f09004c;
		public static final int trophybox = 0x7f09004d;
		public static final int twoplayerscancel = 0x7f090099;
		public static final int twoplayersstart = 0x7f090098;
		public static final int twoplayersstatus = 0x7f090097;
		public static final int twoplayerstitle = 0x7f090094;
		public static final int updateapp = 0x7f090028;
		public static final int updatebacktomm = 0x7f090029;
		public static final int userList = 0x7f090040;
		public static final int usertxt = 0x7f09009a;
		public static final int vg_background = 0x7f090050;
		public static final int vg_detail_action_button = 0x7f090076;
		public static final int vg_detail_currency_text = 0x7f090075;
		public static final int vg_detail_desc = 0x7f090077;
		public static final int vg_detail_download_status_text = 0x7f09006f;
		public static final int vg_detail_error_icon = 0x7f090071;
		public static final int vg_detail_footer = 0x7f090079;
		public static final int vg_detail_header = 0x7f090069;
		public static final int vg_detail_info = 0x7f09006a;
		public static final int vg_detail_item_icon = 0x7f09006c;
		public static final int vg_detail_item_name_text = 0x7f09006d;
		public static final int vg_detail_item_type_text = 0x7f09006e;
		public static final int vg_detail_points_text = 0x7f090074;
		public static final int vg_detail_progress_bar = 0x7f090070;
		public static final int vg_item_footer = 0x7f090065;
		public static final int vg_row_attribute = 0x7f090084;
		public static final int vg_row_download_status_text = 0x7f090087;
		public static final int vg_row_error_icon = 0x7f090089;
		public static final int vg_row_index = 0x7f090081;
		public static final int vg_row_item_icon = 0x7f09007d;
		public static final int vg_row_name = 0x7f090083;
		public static final int vg_row_points_text = 0x7f090086;
		public static final int vg_row_progress_bar = 0x7f090088;
		public static final int vg_row_retry_button = 0x7f09008a;
		public static final int vg_row_type = 0x7f090082;
		public static final int vg_store_footer = 0x7f09005a;
		public static final int vsphonebacktomm = 0x7f09001f;
		/**
		 * Last in the listing but holds 0x000a; the highest value in this class is usertxt's
		 * 0x009a, which gives a span of 155 possible low parts.
		 */
		public static final int youplay = 0x7f09000a;
	}
	/**
	 * Twenty-six entries numbered consecutively in ASCII order of name, from about at 0x0000 to
	 * user at 0x0019; the login and user names here also appear in other holders with unrelated
	 * values.
	 */
	public static final class layout {
		public static final int about = 0x7f030000;
		public static final int game = 0x7f030001;
		public static final int gameinit = 0x7f030002;
		public static final int gameopen = 0x7f030003;
		public static final int help = 0x7f030004;
		/**
		 * Low part 0x0005, so its full value 0x7f030005 differs from id.login's 0x7f090024 and
		 * drawable.login's 0x7f0200a9.
		 */
		public static final int login = 0x7f030005;
		public static final int main = 0x7f030006;
		public static final int mainmenu = 0x7f030007;
		public static final int matchlimit = 0x7f030008;
		public static final int nosdcard = 0x7f030009;
		public static final int phoneskill = 0x7f03000a;
		public static final int prelogin = 0x7f03000b;
		public static final int protocolmismatch = 0x7f03000c;
		public static final int purchase = 0x7f03000d;
		public static final int register = 0x7f03000e;
		public static final int room = 0x7f03000f;
		public static final int roomitem = 0x7f030010;
		public static final int roomlist = 0x7f030011;
		public static final int scores = 0x7f030012;
		public static final int tapjoy_virtualgoods = 0x7f030013;
		public static final int tapjoy_virtualgoods_purchaseitems_row = 0x7f030014;
		public static final int tapjoy_virtualgoods_reconnectvirtualgoods = 0x7f030015;
		public static final int tapjoy_virtualgoods_row = 0x7f030016;
		public static final int toplistitem = 0x7f030017;
		public static final int twoplayers = 0x7f030018;
		public static final int user = 0x7f030019;
	}
	/**
	 * Nine entries numbered consecutively in name order from 0x0000 to 0x0008; the three names
	 * ending in 2 are ordinary members with no unsuffixed counterpart in this class.
	 */
	public static final class raw {
		public static final int aaa = 0x7f040000;
		public static final int applause = 0x7f040001;
		public static final int balldropin = 0x7f040002;
		public static final int blop = 0x7f040003;
		public static final int click = 0x7f040004;
		public static final int ding = 0x7f040005;
		public static final int hitotherball2 = 0x7f040006;
		public static final int hitwhiteball2 = 0x7f040007;
		public static final int rebound2 = 0x7f040008;
	}
	/**
	 * Four entries whose values follow neither listing order nor name order: app_name is 0x0000,
	 * the two local_service entries are 0x0001 and 0x0002, and the first-listed entry holds
	 * 0x0003.
	 */
	public static final class string {
		/**
		 * Listed first because an upper-case M inside the name does not affect sorting on the
		 * leading lower-case a, yet it carries the highest value in this class, 0x0003.
		 */
		public static final int adMobSmallBannerID = 0x7f050003;
		public static final int app_name = 0x7f050000;
		public static final int local_service_started = 0x7f050001;
		public static final int local_service_stopped = 0x7f050002;
	}
	/**
	 * A single entry at low part 0x0000; its class digits 0x08 keep 0x7f080000 apart from every
	 * other holder's zero entry.
	 */
	public static final class style {
		public static final int MBilliardListStyle = 0x7f080000;
	}
}
