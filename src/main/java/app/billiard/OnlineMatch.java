/*
 * Runs the client side of an online pool match. handleServerMessage sends each server XML message,
 * by element name, to a handler that sets the turn (myTurn, moveId, whiteInHand), the ball layout,
 * the chosen pocket and the message, button and action the UI shows. Local cue rotation, white
 * placement, strikes, turn results, hole choice and start go out through the OnlineClient as
 * MessageFactory elements. Each turn starts with move_granted: later stick motion and move
 * messages are dropped unless their id matches its moveId, and update forces a zero-power strike
 * when the timer it restarts runs out.
 */
package app.billiard;

import com.galvitix.mbilliard.AbstractPoolGameUI;
import com.galvitix.mbilliard.online.MultiPlayerGameActivity;
import com.galvitix.mbilliard.online.MultiPlayerGameUI;

import java.util.HashMap;
import java.util.Map;

import org.jdom.Element;

/**
 * Billiard match for online multiplayer mode
 */
public class OnlineMatch extends GameWorld {
	/**
	 * Codes the server puts in a gameover updateResult field: 1 means points changed, while 2, 3
	 * and 4 pick the no-points reason (recent opponent, same IP, daily limit) that handleGameOver
	 * shows.
	 */
	public static int RESULT_POINTS_EARNED = 1;
	public static int RESULT_RECENT_OPPONENT = 2;
	public static int RESULT_SAME_IP = 3;
	public static int RESULT_DAILY_LIMIT = 4;
	/**
	 * Outgoing channel for every message; its userId tells the local user apart from the ids in
	 * server messages.
	 */
	private OnlineClient connection;
	/**
	 * Move number from the last move_granted; incoming stick motion and move messages with another
	 * number are ignored, and outgoing move and turn-end messages carry it.
	 */
	private int moveId;
	/**
	 * Chooses between player texts and spectator texts; it is compared with "player", sometimes
	 * ignoring case.
	 */
	private String role = "player";
	/**
	 * Seat names and table id; a seat with a null name counts as empty, and Start is offered only
	 * when both seats are filled.
	 */
	public MatchRecord tableInfo = null;
	/** true if it's my turn */
	private boolean myTurn = false;
	/** controls time for one stroke */
	public CountdownTimer shotTimer = new CountdownTimer();
	/** the white ball may be moved before the shot */
	private boolean whiteInHand = false;
	/**
	 * Text for the UI; showMessage sets it together with buttonText and actionType, and null means
	 * there is nothing to show.
	 */
	public String message = null;
	private String buttonText = "";
	/**
	 * Actions paired with the message button; ACTION_DONE goes with the pocket prompt in
	 * handleMoveGranted, and ACTION_NONE goes with messages that offer no button.
	 */
	public static int ACTION_NONE = 0;
	public static int ACTION_START = 1;
	public static int ACTION_QUIT = 2;
	public static int ACTION_DONE = 3;
	protected int actionType = ACTION_NONE;
	/**
	 * Name of the player on the move, null until the first move_granted; pocketBall uses it to
	 * credit balls while groups are not assigned.
	 */
	private String currentPlayerName = null;
	/**
	 * Index of the pocket chosen for the final ball; -1 means none, and each move_granted resets
	 * it before reading finalHole.
	 */
	public int finalHoleIndex = -1;
	// message to display to user
	public String turnStatus = null;
	/** cue ball position at the start of the turn */
	private Point2 savedCueBallPosition = null;
	public boolean bannerShown = false;
	/**
	 * Time of the last stick motion send, so at most one is sent every 2000 ms.
	 */
	private long lastSendMillis = 0;
	/**
	 * Set in handleStart to the seat name that is not the local user's.
	 */
	private String opponentName = "";

	/**
	 * tableInfo must be stored before initialize runs, because initialize reads both seats to pick
	 * the opening prompt.
	 */
	public OnlineMatch(OnlineClient conn, MatchRecord tableInfo, int textureSize, int sphereSize) {
		super(textureSize, sphereSize);
		this.connection = conn;
		this.tableInfo = tableInfo;
		initialize();
	}

