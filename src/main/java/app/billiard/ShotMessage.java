package app.billiard;

/**
 * Holds one shot's encoded table (positions), the name of the first thing the cue ball hit, and
 * the semicolon-separated text of pocketed balls.
 */
class ShotMessage {
	final PoolGame outer;
	String positions;
	String firstHit;
	String pocketedIDs;

	ShotMessage(PoolGame outer, String positions, String firstHit, String pocketedIDs) {
		this.outer = outer;
		this.positions = positions;
		this.firstHit = firstHit;
		this.pocketedIDs = pocketedIDs;
	}
}
