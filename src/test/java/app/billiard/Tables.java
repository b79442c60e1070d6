package app.billiard;

/** Sets up a two-player table and plays its turns with the game's own tick, no view attached. */
class Tables {

	static TwoPlayersGame newMatch() {
		TwoPlayersGame game = new TwoPlayersGame("Ann", "Bob", 32, 16);
		// With the loop stopped, only explicit update() calls advance the game.
		game.stopLoop();
		game.initialize();
		game.resetMatch();
		return game;
	}

	/** Runs the game loop's tick until the next turn is set up or the match is over. */
	static void play(PoolGame game) {
		// Capped at 3000 ticks so a turn that never settles cannot hang a test.
		for (int i = 0; i < 3000 && game.state == TableMode.NONE && game.actionType != PoolGame.STATE_START; i++) {
			game.update();
		}
	}

	/** Puts the ball inside the mouth of a pocket, rolling slowly into it. */
	static void roll(GameWorld game, String name, int hole) {
		Ball pocket = GameWorld.pockets.get(hole);
		Vector2 d = game.directionTo(pocket);
		Ball ball = ball(game, name);
		// One unit back from the pocket's centre, heading into it at speed 0.01.
		ball.position = new Point2(pocket.position.x - d.x, pocket.position.y - d.y);
		ball.direction = d;
		ball.speed = 0.01;
	}

	static Ball ball(GameWorld game, String name) {
		for (Ball b : game.balls) {
			if (b.name.equals(name)) return b;
		}
		throw new AssertionError(name + " is not on the table");
	}

	/** A shot whose only moving balls are those rolled into pockets. */
	static void shoot(PoolGame game) {
		// A zero strike: the cue stays put, and only balls set rolling beforehand move.
		game.strike(0, 0, false);
		play(game);
	}
}