	/**
	 * Racks with no offset and turns aiming off (mode NONE). A player then sees a Quit prompt
	 * while a seat is empty, or a Start prompt once both are filled.
	 */
	private void initialize() {
		rackBalls(0, 0);
		setAimActive(false);
		if ("player".equals(role)) {
			if (tableInfo.player1 == null || tableInfo.player2 == null) {
				showMessage("Waiting for opponent...", "Quit", ACTION_QUIT);
			} else {
				showMessage("Tap the screen when ready to start the game.", "Start", ACTION_START);
			}
		}
	}

	/**
	 * When a UI is attached, touch follows the current mode: only AIMING and MOVE_WHITE let the
	 * user interact.
	 */
	@Override
	public void setUi(AbstractPoolGameUI ui) {
		super.setUi(ui);
		if (ui != null) {
			if (state != TableMode.AIMING && state != TableMode.MOVE_WHITE) {
				ui.disableTouch();
			} else {
				ui.enableTouch();
			}
		}
	}

	/**
	 * Runs the shot clock. In any mode but NONE, CHOOSE_HOLE included, a timer at zero ends the
	 * turn, and a cue ball moved in MOVE_WHITE goes back to where move_granted left it. strike
	 * clears myTurn before it sets the mode, so the mode becomes NONE and the timeout fires only
	 * once.
	 */
	@Override
	public void update() {
		super.update();
		if (state != TableMode.NONE && shotTimer.getRemainingSeconds() == 0) {
			if (state == TableMode.MOVE_WHITE) {
				cueBall.position = savedCueBallPosition;
			}
			// The zero-power shot is still sent to the server with the timeout flag set.
			strike(0, 0, true);
		}
	}

	/**
	 * Only the first child of root is read, so root must hold at least one element; that child's
	 * name picks the handler, and the child itself is passed on.
	 */
	public void handleServerMessage(Element root) {
		Element msg = (Element) root.getChildren().get(0);
		String cmd = msg.getName();
		if (cmd.equals("start")) {
			handleStart(msg);
		} else if (cmd.equals("chat")) {
			handleChat(msg);
		} else if (cmd.equals("user_joined")) {
			handleUserJoined(msg);
		} else if (cmd.equals("user_left")) {
			handleUserLeft(msg);
		} else if (cmd.equals("move_granted")) {
			handleMoveGranted(msg);
		} else if (cmd.equals("move")) {
			handleMove(msg);
		} else if (cmd.equals("gameover")) {
			handleGameOver(msg);
		} else if (cmd.equals("gameoverremi")) {
			handleGameOverRemi(msg);
		} else if (cmd.equals("assignballs")) {
			handleAssignBalls(msg);
		} else if (cmd.equals("stickmotion")) {
			handleStickMotion(msg);
		} else if (cmd.equals("finalholechanged")) {
			handleFinalHoleChanged(msg);
		} else if (cmd.equals("whitemoved")) {
			handleWhiteMoved(msg);
		} else if (cmd.equals("interrupted")) {
			handleInterrupted(msg);
		} else {
			System.out.println("Unknown message: " + cmd);
		}
	}

	/**
	 * Stops aiming and shows why the match stopped. Code "1" maps to a local text per role, e.g. a
	 * player gets key game.interrupted.player.1; any other code falls back to the server's message
	 * attribute. Players get a Start button only when both seats are filled.
	 */
	private void handleInterrupted(Element msg) {
		String codeStr = msg.getAttributeValue("code");
		String serverMessage = msg.getAttributeValue("message");
		endAiming();
		boolean canStart = tableInfo.player1 != null && tableInfo.player2 != null;
		Map<String, String> interruptedMessages = new HashMap<String, String>();
		interruptedMessages.put("game.interrupted.player.1", "Game interrupted since ball positions do not match on both players tables! \nTap the screen to restart match.");
		interruptedMessages.put("game.interrupted.spectator.1", "Game interrupted since ball positions do not match on both players tables!");
		if ("player".equals(role)) {
			String myMessage = interruptedMessages.get("game.interrupted.player." + codeStr);
			showMessage(myMessage == null ? serverMessage : myMessage, canStart ? "Start" : null, canStart ? ACTION_START : ACTION_NONE);
		} else {
			String myMessage = interruptedMessages.get("game.interrupted.spectator." + codeStr);
			showMessage(myMessage == null ? serverMessage : myMessage, null, ACTION_NONE);
		}
	}

