package app.billiard;

class AiShotRunnable implements Runnable {

     final PoolTable.ShotPlanner holder;

    AiShotRunnable(PoolTable.ShotPlanner shotplanner) {
        holder = shotplanner;
    }

    public void run() {
        Vector2 smallNoise;
        float noise;
        Vector2 v = null;
		
		// EASY always adds aim error; MEDIUM adds it only when depth is even, so every other shot.
		boolean applyMistakes = (holder.table.difficulty == Difficulty.EASY 
			|| (holder.table.difficulty == Difficulty.MEDIUM && holder.depth%2 == 0));
		
        PoolTable.ShotPlanner.Candidate bestCandidate = holder.findBestShot();
        
        if (bestCandidate != null) {
			
			// When shooting at the eight ball, the target's type character at index 1 is stored as
			// this player's chosen value before aiming.
			if (bestCandidate.from == PoolTable.eightBall) {
				//when the AI shoots at the eight ball, the target hole is chosen first
				int ballToPocket = Integer.parseInt("" + bestCandidate.to.name.charAt(1));
				holder.table.ballAssignments.put(holder.table.phonePlayer, new CountFlag(ballToPocket, true));
			}

			Vector2 ballToPocketDirection = holder.table.directionTo(bestCandidate.to);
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
				smallNoise = (new Vector2(startX - PoolTable.cueBall.position.x, startY - PoolTable.cueBall.position.y)).normalize().perpendicular().copy();
				// depthIs lies in [-0.15, -0.075); after adding -0.05 the offset is always
				// negative, within [-0.2, -0.125).
				float depthIs = (float)(Math.random() * .075f - .15f);
				noise = depthIs + (depthIs < 0 ? -.05f : .05f);
				startX += smallNoise.x * noise;
				startY += smallNoise.y * noise;
			}
			               
            holder.table.cue.direction = (new Vector2(startX - PoolTable.cueBall.position.x, startY - PoolTable.cueBall.position.y)).normalize().negate();
            holder.table.updateGhostBall();
            
            //wait before striking
            try {
                // Pauses the AI thread for two seconds so the aim is visible before the shot.
                Thread.sleep(2000L);
            } catch (InterruptedException ignored) {
            }
			
            PoolTable.cueBall.direction = holder.table.cue.direction.negate();
            // The unit direction is scaled by 50 to give the strike velocity.
            holder.table.strike(PoolTable.cueBall.direction.x * 50.0, PoolTable.cueBall.direction.y * 50.0, false);
            // Advancing depth alternates the MEDIUM error pattern.
            holder.depth++;

        } else {
			//no shot found: strike in a random direction
			holder.table.strike((Math.random() * 2 - 1) * 50.0, (Math.random() * 2 - 1) * 50.0, false);
        }
		
    }
}
