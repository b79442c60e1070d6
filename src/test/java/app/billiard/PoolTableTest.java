/*
 * Checks the phone player in a single-player PoolTable stepped by hand: that its shot heads for
 * the ghost ball with the cue pointing the other way, and which pocket its planner picks.
 */
package app.billiard;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PoolTableTest {

	@Test
	public void thePhoneShowsTheShotItPlays() throws InterruptedException {
		PoolTable table = new PoolTable(Difficulty.HARD, 32, 16);
		table.stopLoop();
		table.initialize();
		table.resetMatch();
		Ball cue = GameWorld.cueBall;
		Tables.ball(table, "p1").position = new Point2(29.475, 10);
		// p1 lies 2.5 units left of the cue ball, on the same line.
		table.setCueBallPosition(31.975, 10);
		// A zero stroke that moves nothing hands the turn to the phone.
		Tables.shoot(table);
		assertSame(table.phonePlayer, table.currentPlayer);
		// The phone's stroke comes later on its own, so the test polls up to 500 times 10 ms for
		// the cue ball to move.
		for (int i = 0; i < 500 && cue.speed == 0; i++) Thread.sleep(10);
		assertTrue(cue.speed > 0);
		Vector2 toGhost = new Vector2(GameWorld.ghostBall.position.x - cue.position.x, GameWorld.ghostBall.position.y - cue.position.y);
		assertTrue(toGhost.dot(cue.direction) > 0);
		// The cue points opposite the ball's travel, a dot product below -0.99.
		assertTrue(table.cue.direction.dot(cue.direction) < -0.99);
	}

	@Test
	public void thePhoneTakesTheStraightShotUnlessItsPathIsBlocked() {
		PoolTable table = new PoolTable(Difficulty.HARD, 32, 16);
		table.stopLoop();
		table.initialize();
		Ball p1 = Tables.ball(table, "p1");
		Ball o1 = Tables.ball(table, "o1");
		// Only the cue ball, p1 and o1 stay on the table, and player 2 gets group p.
		table.balls.retainAll(Arrays.asList(GameWorld.cueBall, p1, o1));
		table.player2Tracker.ballType = "p";
		// cue, ball and the top middle pocket in a line; the top corners would be 66 degree cuts
		p1.position = new Point2(GameWorld.pockets.get(1).position.x, 15);
		GameWorld.cueBall.position = new Point2(p1.position.x, 25);
		o1.position = new Point2(10, 30);
		assertSame(GameWorld.pockets.get(1), table.planner.findBestShot().to);
		// a ball beside the cue's path to p1
		o1.position = new Point2(p1.position.x + 1.7, 18);
		// With o1 1.7 units beside the straight path, the planner picks pocket 2 instead.
		assertSame(GameWorld.pockets.get(2), table.planner.findBestShot().to);
	}
}