	/**
	 * Applies the opponent's placed cue ball, then re-runs setAimActive with the current cue
	 * visibility, so the ghost ball and mode are rebuilt for the new position without changing who
	 * may aim.
	 */
	private void handleWhiteMoved(Element msg) {
		double sx = Double.parseDouble(msg.getAttributeValue("sx"));
		double sy = Double.parseDouble(msg.getAttributeValue("sy"));
		cueBall.position = new Point2(sx, sy);
		setAimActive(cue.visible);
	}

	private void handleFinalHoleChanged(Element msg) {
		int holeIndex = Integer.parseInt(msg.getAttributeValue("holeIndex"));
		setFinalHoleIndex(holeIndex);
	}

	/**
	 * When any player moves with stick, he sends this message to update the
	 * position on the other player's table
	 */
	private void handleStickMotion(Element msg) {
		// Updates from an earlier move are dropped.
		int moveNo = Integer.parseInt(msg.getAttributeValue("moveId"));
		if (this.moveId == moveNo) {
			double directionDegrees = Double.parseDouble(msg.getAttributeValue("rot"));
			// The angle in degrees becomes a unit direction; for example, 90 gives roughly (0, 1),
			// and normalize removes rounding drift.
			double directionRadians = MathUtils.toRadians(directionDegrees);
			double dx = Math.cos(directionRadians);
			double dy = Math.sin(directionRadians);
			cue.direction = new Vector2(dx, dy).normalize();
			double sx = Double.parseDouble(msg.getAttributeValue("sx"));
			double sy = Double.parseDouble(msg.getAttributeValue("sy"));
			double cx = cueBall.position.x;
			double cy = cueBall.position.y;
			// The cue offset is recovered as the distance from the cue ball to the sent stick
			// point, the inverse of what onCueRotated sends.
			cue.offset = MathUtils.distance(new Point2(sx, sy), new Point2(cx, cy));
			// Redrawn only after both the direction and the offset have changed.
			updateGhostBall();
		}
	}

	private void handleAssignBalls(Element msg) {
		String player1 = msg.getAttributeValue("player1");
		String player2 = msg.getAttributeValue("player2");
	}

	/**
	 * Ends aiming for a game with no winner; players get a Start button only when both seats are
	 * filled, and spectators get only the text.
	 */
	private void handleGameOverRemi(Element msg) {
		endAiming();
		boolean canStart = tableInfo.player1 != null && tableInfo.player2 != null;
		if ("player".equals(role)) {
			showMessage("Black ball pocketed at breakshot. No winner, no points updated! \nFor new game tap the screen.", canStart ? "Start" : null, canStart ? ACTION_START : ACTION_NONE);
		} else {
			showMessage("Black ball pocketed at breakshot. No winner, no points updated!", null, ACTION_NONE);
		}
	}

	/**
	 * Null until the first move_granted names the player on the move.
	 */
	@Override
	protected String getCurrentPlayerName() {
		return currentPlayerName;
	}

	/**
	 * Turns the local cue direction into an angle and a stick point for the opponent's
	 * handleStickMotion.
	 */
	@Override
	protected void onCueRotated() {
		// send stick position to opponent
		long now = System.currentTimeMillis();
		double rot = 0;
		// atan2 gives the angle in degrees; a zero x component is mapped straight to 90 when y is
		// positive and to -90 otherwise, e.g. (0, -1) gives -90.
		if (cue.direction.x != 0) {
			rot = MathUtils.toDegrees(Math.atan2(cue.direction.y, cue.direction.x));
		} else {
			if (cue.direction.y > 0) {
				rot = 90;
			} else {
				rot = -90;
			}
		}
		// Stick point = cue ball + offset × direction; a ball at (100, 50) with offset 20 and
		// direction (1, 0) gives (120, 50).
		double sx = cueBall.position.x + cue.offset * cue.direction.x;
		double sy = cueBall.position.y + cue.offset * cue.direction.y;
		// Rotations within 2000 ms of the last send are dropped, not queued.
		if (now - lastSendMillis > 2000) {
			Element move = MessageFactory.stickMotionMessage(tableInfo.id, rot, sx, sy);
			connection.send(move, true);
			lastSendMillis = now;
		}
	}

