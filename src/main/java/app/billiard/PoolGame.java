/*
 * Applies pool match rules on top of GameWorld. onTurnEnd passes each finished shot to
 * evaluateShot, which turns the pocketed text and first-hit name into a RESULT_ code; onTurnEnd
 * then declares a winner or hands the turn to the subclass's switchTurn. pocketBall files each
 * pocketed ball in one of two ShotTrackers, and the first typed ball fixes the players' type
 * letters. ensureFinalHole records the pocket of a player's seventh ball, which the black must
 * later enter. initialize only shows a start prompt, and a match becomes active only through
 * resetMatch.
 */
package app.billiard;

import com.galvitix.mbilliard.AbstractPoolGameUI;
import com.galvitix.mbilliard.local.LocalPoolGameUI;

import java.util.HashMap;
import java.util.Map;

public abstract class PoolGame extends GameWorld {

    public static final String BLACK_BALL = "crna";
    public static final String FULL_TYPE = "p";
    public static final String HALF_TYPE = "o";

    public static final String WHITE_BALL = "bijela";
    public static final int RESULT_PASS_TURN = 1;
    public static final int RESULT_OPPONENT_WINS = 2;
    public static final int RESULT_SHOOTER_WINS = 3;
    public static final int RESULT_NO_WINNER = 4;
    public static final int RESULT_FOUL = 5;
    public static final int RESULT_SHOOT_AGAIN = 6;
	/**
	 * Prompt kinds stored in actionType by showPrompt: initialize, declareWinner and
	 * handleNoWinner use STATE_START, while confirmHoleChoice and resetMatch use STATE_HIDDEN.
	 */
	public static int STATE_HIDDEN = 0;
	public static int STATE_START = 1;
	public static int STATE_DONE = 2;
	/**
	 * Players are compared by reference everywhere, so code that checks identity must use these
	 * exact records.
	 */
	public BaseRecord player1 = new BaseRecord(1L, "Player 1");
	public BaseRecord player2 = new BaseRecord(2L, "Player 2");
	/**
	 * Null until a turn is assigned; opponentOf maps null to player1, and getPlayerState maps null
	 * to player2Tracker.
	 */
	public BaseRecord currentPlayer = null;
	private boolean matchActive = false;
	/**
	 * Values are CountFlag objects; each player gets an entry at most once, and resetMatch clears
	 * the map.
	 */
	public Map finalHoles = new HashMap(); //player -> pocket of their seventh pocketed entry
	/**
	 * Starts at 1 so that pocketing the black on the opening shot gives RESULT_NO_WINNER; it grows
	 * on each pass, foul or repeat turn and is reset by resetMatch.
	 */
	private int turnCount = 1;
	/**
	 * Decides in beginAiming whether the player moves the white (MOVE_WHITE) or aims (AIMING).
	 */
	boolean ballInHand = false;
	public String message = null;
	private String buttonLabel = "";
	protected int actionType = STATE_HIDDEN;
	CountdownTimer shotTimer = new CountdownTimer();
	public String turnStatus = null;

	public PoolGame(int textureSize, int sphereSize) {
		super(textureSize, sphereSize);
	}

    /**
     * Racks with zero offsets, turns aiming and touch off, and waits on a start prompt while
     * matchActive is still false.
     */
    public void initialize() {
		rackBalls(0, 0);
		endAiming();
		showPrompt("Tap the screen to start", "Start", STATE_START);
	}

	@Override
	protected void onWhitePlaced() {
		ballInHand = false;
		startTurn(cue.aiming);
	}

