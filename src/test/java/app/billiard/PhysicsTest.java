/*
 * Drives a two-player table tick by tick, with no view, to check cushion rebounds, a head-on
 * collision and where a pocketed cue ball is put back.
 */
package app.billiard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhysicsTest {
	private TwoPlayersGame game;

	@Before
	public void setUp() {
		game = Tables.newMatch();
	}

	@Test
	public void cushionsBounceTheBallBackOntoTheTable() {
		Ball cue = GameWorld.cueBall;
		double x = cue.position.x;
		double minY = 100, maxY = 0;
		// The stroke runs along y only, so x must not drift; the loop ends when state leaves NONE
		// or after 3000 ticks.
		game.strike(0, 75, false);
		for (int i = 0; i < 3000 && game.state == TableMode.NONE; i++) {
			game.update();
			minY = Math.min(minY, cue.position.y);
			maxY = Math.max(maxY, cue.position.y);
		}
		assertTrue(game.balls.contains(cue));
		assertEquals(x, cue.position.x, 1e-6);
		// a ball's centre meets the long cushions at y 5.81 and 30.69: reached, never crossed
		assertTrue(minY > 5.8 && minY < 5.9);
		assertTrue(maxY < 30.7 && maxY > 30.6);
		// The shot touched no other ball, and the turn has passed to player2.
		assertSame(game.player2, game.currentPlayer);
	}

	@Test
	public void aBallHitHeadOnTakesTheSpeed() {
		Ball cue = GameWorld.cueBall;
		Ball apex = Tables.ball(game, "p1");
		// Lining p1 up with the cue ball makes the stroke toward smaller x a head-on hit.
		apex.position.y = cue.position.y;
		game.strike(-15, 0, false);
		double before = 0;
		// before keeps the cue ball's speed from the last tick before p1 starts to move.
		while (apex.speed == 0) {
			before = cue.speed;
			game.update();
		}
		// The struck ball leaves with 90 percent of the cue ball's speed, so 1.0 before gives 0.9,
		// while the cue ball all but stops.
		assertEquals(0.9 * before, apex.speed, 0.01);
		assertTrue(cue.speed < 0.01);
		assertTrue(apex.direction.x < -0.99);
	}

	@Test
	public void aPocketedWhiteIsPutBackOffTheOtherBalls() {
		Ball cue = GameWorld.cueBall;
		Point2 spot = cue.position.copy();
		Ball p1 = Tables.ball(game, "p1");
		p1.position = spot.copy();
		// The white starts level with pocket 1 at y 18 and is struck toward smaller y, into that
		// pocket; p1 now sits on the white's first spot.
		game.setCueBallPosition(GameWorld.pockets.get(1).position.x, 18);
		game.strike(0, -30, false);
		Tables.play(game);
		assertTrue(cue.inPlay);
		assertTrue(game.balls.contains(cue));
		// The white comes back at its first spot's y but at least two units from p1, which
		// occupies that spot.
		assertTrue(cue.position.distanceTo(p1.position) >= 2);
		assertEquals(spot.y, cue.position.y, 1e-6);
		assertSame(game.player2, game.currentPlayer);
		assertFalse(game.ballInHand);
	}
}