	/**
	 * Sends a message with current cue ball position to opponent
	 */
	@Override
	protected void onWhitePlaced() {
		// Once the white ball is placed (Done) it can no longer be moved, so aiming restarts in
		// AIMING mode.
		whiteInHand = false;
		setAimActive(cue.visible);
		// The opponent's handleWhiteMoved applies this position to its own cue ball.
		Element move = MessageFactory.whiteMovedMessage(tableInfo.id, cueBall.position.x, cueBall.position.y);
		connection.send(move, true);
	}

	/**
	 * Hides the cue, blocks touch if a UI is attached and sets mode NONE, which also stops update
	 * from timing out the turn.
	 */
	private void endAiming() {
		cue.visible = false;
		if (view != null)
			view.disableTouch();
		state = TableMode.NONE;
	}

	/**
	 * whiteInHand picks the mode: MOVE_WHITE lets the cue ball be placed first, while AIMING goes
	 * straight to the shot.
	 */
	private void beginAiming() {
		cue.visible = true;
		if (view != null)
			view.enableTouch();
		state = whiteInHand ? TableMode.MOVE_WHITE : TableMode.AIMING;
	}

	/**
	 * Shows the result: banner and tip first, then sound and text chosen by whether the local user
	 * won and by each side's updateResult; spectators see only the winner's name.
	 */
	private void handleGameOver(Element msg) {
		boolean tipShown = false;
		if (view != null && view.getContext() instanceof MultiPlayerGameActivity) {
			((MultiPlayerGameActivity) view.getContext()).showBannerAd();
			tipShown = view.showTipIfReady();
		}
		// end aiming only if no tip is displayed
		if (!tipShown)
			endAiming();
		// With no winner element the game ended without a result; when winner is present, a looser
		// element with the same fields must be present too.
		Element winner = msg.getChild("winner");
		Element looser = msg.getChild("looser");
		boolean canStart = tableInfo.player1 != null && tableInfo.player2 != null;
		if (winner != null) {
			String winnerName = winner.getChildText("name");
			long winnerId = Long.parseLong(winner.getChildText("id"));
			int winnerUpdateResult = Integer.parseInt(winner.getChildText("updateResult"));
			int winnerDailyLimit = Integer.parseInt(winner.getChildText("dailyMatchLimit"));
			boolean winnerIsPremium = "true".equalsIgnoreCase(winner.getChildText("premium"));
			int looserUpdateResult = Integer.parseInt(looser.getChildText("updateResult"));
			int looserDailyLimit = Integer.parseInt(looser.getChildText("dailyMatchLimit"));
			boolean looserIsPremium = "true".equalsIgnoreCase(looser.getChildText("premium"));
			if ("player".equalsIgnoreCase(role)) {
				// Texts for no-points reasons, keyed by updateResult. Code 4 adds .premium or
				// .normal and fills {0} with the daily limit; e.g. result 4, not premium, limit 10
				// gives "...(10 games per day)!".
				Map<String, String> messages = new HashMap<String, String>();
				messages.put("no.pts.reason.2", "\nNo points earned since you already played against this player in last 24 hours!");
				messages.put("no.pts.reason.3", "\nNo points earned since both players coming from same IP address!");
				messages.put("no.pts.reason.4.normal", "\nNo points earned since you reached daily points limit ({0} games per day)!");
				messages.put("no.pts.reason.4.premium", "\nNo points earned since you reached daily points limit ({0} games per day)!");
				// The local user won when the winner id equals the connection's userId.
				if (winnerId == connection.userId) {
					if (view != null)
						((MultiPlayerGameUI) view).playApplause();
					// message to display
					String youWonMessage = "Congratulations! You won!\n";
					if (winnerUpdateResult == RESULT_POINTS_EARNED) {
						// The points come from a pointsEarned attribute of winner, not from a
						// child element like the other fields.
						youWonMessage = "Congratulations! You won!\n \nYou earned " + Integer.parseInt(winner.getAttributeValue("pointsEarned")) + " points.";
					} else if (winnerUpdateResult == RESULT_DAILY_LIMIT) {
						youWonMessage = "Congratulations! You won!\n" + messages.get("no.pts.reason." + winnerUpdateResult + "." + (winnerIsPremium ? "premium" : "normal")).replace("{0}", winnerDailyLimit + "");
					} else if (winnerUpdateResult == RESULT_SAME_IP || winnerUpdateResult == RESULT_RECENT_OPPONENT) {
						youWonMessage = "Congratulations! You won!\n" + messages.get("no.pts.reason." + winnerUpdateResult);
					}
					if (winnerUpdateResult == RESULT_DAILY_LIMIT) {
					}
					// With both seats filled the user gets a Start button; otherwise the text says
					// a new opponent is awaited and no button is set.
					showMessage(youWonMessage + (canStart ? "\nFor new game tap the screen." :
							"\nWaiting for new opponent..."), canStart ? "Start" : null, canStart ?
							ACTION_START : ACTION_NONE);
				} else {
					if (view != null)
						((MultiPlayerGameUI) view).playBoo();
					// message to display
					String youLostMessage = "Sorry, you lost!";
					if (looserUpdateResult == RESULT_POINTS_EARNED) {
						// The number of points lost is fixed text here, not read from the message.
						youLostMessage = "Sorry, you lost!" + " \nYou lost 5 points!";
					} else if (looserUpdateResult == RESULT_DAILY_LIMIT) {
						youLostMessage = "Sorry, you lost!" + messages.get("no.pts.reason." + looserUpdateResult + "." + (looserIsPremium ? "premium" : "normal")).replace("{0}", looserDailyLimit + "");
					} else if (looserUpdateResult == RESULT_SAME_IP || looserUpdateResult == RESULT_RECENT_OPPONENT) {
						youLostMessage = "Sorry, you lost!" + messages.get("no.pts.reason." + looserUpdateResult);
					}
					showMessage(youLostMessage + (canStart ? "\nFor new game tap the screen" : "\nWaiting for new opponent..."), canStart ? "Start" : null, canStart ? ACTION_START : ACTION_NONE);
				}
			} else {
				showMessage(winnerName + " won!", null, ACTION_NONE);
			}
		} else {
			if ("player".equalsIgnoreCase(role)) {
				// Unlike handleGameOverRemi, this path offers Start without checking that both
				// seats are filled.
				showMessage("Black ball pocketed at breakshot. \nNo winner, no points updated!\n\nFor new game tap the screen.", "Start", ACTION_START);
			}
		}
		if (view != null && "player".equalsIgnoreCase(role))
			view.updateUi();
	}

