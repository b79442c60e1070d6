package app.billiard;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PoolTableTest {

	@Test
	public void thePhoneShowsTheShotItPlays() throws InterruptedException {
		PoolTable table = new PoolTable(Difficulty.HARD, 32, 16);
		table.stopLoop();
		table.simulate();
		table.resetMatch();
		Ball cue = GameWorld.cueBall;
		Tables.ball(table, "p1").position = new Point2(29.475, 10);
		table.setCueBallPosition(31.975, 10);
		Tables.shoot(table);
		assertSame(table.phonePlayer, table.currentPlayer);
		for (int i = 0; i < 500 && cue.speed == 0; i++) Thread.sleep(10);
		assertTrue(cue.speed > 0);
		Vector2 toGhost = new Vector2(GameWorld.ghostBall.position.x - cue.position.x, GameWorld.ghostBall.position.y - cue.position.y);
		assertTrue(toGhost.dot(cue.direction) > 0);
		assertTrue(table.cue.direction.dot(cue.direction) < -0.99);
	}
}