	@Override
	public void onTurnEnd(String pocketedIDs, String positions, String firstHit) {
		// A shooter or opponent win needs a non-null currentPlayer; otherwise no winner is
		// declared and the match stays active.
		int res = evaluateShot(new ShotMessage(this, positions, firstHit, pocketedIDs), currentPlayer);
		if (res == RESULT_NO_WINNER) {
			handleNoWinner();
		} else if (res == RESULT_SHOOTER_WINS) {
			BaseRecord opponent = opponentOf(currentPlayer);
			if (currentPlayer != null && opponent != null) {
				declareWinner(currentPlayer);
			}
		} else if (res == RESULT_OPPONENT_WINS) {
			BaseRecord opponent = opponentOf(currentPlayer);
			if (currentPlayer != null && opponent != null) {
				declareWinner(opponent);
			}
		} else if (res == RESULT_PASS_TURN || res == RESULT_FOUL) {
			// Pass, foul and repeat results act only while matchActive, so a shot reported after
			// stopMatch changes nothing.
			if (matchActive) {
				turnCount++;
				BaseRecord newPlayer = opponentOf(currentPlayer);
				// The turn passes to the opponent; a foul gives them ball in hand.
				switchTurn(newPlayer, res == RESULT_FOUL);
			}
		} else if (res == RESULT_SHOOT_AGAIN) {
			if (matchActive) {
				turnCount++;
				switchTurn(currentPlayer, false);
			}
		}
	}

	@Override
	public void setUi(AbstractPoolGameUI ui) {
		super.setUi(ui);
		if (ui != null) {
			// Only AIMING and MOVE_WHITE accept touch; a newly attached UI follows the current
			// table mode.
			if (state == TableMode.AIMING || state == TableMode.MOVE_WHITE) {
				ui.enableTouch();
			} else {
				ui.disableTouch();
			}
		}
	}

	void showMessage(String message, int duration) {
		if (this.view != null) {
			this.view.showMessage(message, duration);
		}
	}

	@Override
	protected String getCurrentPlayerName() {
		return currentPlayer != null ? currentPlayer.name : null;
	}

	abstract void switchTurn(BaseRecord player, boolean ballInHand);

	/**
	 * startTurn(true) runs beginAiming, which replaces the AIMING set here with MOVE_WHITE when
	 * ballInHand is set.
	 */
	protected void confirmHoleChoice() {
		startAiming();
		startTurn(true);
		showPrompt(null, null, STATE_HIDDEN);
	}

	/**
	 * Power is reset before the ghost ball is redrawn; true enables aiming and touch, false sets
	 * NONE with touch off, and the cue is shown either way.
	 */
	void startTurn(boolean enableCue) {
		cue.power = 0;
		updateGhostBall();
		cue.aiming = enableCue;
		if (enableCue) {
			beginAiming();
		} else {
			endAiming();
		}
		cue.shown = true;
	}

	void endAiming() {
		cue.aiming = false;
		if (this.view != null) {
			this.view.disableTouch();
		}
		state = TableMode.NONE;
	}

	void beginAiming() {
		cue.aiming = true;
		if (this.view != null) {
			this.view.enableTouch();
		}
		this.state = this.ballInHand ? TableMode.MOVE_WHITE : TableMode.AIMING;
	}

	protected void showPrompt(String message, String buttonLabel, int actionType) {
		this.message = message;
		this.buttonLabel = buttonLabel;
		this.actionType = actionType;
	}