	/**
	 * Stores the message, button text and button action to display
	 */
	protected void showMessage(String newMessage, String buttonName, int actionType) {
		this.message = newMessage;
		this.buttonText = buttonName;
		this.actionType = actionType;
	}

	/**
	 * Replays a shot the server sends for the current move: the i and j children are the shot
	 * vector passed to shoot, and then the turn ends locally.
	 */
	private void handleMove(Element msg) {
		long moveId = Long.parseLong(msg.getAttributeValue("id"));
		String playerName = msg.getChild("player").getChildText("name");
		// The field moveId decides here, not the local long of the same name; messages for other
		// moves change nothing.
		if (this.moveId == moveId) {
			double dx = Double.parseDouble(msg.getChildText("i"));
			double dy = Double.parseDouble(msg.getChildText("j"));
			turnStatus = null;
			shoot(dx, dy);
			cue.dirty = false;
			endAiming();
		}
	}

	/**
	 * Passes a short notice to the UI, if any
	 */
	private void showToast(String message, int length) {
		if (view != null)
			view.showMessage(message, length);
	}

	/**
	 * Starts a turn, and the order of steps matters: the previous shot is aborted, the turn fields
	 * are set, the balls are loaded from the server's lists, and only then is the cue ball
	 * position saved for timeouts and the cue shown to the mover.
	 */
	private void handleMoveGranted(Element msg) {
		abortShot();
		long id = Long.parseLong(msg.getChild("user").getChildText("id"));
		String name = msg.getChild("user").getChildText("name");
		currentPlayerName = name;
		// Each turn gets a fresh countdown, which update checks.
		shotTimer.restart();
		myTurn = connection.userId == id;
		moveId = Integer.parseInt(msg.getChildText("moveNo"));
		whiteInHand = "true".equalsIgnoreCase(msg.getChildText("whiteInHand"));
		turnStatus = myTurn ? "You are on the move!" : name + " is on the move!";
		// if turn has been granted because of a fault show another message
		if (whiteInHand) {
			// The mover is told they may place the white ball, the other player is told their
			// fault allowed it, and spectators get no notice.
			if (id == connection.userId) {
				showToast("You can move white ball since opponent made fault!", 0);
			} else if ("player".equalsIgnoreCase(role)) {
				showToast(name + " can move white ball since you made fault!", 0);
			}
		}
		Element finalHoleElement = msg.getChild("finalHole");
		String finalHole = null;
		boolean canChangeFinalHole = false;
		if (finalHoleElement != null) {
			finalHole = finalHoleElement.getText();
			canChangeFinalHole = "true".equalsIgnoreCase(finalHoleElement.getAttributeValue("canChange"));
		}
		String ballsOnTable = msg.getChildText("ballsOnTable");
		String ballsInHole = msg.getChildText("falledInBalls");
		Element assignedBallsElement = msg.getChild("assignedBalls");
		// The attributes go to the trackers by seat, player1 then player2, whatever the local
		// names suggest. A missing or blank value leaves that seat's group unassigned, e.g.
		// player1="p" and player2="" give "p" and null.
		if (assignedBallsElement != null) {
			String myBalls = assignedBallsElement.getAttributeValue("player1");
			String opponentBalls = assignedBallsElement.getAttributeValue("player2");
			player1Tracker.ballType = myBalls != null && myBalls.trim().length() > 0 ? myBalls : null;
			player2Tracker.ballType = opponentBalls != null && opponentBalls.trim().length() > 0 ? opponentBalls : null;
		}
		// Reset first, so a message without finalHole clears the previous pocket.
		finalHoleIndex = -1;
		if (finalHole != null) {
			setFinalHoleIndex(Integer.parseInt(finalHole));
		}
		loadState(ballsOnTable, ballsInHole);
		// Saved after loadState, so a timeout in MOVE_WHITE restores the position the server sent.
		savedCueBallPosition = cueBall.position;
		// Shows the cue to the mover only; the branch below may then switch the mover to choosing
		// a pocket.
		setAimActive(myTurn);
		if (myTurn) {
			// only the player on the move can choose the final hole
			// The player on the move must choose a pocket before aiming; the Done action resumes
			// through confirmHoleChoice.
			if (canChangeFinalHole) {
				endAiming();
				chooseHole();
				showMessage("Arrow shows your designated pocket.\nYou can choose another by taping on it.\nTap this message after you  choosed it.", "Done", ACTION_DONE);
			} else {
				beginAiming();
			}
		} else {
			endAiming();
		}
		// Cleared so that onTurnEnd, which returns early in slowMode, reports this turn's result.
		slowMode = false;
	}

