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
    public static final int RESULT_CONTINUE = 1;
    public static final int RESULT_WON = 2;
    public static final int RESULT_SWITCH = 3;
    public static final int RESULT_NO_WINNER = 4;
    public static final int RESULT_EXTRA = 5;
    public static final int RESULT_FOUL = 6;
	public static int STATE_HIDDEN = 0;
	public static int STATE_START = 1;
	public static int STATE_PLAYING = 2;
	public BaseRecord player1 = new BaseRecord(1L, "Player 1");
	public BaseRecord player2 = new BaseRecord(2L, "Player 2");
	public BaseRecord currentPlayer = null;
	private boolean matchActive = false;
	/**
	 * Filled only once the player has pocketed seven balls; the value is a CountFlag built from
	 * the digit in that seventh entry.
	 */
	public Map ballAssignments = new HashMap(); //player -> number taken from their seventh pocketed entry
	/**
	 * Begins at 1 and is reset to 1 by resetMatch; a black ball pocketed while it is still 1 ends
	 * the game with no winner.
	 */
	private int turnCount = 1;
	boolean ballInHand = false;
	public String message = null;
	private String buttonLabel = "";
	protected int state2 = STATE_HIDDEN;
	CountdownTimer physics = new CountdownTimer();
	public String lastShotInfo = null;

	public PoolGame(int width, int height) {
		super(width, height);
	}

    public void simulate() {
		rackBalls(0, 0);
		processCollisions();
		showPrompt("Tap the screen to start", "Start", STATE_START);
	}

	@Override
	protected void onGameOver() {
		// Ball in hand is cleared before startTurn, so the turn starts in AIMING mode and not
		// MOVE_WHITE.
		ballInHand = false;
		startTurn(cue.aiming);
	}

	@Override
	public void onTurnEnd(String allPocketedBalls, String firstHitBall, String abc) {
		int res = evaluateShot(new ShotMessage(this, firstHitBall, abc, allPocketedBalls), currentPlayer);
		if (res == RESULT_NO_WINNER) {
			handleNoWinner();
		} else if (res == RESULT_SWITCH) {
			BaseRecord opponent = opponentOf(currentPlayer);
			// RESULT_SWITCH gives the win to the shooter and RESULT_WON to the opponent, as the
			// code maps them.
			if (currentPlayer != null && opponent != null) {
				declareWinner(currentPlayer);
			}
		} else if (res == RESULT_WON) {
			BaseRecord opponent = opponentOf(currentPlayer);
			if (currentPlayer != null && opponent != null) {
				declareWinner(opponent);
			}
		} else if (res == RESULT_CONTINUE || res == RESULT_EXTRA) {
			if (matchActive) {
				turnCount++;
				BaseRecord newPlayer = opponentOf(currentPlayer);
				// The turn passes to the opponent; a foul (RESULT_EXTRA) is flagged to switchTurn.
				switchTurn(newPlayer, res == RESULT_EXTRA);
			}
		} else if (res == RESULT_FOUL) {
			if (matchActive) {
				turnCount++;
				// RESULT_FOUL keeps the same player at the table, as evaluateShot assigns it.
				switchTurn(currentPlayer, false);
			}
		}
	}

	@Override
	public void setUi(AbstractPoolGameUI ui) {
		super.setUi(ui);
		if (ui != null) {
			// Touch input is enabled only in the modes where the player moves the cue or the white
			// ball.
			if (state == TableMode.AIMING || state == TableMode.MOVE_WHITE) {
				ui.enableTouch();
			} else {
				ui.disableTouch();
			}
		}
	}

	void showMessage(String message, int i) {
		if (this.view != null) {
			this.view.showMessage(message, i);
		}
	}

	@Override
	protected String getTitle() {
		return currentPlayer != null ? currentPlayer.name : null;
	}

	abstract void switchTurn(BaseRecord player, boolean isEXTRA);

	protected void clearCollisionRefs() {
		startAiming();
		startTurn(true);
		showPrompt(null, null, STATE_HIDDEN);
	}

	void startTurn(boolean enableCue) {
		cue.power = 0;
		updateGhostBall();
		cue.aiming = enableCue;
		if (enableCue) {
			totalSpeed();
		} else {
			processCollisions();
		}
		cue.shown = true;
	}

	void processCollisions() {
		cue.aiming = false;
		if (this.view != null) {
			this.view.disableTouch();
		}
		state = TableMode.NONE;
	}

	void totalSpeed() {
		cue.aiming = true;
		if (this.view != null) {
			this.view.enableTouch();
		}
		this.state = this.ballInHand ? TableMode.MOVE_WHITE : TableMode.AIMING;
	}

	protected void showPrompt(String message, String buttonLabel, int state2) {
		this.message = message;
		this.buttonLabel = buttonLabel;
		this.state2 = state2;
	}

	private int evaluateShot(ShotMessage message, BaseRecord currentPlayer) {
		boolean foul = false;
		boolean hitOpponentBall = false;
		BaseRecord opponent = opponentOf(currentPlayer);
		int result = RESULT_CONTINUE;
		String opponentType = getBallType(opponent);
		// Trailing ";" separators are removed first so that the substring parsing below sees the
		// final entry.
		while (message.text.endsWith(";")) {
			message.text = message.text.substring(0, message.text.length() - 1);
		}
		if (BLACK_BALL.equals(message.ballName) && !hasAllBallsPocketed(currentPlayer)) {
			foul = true;
		}
		if (opponentType != null && message.ballName != null && message.ballName.startsWith(opponentType)) {
			foul = true;
			hitOpponentBall = true;
		}
		// These tests are substring matches on the combined pocketed text, so any name containing
		// "p" or "o" counts as that type.
		boolean BALL_COLLECTED = message.text.indexOf(BLACK_BALL) > -1;
		boolean BIJELA_1 = message.text.indexOf(WHITE_BALL) > -1;
		boolean halfBall = message.text.indexOf(HALF_TYPE) > -1;
		boolean fullBall = message.text.indexOf(FULL_TYPE) > -1;
		if (BALL_COLLECTED) {
			if (turnCount == 1) {
				result = RESULT_NO_WINNER;
			} else {
				if (BIJELA_1 || hitOpponentBall) {
					result = RESULT_WON;
				} else {
					// The digit is read one character after "crna-", e.g. text "crna-x3" parses 3;
					// a non-digit there throws NumberFormatException.
					int idx = message.text.indexOf("crna-") + 5;
					int num = Integer.parseInt(message.text.substring(idx + 1, idx + 2));
					boolean containsMyType = opponentType != null && message.text.indexOf(opponentType) > -1;
					CountFlag current = (CountFlag) ballAssignments.get(currentPlayer);
					boolean COUNT_FINISH = current != null && num == current.count;
					// The shooter wins only when all seven of their balls are down, none of the
					// opponent's type went in, and the digit matches their stored count.
					result = hasAllBallsPocketed(currentPlayer) && !containsMyType && COUNT_FINISH ? RESULT_SWITCH : RESULT_WON;
				}
			}
		} else if (foul || BIJELA_1) {
			if (foul) {
				result = RESULT_EXTRA;
			} else if (BIJELA_1) {
				result = RESULT_CONTINUE;
			}
		} else if (halfBall != fullBall) {
			// only one kind pocketed; both kinds together keep RESULT_CONTINUE
			String collectedSample = fullBall ? FULL_TYPE : HALF_TYPE;
			String myType = getBallType(currentPlayer);
			if (myType != null && !collectedSample.equals(myType)) {
				result = RESULT_CONTINUE;
			} else {
				result = RESULT_FOUL;
			}
		}
		// After any typed ball falls, the opponent's type gets set as the opposite of the
		// shooter's, and both players' counts are recorded if seven balls are down.
		if (fullBall || halfBall) {
			ShotTracker state = getPlayerState(opponentOf(this.currentPlayer));
			if (state.lastChar == null) {
				state.lastChar = FULL_TYPE.equals(getBallType(this.currentPlayer)) ? HALF_TYPE : FULL_TYPE;
			}
			ensureCount(this.currentPlayer);
			ensureCount(opponentOf(this.currentPlayer));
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
	protected void pocketBall(Ball ball, Ball b2, boolean collectedBall) {
		ball.speed = 0;
		ShotTracker state;
		// The first typed ball pocketed fixes the tracker's type letter; after that a ball is
		// routed by whichever tracker's letter its name starts with.
		if (ball.name.charAt(0) == 'p' || ball.name.charAt(0) == 'o') {
			if (aimStart.lastChar != null) {
				state = ball.name.startsWith(aimStart.lastChar) ? aimStart : aimEnd;
			} else if (aimEnd.lastChar != null) {
				state = ball.name.startsWith(aimEnd.lastChar) ? aimEnd : aimStart;
			} else {
				state = (this.currentPlayer == this.player1) ? aimStart : aimEnd;
				state.lastChar = "" + ball.name.charAt(0);
			}
		} else {
			state = (this.currentPlayer != null && this.currentPlayer == this.player1) ? aimStart : aimEnd;
		}
		if (state != null) {
			state.addEntry(ball, b2);
		}
		storeBall(ball, b2, collectedBall);
	}

	private void ensureCount(BaseRecord player) {
		if (ballAssignments.get(player) == null) {
			ShotTracker state = getPlayerState(player);
			// Runs only on exactly seven entries and only once per player; it reads the second
			// character of the seventh entry's ball name as a digit.
			if (state != null && state.entries.size() == 7) {
				int idx = Integer.parseInt(((EndpointPair) state.entries.get(6)).second.name.charAt(1) + "");
				CountFlag flag = new CountFlag(idx, true);
				ballAssignments.put(player, flag);
			}
		}
	}

	public void stopMatch() {
		matchActive = false;
	}


	@Override
	protected void strike(double vx, double vy, boolean strikeWhiteBall) {
		super.strike(vx, vy, strikeWhiteBall);
		lastShotInfo = null;
	}

    void declareWinner(BaseRecord winner) {
		stopMatch();
		if (this.view != null) {
			if (winner == player1) {
				((LocalPoolGameUI) this.view).playApplause();
			} else {
				((LocalPoolGameUI) this.view).playAaaSound();
			}
		}
		String message = winner + " won the match!";
		showPrompt(message + "\n\n Tap the screen for new game.", "Start", STATE_START);
		processCollisions();
	}

	void handleNoWinner() {
		stopMatch();
		showPrompt("Black ball pocketed at first shot. " + "\n" + "Game finished with no winner. " + "\n\n" + "Tap the screen to restart the game" + "\n\n Tap the screen for new game.", "Start", STATE_START);
		processCollisions();
	}

	private boolean hasAllBallsPocketed(BaseRecord st2) {
		ShotTracker state = st2 == player1 ? (ShotTracker) aimStart : (ShotTracker) aimEnd;
		// This means exactly seven entries; once there are more it returns false again.
		return state.entries.size() == 7;
	}

	private BaseRecord opponentOf(BaseRecord currentPlayer) {
		return currentPlayer == player1 ? player2 : player1;
	}

	@Override
	protected String localize(String string) {
		// Resolves a player name to its ball type letter; an unknown name gives the type of
		// aimEnd, since a null player maps there.
		return getBallType(addBallType(string));
	}

	protected String getBallType(BaseRecord player) {
		ShotTracker state = getPlayerState(player);
		return state != null ? state.lastChar : null;
	}

	ShotTracker getPlayerState(BaseRecord player) {
		return player == this.player1 ? this.aimStart : this.aimEnd;
	}

	private BaseRecord addBallType(String ballName) {
		if (player1 != null && player1.name.equals(ballName)) {
			return player1;
		}
		if (player2 != null && player2.name.equals(ballName)) {
			return player2;
		}
		return null;
	}

	public void resetMatch() {
		// When the view exists and the match limit has been reached, the limit screen opens and
		// nothing is reset.
		if (this.view != null && !AppConfig.getInstance().canPlayMatch()) {
			this.view.openMatchLimit();
		} else {
		turnCount = 1;
		ballAssignments.clear();
		aimStart.clear();
		aimEnd.clear();
		rackBalls((float) (0.01 + Math.random() * .01), (float) (0.01 + Math.random() * .01));
		// The first player alternates with every new match.
		BaseRecord newPlayer = currentPlayer == player1 ? player2 : player1;
		switchTurn(newPlayer, false);
		matchActive = true;
		showPrompt(null, null, STATE_HIDDEN);
		if (this.view != null) {
			// Only matches started with a view attached are counted against the limit.
			AppConfig.getInstance().incrementMatchCount();
		} }
	}
}