	/**
	 * Trailing semicolons are stripped first. A foul is hitting the black first before owning
	 * seven balls, or first hitting a ball whose name starts with the opponent's type letter.
	 */
	private int evaluateShot(ShotMessage message, BaseRecord currentPlayer) {
		boolean foul = false;
		boolean hitOpponentBall = false;
		BaseRecord opponent = opponentOf(currentPlayer);
		int result = RESULT_PASS_TURN;
		String opponentType = getBallType(opponent);
		while (message.pocketedIDs.endsWith(";")) {
			message.pocketedIDs = message.pocketedIDs.substring(0, message.pocketedIDs.length() - 1);
		}
		if (BLACK_BALL.equals(message.firstHit) && !hasAllBallsPocketed(currentPlayer)) {
			foul = true;
		}
		if (opponentType != null && message.firstHit != null && message.firstHit.startsWith(opponentType)) {
			foul = true;
			hitOpponentBall = true;
		}
		boolean blackPocketed = message.pocketedIDs.indexOf(BLACK_BALL) > -1;
		boolean whitePocketed = message.pocketedIDs.indexOf(WHITE_BALL) > -1;
		boolean halfBall = message.pocketedIDs.indexOf(HALF_TYPE) > -1;
		boolean fullBall = message.pocketedIDs.indexOf(FULL_TYPE) > -1;
		if (blackPocketed) {
			// The black on turn 1 ends the match with no winner, whoever shot it.
			if (turnCount == 1) {
				result = RESULT_NO_WINNER;
			} else {
				if (whitePocketed || hitOpponentBall) {
					result = RESULT_OPPONENT_WINS;
				} else {
					// idx points just past the black's name and its dash; e.g. with that text at
					// index 0, idx is 5 and the digit is read from index 6, and a non-digit there
					// throws NumberFormatException.
					int idx = message.pocketedIDs.indexOf("crna-") + 5;
					int blackHole = Integer.parseInt(message.pocketedIDs.substring(idx + 1, idx + 2));
					boolean opponentBallPocketed = opponentType != null && message.pocketedIDs.indexOf(opponentType) > -1;
					CountFlag finalHole = (CountFlag) finalHoles.get(currentPlayer);
					boolean inFinalHole = finalHole != null && blackHole == finalHole.holeIndex;
					// The shooter wins only when all seven of their balls are down, none of the
					// opponent's type went in, and the black went into their final hole.
					result = hasAllBallsPocketed(currentPlayer) && !opponentBallPocketed && inFinalHole ? RESULT_SHOOTER_WINS : RESULT_OPPONENT_WINS;
				}
			}
		} else if (foul || whitePocketed) {
			// A foul outranks a pocketed white; the white alone only passes the turn, so the
			// opponent gets no ball in hand.
			if (foul) {
				result = RESULT_FOUL;
			} else if (whitePocketed) {
				result = RESULT_PASS_TURN;
			}
		} else if (halfBall != fullBall) {
			// only one kind pocketed; both kinds together keep RESULT_PASS_TURN
			String pocketedType = fullBall ? FULL_TYPE : HALF_TYPE;
			String myType = getBallType(currentPlayer);
			if (myType != null && !pocketedType.equals(myType)) {
				result = RESULT_PASS_TURN;
			} else {
				result = RESULT_SHOOT_AGAIN;
			}
		}
		// Gives the opponent the other type letter, or FULL_TYPE when the shooter has none; then
		// checks both players' final holes, since one shot can bring either tracker to seven.
		if (fullBall || halfBall) {
			ShotTracker tracker = getPlayerState(opponentOf(this.currentPlayer));
			if (tracker.ballType == null) {
				tracker.ballType = FULL_TYPE.equals(getBallType(this.currentPlayer)) ? HALF_TYPE : FULL_TYPE;
			}
			ensureFinalHole(this.currentPlayer);
			ensureFinalHole(opponentOf(this.currentPlayer));
		}
		return result;

	}

	void chooseHole() {
		state = TableMode.CHOOSE_HOLE;
	}

	void startAiming() {
		state = TableMode.AIMING;
	}

	@Override
	protected void pocketBall(Ball ball, Ball pocket, boolean restoring) {
		ball.speed = 0;
		ShotTracker tracker;
		// The first typed ball pocketed fixes the tracker's type letter; after that a ball is
		// routed by whichever tracker's letter its name starts with.
		if (ball.name.charAt(0) == 'p' || ball.name.charAt(0) == 'o') {
			if (player1Tracker.ballType != null) {
				tracker = ball.name.startsWith(player1Tracker.ballType) ? player1Tracker : player2Tracker;
			} else if (player2Tracker.ballType != null) {
				tracker = ball.name.startsWith(player2Tracker.ballType) ? player2Tracker : player1Tracker;
			} else {
				// The first typed ball of the game sets the shooter's type to its first letter.
				tracker = (this.currentPlayer == this.player1) ? player1Tracker : player2Tracker;
				tracker.ballType = "" + ball.name.charAt(0);
			}
		} else {
			tracker = (this.currentPlayer != null && this.currentPlayer == this.player1) ? player1Tracker : player2Tracker;
		}
		if (tracker != null) {
			tracker.addEntry(ball, pocket);
		}
		storeBall(ball, pocket, restoring);
	}