	/**
	 * Ends the pocket prompt: the mover returns to AIMING, then sendHoleChoice sends the index and
	 * reactivates aiming, which gives MOVE_WHITE instead when whiteInHand is set.
	 */
	protected void confirmHoleChoice() {
		updateTurnState();
		sendHoleChoice(finalHoleIndex);
	}

	private void chooseHole() {
		state = TableMode.CHOOSE_HOLE;
	}

	/**
	 * Only the player on the move may aim; everyone else waits in NONE.
	 */
	private void updateTurnState() {
		state = myTurn ? TableMode.AIMING : TableMode.NONE;
	}

	public void setFinalHoleIndex(int holeIndex) {
		this.finalHoleIndex = holeIndex;
	}

	/**
	 * Pocket ball and update game status
	 */
	@Override
	protected void pocketBall(Ball dropped, Ball pocket, boolean restoring) {
		dropped.speed = 0;
		ShotTracker tracker = null;
		if (dropped.name.charAt(0) == 'p' || dropped.name.charAt(0) == 'o') {
			if (player1Tracker.ballType != null) {
				tracker = dropped.name.startsWith(player1Tracker.ballType) ? player1Tracker : player2Tracker;
			} else if (currentPlayerName.equals(tableInfo.player1)) {
				tracker = player1Tracker;
			} else {
				tracker = player2Tracker;
			}
		} else {
			if (currentPlayerName != null && currentPlayerName.equals(tableInfo.player1))
				tracker = player1Tracker;
			else
				tracker = player2Tracker;
		}
		if (tracker != null) {
			tracker.addEntry(dropped, pocket);
			ShotTracker another = tracker == player1Tracker ? player2Tracker : player1Tracker;
			another.ballType = tracker.ballType.equals("p") ? "o" : "p";
		}
		storeBall(dropped, pocket, restoring);
	}

