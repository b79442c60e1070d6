/*
 * Checks eight-ball rules on a two-player match, played by rolling chosen balls into pocket mouths
 * and shooting a stroke with no power: group assignment, a foul on the opponent's ball, the black
 * on the break, the pocket named after the seventh ball, and winning or losing on the black.
 */
package app.billiard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PoolRulesTest {
	private TwoPlayersGame game;

	@Before
	public void setUp() {
		game = Tables.newMatch();
	}

	@Test
	public void firstPocketedBallAssignsGroupsAndKeepsTheTurn() {
		Ball p3 = Tables.ball(game, "p3");
		// Only p3 moves on the zero-power shot, dropping into pocket 0.
		Tables.roll(game, "p3", 0);
		Tables.shoot(game);
		assertFalse(game.balls.contains(p3));
		// A pocketed ball leaves the balls list as STORED, and the shooter keeps the turn and aims
		// again.
		assertEquals(BallState.STORED, p3.state);
		assertSame(game.player1, game.currentPlayer);
		assertEquals(TableMode.AIMING, game.state);
		// Player 1 pocketed a p ball, so p is his group and o goes to player 2.
		assertEquals("p", game.player1Tracker.ballType);
		assertEquals("o", game.player2Tracker.ballType);
	}

	@Test
	public void hittingTheOpponentsBallFirstGivesBallInHand() {
		Tables.roll(game, "p3", 0);
		Tables.shoot(game);
		Ball o1 = Tables.ball(game, "o1");
		// o1 sits 4 units left of the cue ball on its line, so the stroke toward smaller x hits
		// the opponent's ball first.
		o1.position = new Point2(GameWorld.cueBall.position.x - 4, GameWorld.cueBall.position.y);
		game.strike(-3, 0, false);
		Tables.play(game);
		assertSame(game.player2, game.currentPlayer);
		// The foul passes the turn and player 2 places the white.
		assertEquals(TableMode.MOVE_WHITE, game.state);
	}

	@Test
	public void blackOnTheFirstShotEndsWithNoWinner() {
		Tables.roll(game, "crna", 3);
		Tables.shoot(game);
		// The match is back at STATE_START without a winner.
		assertEquals(PoolGame.STATE_START, game.actionType);
		assertTrue(game.message.startsWith("Black ball pocketed at first shot."));
	}

	/** Ann pockets six solids, then the seventh, the last one still dropping when all else stops. */
	private void sevenDown() {
		String[] six = {"p1", "p2", "p3", "p4", "p5", "p6"};
		for (int i = 0; i < six.length; i++) Tables.roll(game, six[i], i);
		Tables.shoot(game);
		Tables.roll(game, "p7", 2);
		Tables.shoot(game);
	}

	@Test
	public void seventhBallDesignatesItsPocket() {
		sevenDown();
		assertEquals(7, game.player1Tracker.entries.size());
		assertEquals(0, game.player2Tracker.entries.size());
		// The seventh ball dropped into pocket 2, so player 1's flag records hole index 2 and he
		// stays in CHOOSE_HOLE.
		CountFlag flag = (CountFlag) game.finalHoles.get(game.player1);
		assertNotNull(flag);
		assertEquals(2, flag.holeIndex);
		assertSame(game.player1, game.currentPlayer);
		assertEquals(TableMode.CHOOSE_HOLE, game.state);
	}

	@Test
	public void blackInTheDesignatedPocketWins() {
		sevenDown();
		game.confirmHoleChoice();
		// The black goes into the same pocket 2 that the flag recorded.
		Tables.roll(game, "crna", 2);
		Tables.shoot(game);
		assertEquals(PoolGame.STATE_START, game.actionType);
		assertTrue(game.message.startsWith("Ann won the match!"));
	}

	@Test
	public void blackInAnotherPocketLoses() {
		sevenDown();
		game.confirmHoleChoice();
		// Pocket 5 is not the recorded pocket 2, so the shooter loses.
		Tables.roll(game, "crna", 5);
		Tables.shoot(game);
		assertTrue(game.message.startsWith("Bob won the match!"));
	}

	@Test
	public void blackWithTheWhiteLoses() {
		sevenDown();
		game.confirmHoleChoice();
		Tables.roll(game, "crna", 2);
		// The black drops in its recorded pocket but the white drops too on the same shot, and
		// that loses.
		Tables.roll(game, "bijela", 4);
		Tables.shoot(game);
		assertTrue(game.message.startsWith("Bob won the match!"));
	}

	@Test
	public void eachGroupGoesToItsOwnTrackerWhenPlayerTwoPocketsFirst() {
		// The second resetMatch gives the break to player 2.
		game.resetMatch();
		assertSame(game.player2, game.currentPlayer);
		Tables.roll(game, "p1", 0);
		Tables.roll(game, "o1", 1);
		// One ball of each group drops on player 2's shot: p goes to player 2, o to player 1, one
		// entry each, and the turn passes to player 1.
		Tables.shoot(game);
		assertEquals("p", game.player2Tracker.ballType);
		assertEquals(1, game.player2Tracker.entries.size());
		assertEquals("o", game.player1Tracker.ballType);
		assertEquals(1, game.player1Tracker.entries.size());
		assertSame(game.player1, game.currentPlayer);
	}
}
