package app.billiard;

class AiShotRunnable implements Runnable {

     final PoolTable.ShotPlanner planner;

    AiShotRunnable(PoolTable.ShotPlanner planner) {
        this.planner = planner;
    }

    public void run() {
        Vector2 noiseDirection;
        float noise;
        Vector2 v = null;
		
		// EASY always adds aim error; MEDIUM adds it only when shotCount is even, so every other shot.
		boolean applyMistakes = (planner.table.difficulty == Difficulty.EASY 
			|| (planner.table.difficulty == Difficulty.MEDIUM && planner.shotCount%2 == 0));
		
        PoolTable.ShotPlanner.Candidate bestCandidate = planner.findBestShot();
        
        if (bestCandidate != null) {
			
			// When shooting at the eight ball, the target's type character at index 1 is stored as
			// this player's chosen value before aiming.
			if (bestCandidate.from == PoolTable.eightBall) {
				//when the AI shoots at the eight ball, the target hole is chosen first
				int holeIndex = Integer.parseInt("" + bestCandidate.to.name.charAt(1));
				planner.table.finalHoles.put(planner.table.phonePlayer, new CountFlag(holeIndex, true));
			}

			Vector2 ballToPocketDirection = planner.table.directionTo(bestCandidate.to);
			double startX = 0.0D, startY = 0.0D;
			// The aim point sits one target radius back from the target, on the side away from its
			// pocket direction.
			Point2 targetSegStart = new Point2(bestCandidate.to.position.x - ballToPocketDirection.x * bestCandidate.to.radius, 
				bestCandidate.to.position.y - ballToPocketDirection.y * bestCandidate.to.radius);

			v = (new LineSegment(bestCandidate.from.position, targetSegStart)).getUnitDirection().normalize();
			double radius = bestCandidate.from.radius;
			// The cue start point is two radii behind the object ball, along the aim line.
			startX = bestCandidate.from.position.x - v.x * radius * 2D;
			startY = bestCandidate.from.position.y - v.y * radius * 2D;
			
			if(applyMistakes) {
				//Adding a little noise to make the direction not perfectly accurate
				noiseDirection = (new Vector2(startX - PoolTable.cueBall.position.x, startY - PoolTable.cueBall.position.y)).normalize().perpendicular().copy();
				// randomOffset lies in [-0.15, -0.075); after adding -0.05 the offset is always
				// negative, within [-0.2, -0.125).
				float randomOffset = (float)(Math.random() * .075f - .15f);
				noise = randomOffset + (randomOffset < 0 ? -.05f : .05f);
				startX += noiseDirection.x * noise;
				startY += noiseDirection.y * noise;
			}
			               
            planner.table.cue.direction = (new Vector2(startX - PoolTable.cueBall.position.x, startY - PoolTable.cueBall.position.y)).normalize().negate();
            planner.table.updateGhostBall();
            
            //wait before striking
            try {
                // Pauses the AI thread for two seconds so the aim is visible before the shot.
                Thread.sleep(2000L);
            } catch (InterruptedException ignored) {
            }
			
            PoolTable.cueBall.direction = planner.table.cue.direction.negate();
            // The unit direction is scaled by 50 to give the strike velocity.
            planner.table.strike(PoolTable.cueBall.direction.x * 50.0, PoolTable.cueBall.direction.y * 50.0, false);
            // Advancing shotCount alternates the MEDIUM error pattern.
            planner.shotCount++;

        } else {
			//no shot found: strike in a random direction
			planner.table.strike((Math.random() * 2 - 1) * 50.0, (Math.random() * 2 - 1) * 50.0, false);
        }
		
    }
}