	/**
	 * Returns the ball group assigned to the given player name, or null if
	 * groups are not assigned yet
	 */
	@Override
	protected String ballTypeOf(String playerName) {
		if (player1Tracker.ballType == null || playerName == null) {
			return null;
		}
		if (playerName.equals(tableInfo.player1))
			return player1Tracker.ballType;
		else
			return player2Tracker.ballType;
	}

	/**
	 * Each switch starts from a zero cue offset with the ghost ball redrawn; beginAiming or
	 * endAiming then sets visibility, touch and mode.
	 */
	private void setAimActive(boolean active) {
		cue.offset = 0;
		updateGhostBall();
		cue.visible = active;
		if (active) {
			beginAiming();
		} else {
			endAiming();
		}
		cue.dirty = true;
	}

	/**
	 * Anyone who leaves triggers a notice. If a seated player left, the turn stops with myTurn
	 * false and mode NONE, so update will not force a timeout strike.
	 */
	private void handleUserLeft(Element msg) {
		long id = Long.parseLong(msg.getChild("user").getChildText("id"));
		String name = msg.getChild("user").getChildText("name");
		showToast(name + " left the game!", 1);
		// a match participant left the game: stop the current turn
		if (name.equals(tableInfo.player1) || name.equals(tableInfo.player2)) {
			myTurn = false;
			shotTimer.tick();
			endAiming();
			turnStatus = null;
		}
		if (view != null && view.getContext() instanceof MultiPlayerGameActivity) {
			((MultiPlayerGameActivity) view.getContext()).showBannerAd();
		}
	}

	private void handleUserJoined(Element msg) {
		// This local role is the joining user's role, not the field.
		String role = msg.getChild("user").getChildText("role");
		long id = Long.parseLong(msg.getChild("user").getChildText("id"));
		String name = msg.getChild("user").getChildText("name");
		// Only another player's arrival refreshes the UI and the status; the local user's own join
		// is ignored here.
		if ("player".equalsIgnoreCase(role) && id != connection.userId) {
			if (view != null)
				view.updateUi();
			turnStatus = name + " joined to play!";
		}
		if ("spectator".equalsIgnoreCase(role)) {
			showToast(name + " joined as spectator!", 1);
		}
	}

