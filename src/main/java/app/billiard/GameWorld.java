/*
 * Simulates a pool table. The static geometry is built once by initTable and shared by every
 * instance: the cushion polygon, rail outline, pockets, pocket-corner circles and bounds. Each
 * instance keeps its own list of balls on the table and starts a GameLoop in its constructor.
 * Every loop tick calls update, which turns the cue while a rotate button is held and then runs
 * simulate. simulate moves each ball along a one-tick path, resolves the nearest wall or ball
 * contact, applies friction and slides pocketed balls in through drops. When everything has
 * stopped, onTurnEnd receives the pocket log, encodeState and firstHit.
 */
package app.billiard;

import android.graphics.Color;

import com.galvitix.mbilliard.AbstractPoolGameUI;
import com.galvitix.mbilliard.MBilliard;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class GameWorld  {
	
	private static final byte[] codeTable = new byte[0];

	protected AbstractPoolGameUI view = null;
	/**
	 * Divisor used by dampSpeed. Each cushion bounce removes a fifth of the speed, so speed 2
	 * leaves the cushion at 1.6.
	 */
	private double dampingFactor = 5.0;

	/**
	 * Balls on the table for this instance. simulate removes a pocketed ball from it during
	 * iteration, and encodeState writes exactly this list.
	 */
	public List<Ball> balls = new ArrayList<Ball>();
	/**
	 * Closed polygon of cushion lines, set one ball radius in from the real cushion, against which
	 * ball centres are tested. placeCueBall reads the end of segment 13 as its right-hand limit.
	 */
	public static List cushionSegments = new ArrayList();
	/**
	 * Rail outline through the points around each pocket, built by initTable.
	 */
	public static List railSegments = new ArrayList();
	/**
	 * Every Ball object, shared by all instances and filled only by the first constructor. Index 0
	 * is the cue ball and indices 1 to 15 are racked in order by rackBalls.
	 */
	private static List<Ball> allBalls = new ArrayList<Ball>();
	/**
	 * Set by startShot and cleared by abortShot; simulate only moves balls while it is true.
	 */
	private boolean shooting = false;

	//------- komunikacija sa sucom -------------
	private String shotLog = "";
	/**
	 * Name of the first ball the cue ball touches during a shot, or "line" for a cushion or pocket
	 * corner. shoot resets it to null.
	 */
	private String firstHit = null;
	protected abstract String getCurrentPlayerName();
	/**
	 * The returned value is used as a name prefix for the player's group. null means no group, so
	 * predictShotPath then allows any ball except the eight ball.
	 */
	protected abstract String ballTypeOf(String playerName);
	/**
	 * Called on the loop thread once a shot has fully settled.
	 */
	public abstract void onTurnEnd(String pocketedIDs, String positions, String firstHit);
	protected abstract void onWhitePlaced();

	//-------------- globalni parametri ---------------
	private int[] ballColors = {
			Color.parseColor("#FFA810"), //p1
			Color.parseColor("#1635b7"), //p2
			Color.parseColor("#f22424"), //p3
			Color.parseColor("#8e4fb5"), //p4
			Color.parseColor("#ff5400"), //p5
			Color.parseColor("#608027"), //p6
			Color.parseColor("#86282f"), //p7
	};

	//-------------- parametri stola -------------
	private static Rectangle tableBounds;
	/**
	 * tableBounds pushed outward by two ball radii on each axis at every corner.
	 */
	public static Rectangle cushionBounds;
	/**
	 * Six pocket circles whose radius is 0.1 below cushionOffset, about 2.163. A ball counts as
	 * pocketed once its centre lies strictly inside one of them.
	 */
	public static List<Ball> pockets = new ArrayList<Ball>();
	/**
	 * Circles of ball radius at the cushion ends beside each pocket mouth. findWallHit bounces
	 * balls off them as if off round jaws.
	 */
	private static List pocketCorners = new ArrayList();
	protected static double pocketWidth = 3.2f;
	public static double tableWidth = 55.45f;
	public static double tableHeight = 33f;
	protected static double cornerInset = 0.8f;
	public static double ballRadius = 1f;
	/**
	 * Added to every pocket centre, so all table geometry sits inside a border of one ball radius
	 * plus 0.75.
	 */
	public static double marginX = ballRadius + .75f;
	public static double marginY = ballRadius + .75f;
	/**
	 * Half the pocket width divided by cos 45°: 1.6 / 0.7071 ≈ 2.263 for width 3.2. This is the
	 * distance used to place corner pockets and the points around them.
	 */
	private static double cushionOffset = (pocketWidth / (2.0d * Math.cos(Math.PI / 4.0d)));
	/**
	 * ballRadius times tan 22.5°, about 0.414 for radius 1. initTable uses it to trim cushion
	 * points where they meet a pocket jaw.
	 */
	private static double cornerCut = ballRadius * Math.tan(Math.PI / 8.0d);
	public static Point2 tableCenter;
	public static Ball cueBall = null;
	protected static Ball eightBall = null;
	/**
	 * Marker that updateGhostBall places at the cue ball's predicted first contact.
	 * predictShotPath colours it red for a wrong target.
	 */
	public static Ball ghostBall = null;

	/**
	 * Balls still sliding into a pocket, each paired with its pocket. advanceDrops advances them
	 * every tick until they clear the pocket radius.
	 */
	public List drops = new ArrayList();
	/**
	 * When true, every shooting tick sleeps an extra 100 ms on the loop thread inside simulate.
	 */
	protected boolean slowMode = false;
	/**
	 * Guards initTable. The geometry lists are appended to, not cleared, so a second run would add
	 * a second copy of every segment.
	 */
	public static boolean geometryReady = false;
	/**
	 * Time of the last ball-hit sound; resolveBallCollision uses it to play at most one sound per
	 * 50 ms.
	 */
	private long lastSoundTime = 0;
	
	//-------------- atributi igre -------------
	public ShotTracker player1Tracker = new ShotTracker();
	public ShotTracker player2Tracker = new ShotTracker();
	public CueStick cue = new CueStick();
	/**
	 * strike sets this to NONE; in this class it is otherwise only read through getState.
	 */
	public TableMode state = TableMode.AIMING;
	private GameLoop loop;
	/**
	 * GameLoop reads this each tick; while it is true, neither update nor refreshUi runs.
	 */
	public boolean paused = false;
	/**
	 * Counts the simulate ticks in which at least one ball was moving.
	 */
	private int frameCount = 0;
	/**
	 * Number of ticks the cue has been rotated. update uses it to speed up rotation, and abortShot
	 * resets it.
	 */
	int rotationSteps =0;
	
	/**
	 * The Ball texture sizes are static and are set before any ball is created.
	 */
	public GameWorld(int textureSize, int sphereSize) {
		Ball.TEXTURE_SIZE = textureSize;
		Ball.GRID_SIZE = sphereSize;

		// Balls are created only while the shared list is empty, so later instances reuse the same
		// Ball objects.
		if (allBalls.size() == 0) {
			ghostBall = new Ball("prozirna", Color.WHITE, true);
			eightBall = new Ball("crna", Color.parseColor("#444444"), true);
			cueBall  = new Ball("bijela", Color.WHITE, true);
			allBalls.add(cueBall);
			String[] sets = {"p1","o1","p2","p3","o2","o3","p4","o4","p5","p6","o5","p7","o6","o7"};
			for (int s=0;s<sets.length;s++) addBallType(sets[s]);
			// Inserting at index 5 shifts the later balls up, which puts the eight ball in the
			// middle of the third rack row (rack indices 4, 5 and 6).
			allBalls.add(5, eightBall);
		}
		
		if (!geometryReady) initTable(); //geometrija se inicijalizira samo za prvu instancu
		// rackBalls needs tableBounds from initTable, so this order is required. The loop thread
		// starts right after, so update can run before setUi attaches a view; this is why view is
		// checked for null everywhere.
		rackBalls(0,0);
		//create a game loop instance, that runs inside a thread
		loop = new GameLoop(this);
	}

	public void setUi(AbstractPoolGameUI ui) {
		view = ui;
	}

	//smjer od sredine stola prema zadanoj lopti, po svakoj osi -1, 0 ili 1
	public Vector2 directionTo(Ball ball) {
		// Compares rounded coordinates, so a ball within rounding of the centre on an axis gives 0
		// for that axis. For example, centre x 28.4 and ball x 28.3 both round to 28.
		int dirX = 0;
		int dirY = 0;
		if (Math.round(tableCenter.x) > Math.round(ball.position.x)) dirX = -1;
		else if (Math.round(tableCenter.x) < Math.round(ball.position.x)) dirX = 1;
		if (Math.round(tableCenter.y) > Math.round(ball.position.y)) dirY = -1;
		else if (Math.round(tableCenter.y) < Math.round(ball.position.y)) dirY = 1;
		// Normalising turns a corner direction such as (1,1) into (0.707,0.707); for a side pocket
		// one axis stays 0.
		return new Vector2(dirX, dirY).normalize();
	}
	
    //------------- geometrija stola: bandete, rupe, granice -----------------------------
    protected static void initTable() {
		//osnovne tocke stola (sredista rupa)
		Point2 p0 = new Point2(cushionOffset, cushionOffset);
		// Side pocket centres lie pocketWidth/2 further out than the corner pocket line: 2.263 −
		// 1.6 = 0.663 before margins.
		Point2 p1 = new Point2(tableWidth/2f, cushionOffset-pocketWidth/2f);
		Point2 p2 = new Point2(tableWidth-cushionOffset, cushionOffset);
		Point2 p3 = new Point2(tableWidth-cushionOffset, tableHeight-cushionOffset);
		Point2 p4 = new Point2(tableWidth/2f, tableHeight-cushionOffset+pocketWidth/2f);
		Point2 p5 = new Point2(cushionOffset, tableHeight-cushionOffset);
		Point2[] pocketCenters = {p0,p1,p2,p3,p4,p5};
		
		//ubaciti margine
		for (int i=0;i<pocketCenters.length;i++) {
			// The shift changes p0 to p5 themselves, since the array holds the same objects. Every
			// point derived below, and the pocket centres, therefore already include the margin.
			pocketCenters[i].x += marginX; 
			pocketCenters[i].y += marginY; 
		}
		
		//orijentacijske tocke
		GameWorld.tableCenter = new Point2(p1.x, p1.y +(p3.y - p1.y)/2f);
		// Points one cushionOffset from a corner pocket centre along each axis, forming a diamond
		// around the pocket.
		Point2 p6 = new Point2(p0.x, p0.y +cushionOffset);
		Point2 p7 = new Point2(p0.x - cushionOffset, p0.y);
		Point2 p8 = new Point2(p0.x, p0.y - cushionOffset);
		Point2 p9 = new Point2(p0.x + cushionOffset, p0.y);
		// The corners of a square around the side pocket, half a pocket width from its centre.
		Point2 p10 = new Point2(p1.x - pocketWidth/2f, p1.y + pocketWidth/2f);
		Point2 p11 = new Point2(p1.x - pocketWidth/2f, p1.y - pocketWidth/2f);
		Point2 p12 = new Point2(p1.x + pocketWidth/2f, p1.y - pocketWidth/2f);
		Point2 p13 = new Point2(p1.x + pocketWidth/2f, p1.y + pocketWidth/2f);
		Point2 p14 = new Point2(p2.x - cushionOffset, p2.y);
		Point2 p15 = new Point2(p2.x, p2.y - cushionOffset);
		Point2 p16 = new Point2(p2.x + cushionOffset, p2.y);
		Point2 p17 = new Point2(p2.x, p2.y +cushionOffset);
		Point2 p18 = new Point2(p3.x, p3.y - cushionOffset);
		Point2 p19 = new Point2(p3.x + cushionOffset, p3.y);
		Point2 p20 = new Point2(p3.x, p3.y + cushionOffset);
		Point2 p21= new Point2(p3.x - cushionOffset, p3.y);
		Point2 p22 = new Point2(p4.x + pocketWidth/2f, p4.y - pocketWidth/2f);
		Point2 p23 = new Point2(p4.x + pocketWidth/2f, p4.y + pocketWidth/2f);
		Point2 p24 = new Point2(p4.x - pocketWidth/2f, p4.y + pocketWidth/2f);
		Point2 p25 = new Point2(p4.x - pocketWidth/2f, p4.y - pocketWidth/2f);
		Point2 p26 = new Point2(p5.x + cushionOffset, p5.y);
		Point2 p27 = new Point2(p5.x, p5.y + cushionOffset);
		Point2 p28 = new Point2(p5.x - cushionOffset, p5.y);
		Point2 p29 = new Point2(p5.x, p5.y - cushionOffset);
		// Cushion ends: each diamond or square point is moved diagonally by cornerInset toward the
		// table.
		Point2 p30 = new Point2(p9.x + cornerInset, p9.y + cornerInset);
		Point2 p31 = new Point2(p10.x - cornerInset, p10.y + cornerInset);
		Point2 p32 = new Point2(p13.x + cornerInset, p13.y + cornerInset);
		Point2 p33 = new Point2(p14.x - cornerInset, p14.y + cornerInset);
		Point2 p34 = new Point2(p17.x - cornerInset, p17.y + cornerInset);
		Point2 p35 = new Point2(p18.x - cornerInset, p18.y - cornerInset);
		Point2 p36 = new Point2(p21.x - cornerInset, p21.y - cornerInset);
		Point2 p37 = new Point2(p22.x + cornerInset, p22.y - cornerInset);
		Point2 p38 = new Point2(p25.x - cornerInset, p25.y - cornerInset);
		Point2 p39 = new Point2(p26.x + cornerInset, p26.y - cornerInset);
		Point2 p40 = new Point2(p29.x + cornerInset, p29.y - cornerInset);
		Point2 p41 = new Point2(p6.x + cornerInset, p6.y + cornerInset);
		// √2·ballRadius, about 1.414 for radius 1. Moving a 45° jaw line sideways by this amount
		// shifts it exactly one ball radius along its normal.
		double diagBall = Math.sqrt(ballRadius*ballRadius+ ballRadius*ballRadius);
		//kose tocke bandeta
		Point2 p42 = new Point2(p41.x + ballRadius, p41.y - ballRadius*cornerCut);
		// Jaw points are offset so that ball centres touching the polygon keep one radius from the
		// real jaw.
		Point2 p43 = new Point2(p7.x + diagBall, p7.y);
		Point2 p44 = new Point2(p8.x, p8.y + diagBall);
		//obrezi na dijagonali do rupa
		Point2 p45 = new Point2(p30.x - cornerCut, p30.y + ballRadius);
		// Each cushion end is pulled in by one radius across the rail and by cornerCut along it,
		// where the cushion meets a diagonal jaw.
		Point2 p46 = new Point2(p31.x + cornerCut, p31.y + ballRadius);
		Point2 p47 = new Point2(p10.x + ballRadius, p10.y + cornerCut);
		Point2 p48 = new Point2(p11.x + ballRadius, p11.y + ballRadius);
		Point2 p49 = new Point2(p12.x - ballRadius, p12.y + ballRadius);
		Point2 p50 = new Point2(p13.x - ballRadius, p13.y + cornerCut);
		Point2 p51 = new Point2(p32.x - cornerCut, p32.y + ballRadius);
		Point2 p52 = new Point2(p33.x + cornerCut, p33.y + ballRadius);
		Point2 p53 = new Point2(p15.x, p15.y + diagBall);
		Point2 p54 = new Point2(p16.x - diagBall, p16.y);
		Point2 p55 = new Point2(p34.x - ballRadius, p34.y - cornerCut);
		Point2 p56 = new Point2(p35.x - ballRadius, p35.y + cornerCut);
		Point2 p57 = new Point2(p19.x - diagBall, p19.y);
		Point2 p58 = new Point2(p20.x, p20.y - diagBall);
		Point2 p59 = new Point2(p36.x + cornerCut, p36.y - ballRadius);
		Point2 p60 = new Point2(p37.x - cornerCut, p37.y - ballRadius);
		Point2 p61 = new Point2(p22.x - ballRadius, p22.y - cornerCut);
		Point2 p62 = new Point2(p23.x - ballRadius, p23.y - ballRadius);
		Point2 p63 = new Point2(p24.x + ballRadius, p24.y - ballRadius);
		Point2 p64 = new Point2(p25.x + ballRadius, p25.y - cornerCut);
		Point2 p65 = new Point2(p38.x + cornerCut, p38.y - ballRadius);
		Point2 p66 = new Point2(p39.x - cornerCut, p39.y - ballRadius);
		Point2 p67 = new Point2(p27.x, p27.y - diagBall);
		Point2 p68 = new Point2(p28.x + diagBall, p28.y);
		Point2 p69 = new Point2(p40.x + ballRadius, p40.y + cornerCut);
		
		//zatvoreni poligon bandeta za kolizije lopti
		Point2[] tocke = {
				p42,
				p43,
				p44,
				p45,
				p46,
				p47,
				p48,
				p49,
				p50,
				p51,
				p52,
				p53,
				p54,
				p55,
				p56,
				p57,
				p58,
				p59,
				p60,
				p61,
				p62,
				p63,
				p64,
				p65,
				p66,
				p67,
				p68,
				p69,
				p42};
		
		// n points give n − 1 segments: the 29 points, ending with p42 again, close the polygon
		// with 28 segments.
		for (int i=0;i<tocke.length-1;i++) {
			cushionSegments.add(new LineSegment(tocke[i],tocke[i+1]));
		}
		// The rail outline also closes by repeating its first point, p6; its 37 points give 36
		// segments.
		Point2[] tocke2 = {
				p6, p7, p8, p9, 
				p30, p31,
				p10, p11, p12, p13,  
				p32, p33, 
				p14, p15, p16, p17, 
				p34, p35,
				p18, p19, p20, p21, 
				p36, p37,
				p22, p23, p24, p25, 
				p38, p39,
				p26, p27, p28, p29, 
				p40, p41,
				p6};
		
		for (int i=0;i<tocke2.length-1;i++) {
			railSegments.add(new LineSegment(tocke2[i],tocke2[i+1]));
		}
		
		//rupe
        for (int i=0;i<6;i++) {
            // Pocket circles are Balls that are never racked, so they keep the radius set here.
            Ball h = new Ball("h"+i, Color.parseColor("#ff0000"), false);
            h.radius = cushionOffset-.1f;
            h.setColor(h.color, false);
            pockets.add(h);
        }
		// These are the margin-shifted centres, listed in the same order in which the pockets were
		// created.
		Point2[] sjedista = {p0,p1,p2,p3,p4,p5};
		for (int i=0;i<pockets.size();i++) {
			Ball h = pockets.get(i);
			h.position.x = sjedista[i].x;
			h.position.y = sjedista[i].y;
		}
		
		//korneri rupa
		pocketCorners.add(createPocketCorner(p40, ballRadius)); 
		// One circle at each cushion end beside a pocket: 12 around the corner pockets and 4 at
		// the side pocket squares.
		pocketCorners.add(createPocketCorner(p39, ballRadius)); 
		pocketCorners.add(createPocketCorner(p38, ballRadius));
		pocketCorners.add(createPocketCorner(p37, ballRadius));
		pocketCorners.add(createPocketCorner(p36, ballRadius));
		pocketCorners.add(createPocketCorner(p35, ballRadius));
		pocketCorners.add(createPocketCorner(p34, ballRadius));
		pocketCorners.add(createPocketCorner(p33, ballRadius));
		pocketCorners.add(createPocketCorner(p32, ballRadius));
		pocketCorners.add(createPocketCorner(p31, ballRadius));
		pocketCorners.add(createPocketCorner(p30, ballRadius));
		pocketCorners.add(createPocketCorner(p41, ballRadius));
		pocketCorners.add(createPocketCorner(p25, ballRadius));
		pocketCorners.add(createPocketCorner(p22, ballRadius));
		pocketCorners.add(createPocketCorner(p10, ballRadius));
		pocketCorners.add(createPocketCorner(p13, ballRadius));
		
		//granice unutar bandeta
		tableBounds = new Rectangle(
				new Point2(p66.x, p69.y),
				new Point2(p59.x, p56.y),
				new Point2(p52.x, p55.y),
				new Point2(p45.x, p42.y)
				);
		//cushionBounds
		cushionBounds = new Rectangle(tableBounds.cornerA.copy(), tableBounds.cornerB.copy(),tableBounds.cornerC.copy(),tableBounds.cornerD.copy());
		//prosiriti za dva ballRadiusa
		cushionBounds.cornerA.x -=ballRadius*2f;
		// Each corner moves outward on both axes: cornerA to the left and down, cornerB to the
		// right and down, cornerC to the right and up, cornerD to the left and up.
		cushionBounds.cornerA.y +=ballRadius*2f;
		cushionBounds.cornerB.x +=ballRadius*2f;
		cushionBounds.cornerB.y +=ballRadius*2f;
		cushionBounds.cornerD.x -=ballRadius*2f;
		cushionBounds.cornerD.y -=ballRadius*2f;
		cushionBounds.cornerC.x +=ballRadius*2f;
		cushionBounds.cornerC.y -=ballRadius*2f;
		
		// Set last, so a later constructor skips initTable only after all lists and bounds are
		// filled.
		geometryReady = true;
	}
	
	/**
	 * Stores the given point object itself as the position, so the circle shares that point with
	 * the segments that use it.
	 */
	private static Ball createPocketCorner(Point2 p, double radius) {
		Ball h = new Ball("u"+p, 16776960, false);
		h.radius = radius;
		h.position = p;
		return h;
	}
	
	//generira lopte
	private void addBallType(String s) {
		// A name starting with p becomes a BallObject and one starting with o a CushionObject. The
		// digit after the letter is a 1-based index into ballColors, so "p3" uses index 2, and
		// only digits 1 to 7 are in range.
		Ball ball = null;
		//odrediti o kojoj je boji rijec itd
		if(s.equals("crna")) {
			ball = new Ball(s, 0, true);
		} else if (s.charAt(0) == 'p') {
			int colorIndex = Integer.parseInt(""+s.charAt(1))-1;
			int color = ballColors[colorIndex];
			ball = new BallObject(s, color);
		} else if (s.charAt(0) == 'o') {
			int colorIndex = Integer.parseInt(""+s.charAt(1))-1;
			int color = ballColors[colorIndex];
			ball = new CushionObject(s, color, true);
		}
		allBalls.add(ball);
	}
    
	//napucaj lopte u piramidu
	protected void rackBalls(double offX, double offY) {
        // Also drops any balls still sliding into pockets, so a new rack starts with nothing in
        // flight.
        balls.clear();
        drops.clear();
        double posY = tableHeight/2f+cushionOffset+offY; 
        // The apex ball sits ten radii right of cornerA plus the margin. Each later row steps two
        // radii left, so the triangle opens away from the cue ball.
        double posX = tableBounds.cornerA.x + marginX + ballRadius * 10 + offX;
        int rackIndex = 1;

        //rack to table
        for (int row=0;row<5;row++) {
            for (int col=0;col<row + 1;col++) {
                Ball b = allBalls.get(rackIndex++);
                b.position = new Point2(posX, posY);
                balls.add(b);
                posY += (ballRadius * 2f);
            }//for col
            posX -= (ballRadius * 2f);
            // Each new row starts one radius higher per row index, so it stays centred. After row
            // 0, row 1 holds balls at 17.763 and 19.763 around 18.763 (with offY 0).
            posY = tableHeight / 2f+cushionOffset - (row+1)*ballRadius+offY;
        } //for row
        //bijela lopta
        GameWorld.cueBall.position = new Point2(GameWorld.tableBounds.cornerA.x + GameWorld.tableWidth*.7f, tableHeight/2f+cushionOffset); 
        // The cue ball goes on the centre line at 0.7 of the table width from cornerA.x, the same
        // point placeCueBall uses.
        balls.add(GameWorld.cueBall);
        //sve lopte
        for (Ball b:allBalls) {
            // Resets all 16 shared balls, which clears a STORED state left over from a previous
            // game.
            b.radius = ballRadius;
            b.inPlay = true;
            b.speed = 0;
            b.state = BallState.ON_TABLE;
        }
    }
    
    //------------------------------ GAME ENGINE LOGIC ----------------------
    public void startShot() {
    	// Clears the log so onTurnEnd only reports balls pocketed in this shot.
    	shooting = true;
    	shotLog = "";
    }
    
    /**
     * Also releases the held rotate buttons, so the next update does not keep turning the cue
     * after the shot.
     */
    public void abortShot() {
    	this.shooting = false;
    	if (view!=null) {
    		view.rotateLeftHeld = false;
    		view.rotateRightHeld = false;
    		rotationSteps=0;
    	}
    }
	
	/**
	 * One physics tick, run from update on the loop thread. advanceDrops runs even when no shot is
	 * active, so balls already falling keep sliding.
	 */
	private void simulate() {
		//prvo pomakni lopte koje upadaju u rupu
		advanceDrops();
	    if (shooting) {
	        //slow motion shooting
	        if (slowMode) {
	        	try {
					Thread.sleep(100);
				} catch (InterruptedException e) {}
	        }//slowmode
	        
	        // The turn ends only when the sum of all speeds reaches exactly 0 and no ball is still
	        // dropping into a pocket. applyFriction clamps at 0, and moveBall zeroes any speed of
	        // 0.0001 or less.
	        if (totalSpeed()>0) {
	        	// clearCollisionRefs runs every tick, so the collidedWith guard in moveBall only
	        	// blocks a repeat exchange within that tick.
	        	frameCount++;
		        clearCollisionRefs();
		        Iterator<Ball> it = balls.iterator();
		        while (it.hasNext()) {
		       	 	Ball ball = it.next();
		       	 	if (shooting) {
		       	 		//pomakni loptu i rijesi sudare sa zidovima i ostalim loptama
		       	 		moveBall(ball);
		       			// Pockets are checked after the move, using the ball's new centre.
		       			Ball pocket = findPocket(ball);
		       			if (pocket != null) { //lopta je upala u rupu
		       				// Adds an entry such as "p3-h2;" (ball name, then pocket name).
		       				shotLog += ball.name+"-"+pocket.name+";";
	        		      	// Removing through the iterator keeps the loop valid, and the pocketed
	        		      	// ball takes no part in later collision tests.
	        		      	it.remove();
	        		      	ball.direction = directionTo(pocket).negate();
	        		      	EndpointPair drop = new EndpointPair(ball, pocket);
	        		      	//postavi loptu u rupu
	        		      	ball.position = new Point2(pocket.position.x, pocket.position.y);
	        		      	// The ball is placed at the pocket centre and moved back along its
	        		      	// direction by the radius difference. advanceDrops then moves it
	        		      	// onward until it clears the pocket.
	        		      	ball.advance(pocket.radius - ball.radius);
	        		      	// From now on only advanceDrops moves this ball; a new rack or
	        		      	// placeCueBall can cancel the drop.
	        		      	drops.add(drop);
	        		      	
	        		      	if (view!=null) {
		        		      	// Maps speed 0 to 5 onto a volume of 0.2 to 1.0: speed 2.5 gives
		        		      	// 2.5/5·0.8 + 0.2 = 0.6.
		        		      	float fxVolume = (float)(ball.speed/5d*0.8D+0.2D);
		        		      	view.playBallDropSound(fxVolume);
		        		    }
	        		    }
		       		}
	        	}
		            
	        } else if (drops.isEmpty()) {
	        	//sve lopte stoje, kraj poteza
	        	abortShot();
	        	// shooting is already false when this runs, so later ticks will not end the same
	        	// turn again.
	        	onTurnEnd(shotLog, encodeState(), firstHit);
	        }
        }//shooting
    }//simulate

	//stanje lopti na stolu kao string
    public String encodeState() {
    	
    	// Each entry has the form name:x;y, for example p1:12.5;18.763. Entries are joined by the
    	// separator from decodeString(35,1,0), and loadState splits on the same call, so the two
    	// must change together.
    	String res = "";
    	Iterator<Ball> it = balls.iterator();
    	while (it.hasNext()) {
    		Ball b = it.next();
    		res+= b.name+":"+b.position.x+";"+b.position.y;
    		if (it.hasNext()) res+=decodeString(35,1,0);
    	}
    	return res;
    }
    
    //rupa u kojoj je lopta, ako je ima
    private Ball findPocket(Ball ball) {
    	// Returns the first pocket, in creation order, that contains the ball centre. A centre
    	// exactly on the rim is not pocketed.
    	Iterator<Ball> iter = pockets.iterator();
    	while (iter.hasNext()) {
    		Ball pocket = iter.next();
    		if (MathUtils.distance(pocket.position, ball.position) < pocket.radius) {
    			return pocket;
    		}//if
    	}
    	return null;
    }
    
    //najblizi udarac u bandetu ili rub rupe
	private Object[] findWallHit(Ball b, LineSegment line) {
		Point2 bestHit = null;
		LinearEquation wall = null;
		// The path length, used below to skip pocket corners too far away to touch this tick.
		double bestDist = line.getLength();
        if (tableBounds.contains(line.start) && tableBounds.contains(line.end)) return null;
        
        //do najblize bandete
        for (Object o:cushionSegments) {
            LineSegment segment = (LineSegment)o;
            Point2 test = line.intersectWithSegment(segment);
            if (test != null && !(MathUtils.distance(test, segment.start) < cornerCut)) {
            	if (MathUtils.distance(test, segment.end) < cornerCut) {
            		//ispitaj dali se sjeku sa 'bottomleftcornerline'
            	}
            }
            
            // The contact is pulled back by a millionth of the path delta, so the ball stops just
            // short of the line and the next path does not start on it. A contact at the ball's
            // own centre is kept there.
            if (test != null) {
                //lagano pogurni lopticu nazad
                if (MathUtils.distance(test, b.position) <= 0.000001) test = b.position;
                else {
                    test.x -= line.delta.x * 0.000001;
                    test.y -= line.delta.y * 0.000001;
                }
                // Keeps the contact nearest the ball; on a tie the earlier segment wins because
                // the comparison is strict.
                if (bestHit == null || MathUtils.distance(b.position, test) < MathUtils.distance(b.position, bestHit)) {
                	bestHit = test;
                	wall = segment;
                }
            }
        }//for
        	//ispitaj sudare sa rubovima rupa 
        	for (Object o:pocketCorners) {
        		Ball corner = (Ball)o;
        		// Skips a corner whose gap (centre distance minus both radii) exceeds the path
        		// length. With path 0.5, a gap of 0.6 is skipped.
        		if ((MathUtils.distance(b.position, corner.position) - b.radius - corner.radius) > bestDist) continue;
        		Point2 test = null;
        		LinearEquation cushionLine = null;
        		//point circle collision detection
        		Vector2 normal = line.getDirection().perpendicular();
        		LinearEquation perpLine = new LinearEquation(normal, corner.position);
        		// nearPoint is the foot of the perpendicular from the corner centre onto the path
        		// line. The path enters the circle only if that distance is within the corner
        		// radius.
        		Point2 nearPoint = perpLine.intersect(line);
        		double dist = MathUtils.distance(nearPoint, corner.position);
        		if (dist <= corner.radius) {
        			// Steps back from the foot, against the direction of travel, by √(r² − d²) to
        			// reach the first crossing. With r = 1 and d = 0.6 the step is 0.8.
        			double len = Math.sqrt(corner.radius * corner.radius - dist * dist);
        			normal = line.getUnitDirection().negate();
        			test = new Point2(nearPoint.x + len * normal.x, nearPoint.y + len * normal.y);
        			// The crossing counts only if it lies on this tick's segment.
        			if (line.containsPoint(test)) {
        				//pravac okomit na polumjer kroz tocku udarca
        				Vector2 radial = new Vector2(test.x-corner.position.x, test.y-corner.position.y);
        				// The tangent at the contact is perpendicular to the radius, so reflecting
        				// against it bounces the ball as if off a round surface.
        				cushionLine = new LinearEquation(radial.perpendicular(), test);
        			} else test = null;
        		}
        		
        		if (test != null) {
        			if (MathUtils.distance(test, b.position) <= 0.000001) test = b.position;
        			else {
                        test.x -= line.delta.x * 0.000001;
                        test.y -= line.delta.y * 0.000001;
                    }
        			if (bestHit == null || MathUtils.distance(b.position, test) < MathUtils.distance(b.position, bestHit)) {
        				bestHit = test;
        				wall = cushionLine;
        			}
        		}//test
        	}//for pocketcorner
        
        if (bestHit != null) return new Object[]{bestHit, wall};
        return null;
	}

	/**
	 * Returns {contact point, ball} for the nearest other ball whose centre comes within the sum
	 * of the radii of the path, or null. The contact is found by dropping a perpendicular from the
	 * other centre onto the path and stepping back along the path by √((r1+r2)² − d²).
	 */
	private Object[] findBallHit(Ball b, LineSegment line) {
		Point2 bestHit = null;
		Ball hitball = null;
		
		for (Ball ball:balls) {
			// Skips balls farther than the path length plus both radii. With path 0.8 and radius 1
			// that is 2.8.
			if (ball == b) continue;
            // before we check also check for gross distances  
            if (MathUtils.distance(b.position, ball.position) > line.getLength() + b.radius + ball.radius) continue; 
            // detect hits 
            Point2 contact = null;
            boolean collision = false;
            // When the path end already overlaps the other ball, the foot is taken on the path's
            // full line. The contact is then found even if the foot lies past the segment end.
            if (MathUtils.distance(line.end, ball.position) < b.radius + ball.radius) {
                //krajnja tocka putanje ulazi u krug
                LinearEquation perpLine = new LinearEquation(line.getDirection().perpendicular(), ball.position);
                collision = true;
                LinearEquation pathLine = new LinearEquation(line.getDirection(), b.position);
                Point2 closest = pathLine.intersect(perpLine);
                double contactDist = b.radius + ball.radius;
                //Pitagora
                double len = Math.sqrt(contactDist * contactDist - MathUtils.distance(closest, ball.position) * MathUtils.distance(closest, ball.position));
                Vector2 unitDir = line.getUnitDirection();
                contact = new Point2(closest.x - unitDir.x * len, closest.y - unitDir.y * len);
            } else {
                LinearEquation perpLine = new LinearEquation(line.getDirection().perpendicular(), ball.position);
                Point2 closest = line.intersect(perpLine);
                if (closest != null && MathUtils.distance(closest, ball.position) < b.radius + ball.radius) {
                    //we have intersection !
                    collision = true;
                    //Pitagora
                    double contactDist = b.radius + ball.radius;
                    double len = Math.sqrt(contactDist * contactDist - MathUtils.distance(closest, ball.position) * MathUtils.distance(closest, ball.position));
                    Vector2 unitDir = line.getUnitDirection();
                    contact = new Point2(closest.x - unitDir.x * len, closest.y - unitDir.y * len);
                }
            }
            
            if (collision) {
                //lagano pogurni lopticu nazad
        		if (MathUtils.distance(contact, b.position) <= 0.000001) contact = b.position;
        		else {
        			// The same millionth pull-back as in findWallHit, so the balls are left just
        			// apart.
        			contact.x -= line.delta.x * 0.000001;
        			contact.y -= line.delta.y * 0.000001;
                }
                
                if (bestHit == null || MathUtils.distance(b.position, contact) < MathUtils.distance(b.position, bestHit)) {
                    //najblizi sudar
                	bestHit = contact;
                    hitball=ball;   
                }
            }//if collision
		}//for
		
		if (hitball != null) return new Object[]{bestHit, hitball};
		return null;
	}  
    
	//pomakni loptu i rijesi sudar sa zidom ili loptom
    private boolean moveBall(Ball ball) {
		// Speeds of 0.0001 or less are set to 0 and the ball is not moved. Otherwise this tick's
		// path is speed units long along direction.
		if (ball.speed > 0.0001) {
			Point2 start = ball.position.copy();
			LineSegment line = new LineSegment(ball.position,
					new Point2(ball.position.x+ball.direction.x * ball.speed,
							  ball.position.y+ball.direction.y * ball.speed));
			Vector2 vector = new Vector2(line.end.x - line.start.x, line.end.y - line.start.y);
			
			// Both searches use the whole tick path. The nearer contact wins, and on an exact tie
			// the ball hit is taken.
			Object[] wallHit = findWallHit(ball, line);
			Object[] ballHit = findBallHit(ball, line);
			boolean resolved = false;
			boolean hitBall = false, hitWall = false;
			if (wallHit != null && ballHit != null) {
				if (MathUtils.distance(ball.position, (Point2)wallHit[0]) < MathUtils.distance(ball.position, (Point2)ballHit[0]))  {
					//udar u zid
					hitWall = true;
				} else {
					//udar u kuglicu
					hitBall = true;
				}
			} else {
				//ili si udario u zid ili u kuglicu ili nijedno
				if (wallHit != null) hitWall = true;
				else if (ballHit != null) hitBall = true;
			}
			
			// After a ball hit the mover stops at the contact, and the rest of its path this tick
			// is dropped.
			if (hitBall) {
				Ball hitball = (Ball)ballHit[1];
				ball.position = (Point2)ballHit[0];
				//ne sudaraj se 2x sa istom lopticom
				if (hitball.collidedWith != ball) {
					// Only the mover records the pair. When the struck ball moves later in the
					// same tick and finds the mover, it sees the pair already resolved and skips a
					// second exchange.
					ball.collidedWith = hitball;
					resolveBallCollision(ball, hitball);
				}
				// Counts as resolved even when the exchange was skipped, so the ball stays at the
				// contact instead of passing through.
				resolved = true;
				if (firstHit == null && ball == cueBall) firstHit = hitball.name;
			} else if (hitWall) {
				// bounceOffCushion always returns true, so a cushion hit also leaves the ball at
				// the contact.
				resolved = bounceOffCushion(ball, (LinearEquation)wallHit[1], (Point2)wallHit[0], vector);
				if (firstHit == null && ball == cueBall) firstHit = "line";
			} 
			if (!resolved) {
				ball.position = line.end;
			}
			
			// Friction is applied once per moved tick, after any bounce has already removed its
			// share.
			applyFriction(ball);
	
			// Measured from the copied start because position has been replaced. Moving from
			// (10,10) to (10.3,10.4) adds 0.5.
			double dx = ball.position.x - start.x;
			double dy = ball.position.y - start.y;
			ball.addDistance(Math.sqrt(dx * dx + dy * dy));
			return true;
		} else  {
			ball.speed =0;
			return false;
		}
	}

	/**
	 * Splits each velocity into a part along the line between the centres and a part across it.
	 * The along-line parts are swapped after scaling by 0.9, and the across parts are kept.
	 * Example: b1 moving (2,0) straight into a resting b2 along x leaves b1 with speed 0 and gives
	 * b2 speed 1.8.
	 */
	private void resolveBallCollision(Ball b1, Ball b2) {
		Vector2 normal = new Vector2(b2.position.x - b1.position.x, b2.position.y - b1.position.y);
		Vector2 v1 = new Vector2(b1.direction.x * b1.speed,b1.direction.y * b1.speed); 
		Vector2 v2 = new Vector2(b2.direction.x * b2.speed,b2.direction.y * b2.speed);
		Vector2 n1 = v1.projectOnto(normal);
		Vector2 n2 = v2.projectOnto(normal);
	    // A null projection is treated as no velocity along the normal.
	    if (n1 == null) n1 = new Vector2(0,0);
	    if (n2 == null) n2 = new Vector2(0,0);
	    //-----------------
	    Vector2 s1 = new Vector2(v1.x - n1.x, v1.y - n1.y);
	    Vector2 s2 = new Vector2(v2.x - n2.x, v2.y - n2.y);

	    double ballLoss = 0.9f; //kolizijski gubitak
	    
	    n1.x *= ballLoss;
	    n1.y *= ballLoss;
	    n2.x *= ballLoss;
	    n2.y *= ballLoss;
	    
	    //lopte razmjenjuju komponente brzine po normali
	    Vector2 newVelocity = n2.add(s1);
	    b1.speed = newVelocity.length();
	    b1.direction = newVelocity.normalize();
	    
	    newVelocity = n1.add(s2);
	    b2.speed = newVelocity.length();
	    b2.direction = newVelocity.normalize();
	    
	    //zvuk sudara, najvise svakih 50 ms
	    long sysTime = System.currentTimeMillis();
	    if (MBilliard.soundEnabled) {
		    // Plays at most one hit sound per 50 ms. The volume is the combined normal speed,
		    // capped at 5 and scaled to 0 to 1, so 1.8 gives 0.36; the timestamp only advances
		    // when a view is present.
		    if (lastSoundTime < sysTime - 50) {
		    	double volume = n1.add(n2).length();
		    	if (volume > 5.0) volume = 5.0;
		    	if (view!=null) {
		    	   float fxVolume = (float)(volume/5d);
		    	   view.playBallHitSound(fxVolume);
		    	   lastSoundTime = sysTime;
		    	}
		    }
	    }
	    
	}

	/**
	 * Takes 2% of the speed per tick, but a fixed 0.002 below speed 0.1, so slow balls stop in a
	 * finite number of ticks. Speed 1 becomes 0.98, speed 0.05 becomes 0.048, and the result never
	 * goes below 0.
	 */
	private void applyFriction(Ball ball) {
		double accDec =  ball.speed / 50.0d;
		if (ball.speed < 0.1d) accDec = 0.002f;
		ball.speed -= accDec;
		if (ball.speed < 0) ball.speed = 0;
	}

	private void clearCollisionRefs() {
		Iterator<Ball> i = balls.iterator();
		while (i.hasNext()) {
			Ball ball = i.next();
			ball.collidedWith = null;
		}
	}

	/**
	 * Moves each falling ball 0.4 units per tick and adds the distance to its total. When the ball
	 * and pocket centres are farther apart than their radii added together, the drop ends. The cue
	 * ball is then only marked out of play, and any other ball goes through pocketBall.
	 */
	private int advanceDrops(){
    	//lopte koje upadaju u rupu pomakni dalje
        Iterator it = drops.iterator();
		while (it.hasNext()) {
			EndpointPair drop = (EndpointPair)it.next();
            //make partial advance
            double x = drop.first.position.x;
            double y = drop.first.position.y;
            drop.first.advance(0.4f);
            double dx = drop.first.position.x - x;
            double dy = drop.first.position.y - y;
            drop.first.addDistance(Math.sqrt(dx * dx + dy * dy));
            // clear the drop if done
            if (MathUtils.distance(drop.first.position, drop.second.position) > 
            		drop.first.radius+drop.second.radius) {
                it.remove();
                //bijela lopta se samo makne sa stola
                if(drop.first.name.equals("bijela"))
                	drop.first.inPlay = false;
                else
                	pocketBall(drop.first, drop.second, false);
            }
        }
        return drops.size();
    }
    
    //upuca lopticu
    protected void pocketBall(Ball ball, Ball pocket, boolean restoring) {
    	// loadState calls this with a null pocket and restoring true; here both are only passed on
    	// to storeBall.
    	ball.speed = 0;
    	storeBall(ball, pocket, restoring);
    }
    
    /**
     * Public hook whose body here only marks the ball STORED.
     */
    public void storeBall(Ball ball, Ball pocket, boolean restoring) {
    	ball.state = BallState.STORED;
    }
    
    /**
     * Moves the ball to the contact, points it along the reflected path and removes a fifth of its
     * speed. It returns true, so moveBall does not also move the ball to the path end.
     */
    private boolean bounceOffCushion(Ball ball, LinearEquation line, Point2 hit, Vector2 vector) {
        Vector2 newPath = reflectDirection(line, vector, hit);
        //move ball to wall position
        ball.position = hit;
        ball.direction = newPath.normalize();
        
        dampSpeed(ball);
		return true;
	}
	
	private void dampSpeed(Ball ball) {
		ball.speed -= ball.speed / dampingFactor;
    }

	/**
	 * Keeps the component along the wall and negates the one along its normal. Direction (1,1)
	 * against wall direction (1,0) gives (1,0) + (0,−1) = (1,−1).
	 */
	private Vector2 reflectDirection(LinearEquation wall, Vector2 direction, Point2 position) {
        if (position != null) {
            //pravac okomit na zidnu liniju
        	LinearEquation normalLine = new LinearEquation(wall.direction.perpendicular(), position);
            Vector2 rProj = direction.projectOnto(wall.direction);
            Vector2 lProj = direction.projectOnto(normalLine.direction);
    
            // When both projections are null, the whole vector is reversed.
            if (lProj == null && rProj == null) lProj = direction;
            Vector2 newVector = lProj.negate();
            
            //zvuk odbijanja
            if (view!=null) {
            	   // The volume grows with the normal component alone: 0.2 plus 0.8 times its
            	   // length over 5.
            	   float fxVolume = (float)(newVector.length()/5d*0.8f+0.2f);
            	   view.playReboundSound(fxVolume);
            }
            
            if (rProj != null) return newVector.add(rProj);
            else return newVector;
        }
        return null;
    }
    
    //vrati bijelu lopticu na stol ako je potopljena
    public void placeCueBall() {
    	// A cue ball still falling into a pocket is cancelled and marked out of play, so it is
    	// respotted at once.
    	Iterator it = drops.iterator();
		while (it.hasNext()) {
			EndpointPair pair = (EndpointPair)it.next();
            if (pair.first.name.equals("bijela"))  {
            	cueBall.inPlay = false;
            	it.remove();
            }
		}
		
		if (!cueBall.inPlay) {
			// The same spot rackBalls uses: 0.7 of the table width from cornerA.x, on the centre
			// line.
			double headY = tableHeight/2f+cushionOffset;
			double headX = tableBounds.cornerA.x+tableWidth*.7d;
			cueBall.position.x = headX; 
	        cueBall.position.y = headY;
	        double step = .5D;
			// Slides right in steps of 0.5 until it no longer overlaps a ball. Once it reaches the
			// end of cushion segment 13, the step turns to −0.5 and it slides left instead.
			while (overlapsAnyBall(cueBall)) {
				cueBall.position.x += step;
				if (cueBall.position.x >= ((LineSegment)cushionSegments.get(13)).end.x) {
					step = -0.5D;
					cueBall.position.x += -0.5D;
				}
			}
			cueBall.speed = 0;
	    	cueBall.inPlay = true;
	    	// Searching encodeState for the cue ball's name tells whether it is already in balls,
	    	// so it is not added twice.
	    	if (encodeState().indexOf("bijela") == -1) {
	    		balls.add(cueBall);
	    	}
	    }

		// The cue is shown and enabled again, and the ghost ball is recomputed from the cue ball's
		// new position.
		cue.visible = true;
		cue.enabled = true;
		updateGhostBall();
    }
    
    /**
     * Two centres closer than twice the target's radius count as overlapping; touching at exactly
     * 2r does not.
     */
    private boolean overlapsAnyBall(Ball target) {
    	for (Ball ball:balls) {
    		if (ball != target &&
				target.position.distanceTo(ball.position) < target.radius*2f)
			{
    			return true;
    		}
		}
		return false;
    }
    
    //ucitaj stanje stola i potopljene lopte
    public void loadState(String ballsOnTable, String ballsInHole) {
    	// Ends any running shot before positions are overwritten.
    	abortShot();
    	
    	Iterator<Ball> it1 = allBalls.iterator();
    	while (it1.hasNext()) {
    		Ball ball = it1.next();
    		ball.speed=0;
    	}
    	
    	// A null or blank table string leaves the balls on the table as they are.
    	if (ballsOnTable != null && ballsOnTable.trim().length() >0) {
	    	String[] entries = ballsOnTable.split(decodeString(35,1,0));
	    	List loadedNames = new ArrayList();
	    	for (int i=0;i<entries.length;i++) {
	    		// Each entry must have the form name:x;y with a name found in allBalls, because
	    		// findBallByName returns null otherwise. For example, p1:12.5;18.763 places p1 at
	    		// (12.5, 18.763).
	    		String[] data = entries[i].split(":");
	    		String name = data[0];
	    		String[] coords = data[1].split(";");
	    		double x = Double.parseDouble(coords[0]);
	    		double y = Double.parseDouble(coords[1]);
	    		Ball ball = findBallByName(name);
	    		ball.position = new Point2(x,y);
	    		ball.speed=0;
	    		// Loaded balls join the table. Any ball on the table but absent from ballsOnTable is
	    		// removed below.
	    		if (!balls.contains(ball)) balls.add(ball);
	    		loadedNames.add(name);
	    	}
	    	//ukloni lopte kojih nema u stanju
	    	Iterator<Ball> it = balls.iterator();
	    	// Balls that were on the table but are not named in the state are removed.
	    	while (it.hasNext()) {
	    		Ball ball = it.next();
	    		if (!loadedNames.contains(ball.name)) it.remove();
	    	}
	    	// A state without the cue ball marks it out of play, so placeCueBall below respots it.
	    	cueBall.inPlay = (ballsOnTable.indexOf("bijela") > -1);
	    }//not null
    	
    	if (ballsInHole != null && ballsInHole.length() > 0) {
    		String[] pocketedNames = ballsInHole.split(";");
    		//potopi to
    		for (int i=0;i<pocketedNames.length;i++) {
    			String name = pocketedNames[i];
    			// Skips blank names, the cue ball and balls already STORED, so a name repeated in
    			// the list is pocketed only once.
    			if (name != null && name.trim().length() > 0 &&
    				!name.equals("bijela") &&
    				findBallByName(name).state == BallState.ON_TABLE)
    				pocketBall(
    						findBallByName(name),
    						null, true);
    		}
    	}
    	// Runs in every case, so after loading the cue is shown and the ghost ball is updated.
    	placeCueBall();
    }
    
    /**
     * Clamps the requested point to tableBounds widened by radius − 0.2 on each side (0.8 for
     * radius 1). The cue ball moves only if it would not overlap another ball; the return value is
     * where the cue ball now is, unchanged when the move is rejected.
     */
    public Point2 setCueBallPosition(double destX, double destY) {
    	Point2 position = new Point2(destX, destY);
    	
    	double slack = cueBall.radius - 0.2;
    	
    	if (position.x < tableBounds.cornerD.x -slack) position.x = tableBounds.cornerD.x -slack;
    	if (position.x > tableBounds.cornerC.x +slack) position.x = tableBounds.cornerC.x +slack;
    	if (position.y > tableBounds.cornerA.y +slack) position.y = tableBounds.cornerA.y +slack;
    	if (position.y < tableBounds.cornerD.y -slack) position.y = tableBounds.cornerD.y -slack;
    	boolean overlaps = false;
    	for (Ball ball:balls) {
    		if (ball != cueBall &&
    			ball.position.distanceTo(position) < ball.radius*2f)
    		{
    			overlaps = true;
    			break;
    		}
		}
    	
    	if (!overlaps) cueBall.position = position; 
    	updateGhostBall();
    	return cueBall.position; 
    }
    
	public void shoot(double dx, double dy) {
		firstHit = null;
		Vector2 velocity = new Vector2(dx, dy);
		cueBall.direction = velocity.normalize();
		// The drag length over 15 is the speed, capped at 5: a drag of 45 gives 3, and one of 90
		// or more gives 5.
		cueBall.speed = velocity.length()/15;
		System.out.println("Bijela speed: "+cueBall.speed);
		cueBall.speed =  (cueBall.speed > 5 ? 5 : cueBall.speed);
		ghostBall.inPlay = false;
    	// The cue sound volume runs from 0.1 at rest to 1.0 at full speed.
    	if (MBilliard.soundEnabled && cueBall.speed > 0) {
    	   float fxVolume = (float)(cueBall.speed/5d*0.9+0.1D);
    	   if (view!=null) view.playCueSound(fxVolume);
    	}
    	// startShot comes after the speed is set; with shooting set first, a tick could see total
    	// speed 0 and end the turn at once.
    	startShot();
	}

	/**
	 * Runs the same hit searches as moveBall along a 100-unit ray from the cue ball, and returns
	 * the nearer of the wall and ball contacts together with the wall line.
	 */
	private Object[] predictShotPath(Vector2 dir) {
		Point2 prediction = null;
		LineSegment shotLine = new LineSegment(cueBall.position,
				new Point2(cueBall.position.x+dir.x*100,
						cueBall.position.y+dir.y*100));
    	LinearEquation wall = null;
		Object[] wallHit = findWallHit(cueBall, shotLine);
		Object[] ballHit = findBallHit(cueBall, shotLine);
    	if (wallHit != null) {
    		prediction = (Point2)wallHit[0];
    		wall = (LinearEquation)wallHit[1]; 
    	}
    	Ball ball = null;
    	if (ballHit != null) {
    		Point2 hit = (Point2)ballHit[0];
	    	if (prediction == null || cueBall.position.distanceTo(hit) < cueBall.position.distanceTo(prediction))
	    	{
	    		prediction = hit;
	    		ball = (Ball)ballHit[1];
	    	}
    	}
    	
    	ghostBall.setColor(Color.WHITE, false);
    	// The ghost turns red when the first ball hit is outside the player's group, for example
    	// group "p" and target "o3". For the eight ball it stays white only when the player has a
    	// group and none of its balls is left on the table.
    	if (ball != null) {
    		String expectedGroup = ballTypeOf(getCurrentPlayerName()); //tocna lopta
    		if (ball.name.equals("crna")) {
    			if (expectedGroup != null && noBallStartingWith(expectedGroup))
    			{
    			} else ghostBall.setColor(Color.RED, false);
    			
    		} else if (expectedGroup != null && !ball.name.startsWith(expectedGroup)) {
    			ghostBall.setColor(Color.RED, false);
    		}
    	}
    	return new Object[]{prediction, wall};
    }
    
    /**
     * Also true when balls is empty.
     */
    private boolean noBallStartingWith(String prefix) {
    	boolean ret = true;
    	Iterator<Ball> it = balls.iterator();
    	while (it.hasNext()) {
    		Ball b = it.next();
    		if (b.name.startsWith(prefix)) {
    			ret = false;
    			break;
    		}
    	}
    	return ret;
    }
    
    protected void updateGhostBall() {
		// The cue direction points away from the shot, so it is negated to aim the prediction.
		Object[] data = predictShotPath(cue.direction.negate());
		if (data != null) {
			Point2 prediction = (Point2)data[0];
			ghostBall.position = prediction;
		}
    }

	/**
	 * Searches the shared allBalls, so it also finds balls not on the table; it returns null for
	 * an unknown name.
	 */
	private Ball findBallByName(String name) {
		Iterator<Ball> it = allBalls.iterator(); 
    	while (it.hasNext()) {
    		Ball ball = it.next();
    		if (ball.name.equals(name)) return ball;
    	}
    	return null;
	}

	/**
	 * Speeds never go below 0, so a total of 0 means every ball on the table has stopped.
	 */
	private double totalSpeed() {
		double ret = 0;
		Iterator<Ball> it = balls.iterator();
		while (it.hasNext()) {
			Ball ball = it.next();
			ret+=ball.speed;
		}
		return ret;
	}
	
	/**
	 * The cue is hidden and disabled before the shot, and shoot then sets the cue ball moving.
	 */
	protected void strike(double dirX, double dirY, boolean timedOut) {
		state = TableMode.NONE;
		cue.visible = false;
		cue.enabled = false;
		shoot(dirX, dirY);
	}
	
	/**
	 * Clearing loop makes a second call do nothing.
	 */
	public void stopLoop() {
		if (loop != null) {
			loop.stop();
			loop = null;
		}
	}
	
	public void update() {
		if (view != null) {
			// Rotation speeds up the longer a button is held: steps = rotationSteps/10 + 1, capped
			// at 20, and each tick turns 0.08·steps degrees. After 25 held ticks that is 3 steps,
			// or 0.24°; the cap of 1.6° is reached after 190 ticks.
			int steps = rotationSteps/10+1;
			if (steps > 20) steps = 20;
			double degrees = .08*steps;
			// Holding the left rotate button turns the cue one way and the right one the other.
			if (view.rotateLeftHeld)
			{
				rotateCue(MathUtils.toRadians(-degrees));
				rotationSteps++;
			}
			else if (view.rotateRightHeld)
			{
				rotateCue(MathUtils.toRadians(degrees));
				rotationSteps++;
			}
	    }
		
		simulate();
	}
	
	protected void rotateCue(double angle) {
		// Converts the direction to an angle with atan2, adds the turn, rebuilds the unit vector,
		// then refreshes the ghost ball and calls the onCueRotated hook.
		double dir = Math.atan2(cue.direction.y, cue.direction.x);
		dir += angle;
		cue.direction.x = Math.cos(dir);
		cue.direction.y = Math.sin(dir);
		cue.direction = cue.direction.normalize();
		updateGhostBall();
		onCueRotated();
	}
	
	/**
	 * Empty hook that subclasses can override to react after each cue rotation.
	 */
	protected void onCueRotated() {}

	public TableMode getState() {
		return state;
	} 
	
	protected void refreshUi() {
		if (view!=null) view.refresh();
	}
	
	/**
	 * Builds a string of length characters. The first is seq, and each later one adds the next
	 * byte of codeTable starting at startIndex; with length 1, as both callers use it, the table
	 * is not read.
	 */
	private static String decodeString(int seq, int length, int startIndex) {
		byte[] table = codeTable;
		int index1 = 0;
		byte[] tab = new byte[length];
		if (table == null) {
			seq = length + startIndex++;
		}
		while (true) {
			tab[index1] = (byte)seq;
			if (++index1 >= length) {
				// The two-argument String constructor takes each byte as a character with a zero
				// high byte.
				return new String(tab, 0);
			}
			byte step = table[startIndex];
			startIndex++;
			seq += step;
		}
	}
	
}