	private void ensureFinalHole(BaseRecord player) {
		if (finalHoles.get(player) == null) {
			ShotTracker tracker = getPlayerState(player);
			// Runs only on exactly seven entries and only once per player; it reads the second
			// character of the seventh entry's pocket name as a digit.
			if (tracker != null && tracker.entries.size() == 7) {
				int holeIndex = Integer.parseInt(((EndpointPair) tracker.entries.get(6)).second.name.charAt(1) + "");
				finalHoles.put(player, new CountFlag(holeIndex, true));
			}
		}
	}

	public void stopMatch() {
		matchActive = false;
	}


	@Override
	protected void strike(double vx, double vy, boolean timedOut) {
		super.strike(vx, vy, timedOut);
		turnStatus = null;
	}

    /**
     * Stops the match first so that later shots are ignored; the applause or other sound depends
     * on whether player1 won, and the view must be a LocalPoolGameUI.
     */
    void declareWinner(BaseRecord winner) {
		stopMatch();
		if (this.view != null) {
			if (winner == player1) {
				((LocalPoolGameUI) this.view).playApplause();
			} else {
				((LocalPoolGameUI) this.view).playAaaSound();
			}
		}
		showPrompt(winner + " won the match!" + "\n\n Tap the screen for new game.", "Start", STATE_START);
		endAiming();
	}

	void handleNoWinner() {
		stopMatch();
		showPrompt("Black ball pocketed at first shot. " + "\n" + "Game finished with no winner. " + "\n\n" + "Tap the screen to restart the game" + "\n\n Tap the screen for new game.", "Start", STATE_START);
		endAiming();
	}

	/**
	 * True only at exactly seven tracker entries.
	 */
	private boolean hasAllBallsPocketed(BaseRecord player) {
		ShotTracker tracker = player == player1 ? player1Tracker : player2Tracker;
		return tracker.entries.size() == 7;
	}

	/**
	 * Anything other than player1, including null, maps to player1.
	 */
	private BaseRecord opponentOf(BaseRecord currentPlayer) {
		return currentPlayer == player1 ? player2 : player1;
	}

	@Override
	protected String ballTypeOf(String playerName) {
		// Resolves a player name to its ball type letter; an unknown name gives the type of
		// player2Tracker, since a null player maps there.
		return getBallType(findPlayerByName(playerName));
	}

	protected String getBallType(BaseRecord player) {
		ShotTracker tracker = getPlayerState(player);
		return tracker != null ? tracker.ballType : null;
	}

	/**
	 * Null or unknown players resolve to player2Tracker.
	 */
	ShotTracker getPlayerState(BaseRecord player) {
		return player == this.player1 ? this.player1Tracker : this.player2Tracker;
	}

	private BaseRecord findPlayerByName(String name) {
		if (player1 != null && player1.name.equals(name)) {
			return player1;
		}
		if (player2 != null && player2.name.equals(name)) {
			return player2;
		}
		return null;
	}

	/**
	 * With a view and the match limit reached, this only opens the limit screen and leaves the
	 * game untouched.
	 */
	public void resetMatch() {
		if (this.view != null && !AppConfig.getInstance().canPlayMatch()) {
			this.view.openMatchLimit();
		} else {
		turnCount = 1;
		finalHoles.clear();
		player1Tracker.clear();
		player2Tracker.clear();
		// Each rack offset falls between 0.01 and 0.02.
		rackBalls((float) (0.01 + Math.random() * .01), (float) (0.01 + Math.random() * .01));
		// The first turn alternates between matches; on the first match, with currentPlayer null,
		// player1 starts.
		BaseRecord newPlayer = currentPlayer == player1 ? player2 : player1;
		switchTurn(newPlayer, false);
		matchActive = true;
		showPrompt(null, null, STATE_HIDDEN);
		if (this.view != null) {
			// Matches are counted only when a view is attached.
			AppConfig.getInstance().incrementMatchCount();
		} }
	}
}