	/**
	 * Racks using the offsets from the message, 0 when an attribute is missing, and removes the
	 * waiting prompt.
	 */
	private void handleStart(Element msg) {
		double rackOffsetX = msg.getAttribute("xoffset") != null ? Double.parseDouble(msg.getAttributeValue("xoffset")) : 0.0;
		double rackOffsetY = msg.getAttribute("yoffset") != null ? Double.parseDouble(msg.getAttributeValue("yoffset")) : 0.0;
		rackBalls(rackOffsetX, rackOffsetY);
		showMessage(null, null, ACTION_NONE);
		if (view != null && "player".equalsIgnoreCase(role)) {
			view.updateUi();
			// The match count goes up only for a player with a UI attached.
			AppConfig.getInstance().incrementMatchCount();
		}
		// The opponent is the seat that does not hold the local name: if player1 matches, player2
		// is taken, otherwise player1.
		opponentName = connection.userName.equals(tableInfo.player1) ? tableInfo.player2 : tableInfo.player1;
		if (view != null && view.getContext() instanceof MultiPlayerGameActivity)
			((MultiPlayerGameActivity) view.getContext()).hideBannerAd();
	}

	private void handleChat(Element msg) {
		String name = msg.getChild("sender").getChildText("name");
		long id = Long.parseLong(msg.getChild("sender").getChildText("id"));
		if (id != connection.userId) {
			String text = msg.getChildText("text");
		}
	}

	/**
	 * Plays the local shot and sends it. myTurn is cleared before updateTurnState, so the mode
	 * ends in NONE and update does not strike again.
	 */
	@Override
	protected void strike(double dx, double dy, boolean timedOut) {
		shotTimer.tick();
		myTurn = false;
		turnStatus = null;
		endAiming();
		cue.dirty = false;
		clearPendingState();
		updateTurnState();
		// The shot is played locally before the move is sent, so both tables simulate the same
		// shot.
		shoot(dx, dy);
		// timedOut tells the server whether the shot came from the clock (zero power, from update)
		// or from the user.
		Element move = MessageFactory.moveMessage(dx, dy, moveId, tableInfo.id, timedOut);
		connection.send(move, true);
	}

	@Override
	public void onTurnEnd(String pocketedIDs, String positions, String firstHit) {
		// No result is sent in slowMode; handleMoveGranted clears that flag at the start of each
		// turn.
		if (slowMode) {
			return;
		}
		// Reports the finished turn for the current moveId, with the pocketed ids, ball positions
		// and first ball hit as the caller gives them.
		Element msg = MessageFactory.moveFinishedMessage(moveId, tableInfo.id, pocketedIDs, positions, firstHit);
		connection.send(msg, true);
	}

	/**
	 * Sends the chosen pocket, then re-enables aiming and removes the Done prompt.
	 */
	public void sendHoleChoice(int holeIndex) {
		clearPendingState();
		Element msg = MessageFactory.changeFinalHoleMessage(holeIndex, tableInfo.id);
		connection.send(msg, true);
		setAimActive(true);
		showMessage(null, null, ACTION_NONE);
	}

	/**
	 * playerCount is read from the old record before it is replaced. If both old seats were filled
	 * and new player2 is null, the prompt is "Opponent left"; a seat that was empty before gives
	 * "Waiting". The trackers are emptied for the new match.
	 */
	public void updateTableInfo(MatchRecord tableInfo) {
		int playerCount = this.tableInfo.player1 != null && this.tableInfo.player2 != null ? 2 : 1;
		player1Tracker.clear();
		player2Tracker.clear();
		this.tableInfo = tableInfo;
		if ("player".equals(role)) {
			if (!(tableInfo.player1 != null && tableInfo.player2 != null && "player".equals(role))) {
				if (playerCount == 2) {
					showMessage("Opponent left the game. \nWaiting for new opponent.", "Quit", ACTION_QUIT);
				} else {
					showMessage("Waiting for opponent...", "Quit", ACTION_QUIT);
				}
			} else {
				showMessage("Tap the screen when ready to start the game.", "Start", ACTION_START);
			}
		}
	}

	public MatchRecord getTableInfo() {
		return tableInfo;
	}

	private void clearPendingState() {
	}

	/**
	 * Only asks the server to start; the table is racked when a start message reaches handleStart.
	 */
	public void startGame() {
		Element msg = MessageFactory.gameStartMessage(tableInfo.id);
		connection.send(msg, true);
	}
}
