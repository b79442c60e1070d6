/*
 * Turns PoolGame into a match of a human, player1 named "You", against the phone, player2 named
 * "Phone". Each turn change goes through switchTurn, which sets the turn text and the ball-in-hand
 * notice. On the human's turn it opens aiming or, when that player's pocket flag is active, pocket
 * selection. On the phone's turn it starts the ShotPlanner, which runs its AI runnable on a new
 * thread. The planner scores every ball-and-pocket pair by how clear the cue ball's path and the
 * object ball's path are, sorts the pairs and returns the best. declareWinner stops the match,
 * plays a sound and prompts for a new game.
 */
package app.billiard;

import com.galvitix.mbilliard.local.LocalPoolGameUI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class PoolTable extends PoolGame
{
    /**
     * Aliases of player1 and player2 as created by the superclass, so identity checks against
     * either name match.
     */
    private BaseRecord humanPlayer;
    BaseRecord phonePlayer;
    protected ShotPlanner planner;
    /**
     * Set by switchTurn and read by startAiming, so aiming is only offered while the human is on
     * the move.
     */
    private boolean humanTurn;
    Difficulty difficulty;
    
    public PoolTable(final Difficulty difficulty, final int textureSize, final int sphereSize) {
        super(textureSize, sphereSize);
        this.humanPlayer = this.player1;
        this.phonePlayer = this.player2;
        this.planner = new ShotPlanner(this);
        this.humanTurn = false;
        this.difficulty = Difficulty.MEDIUM;
        this.difficulty = difficulty;
        this.humanPlayer.name = "You";
        this.phonePlayer.name = "Phone";
    }
    
    @Override
    void startAiming() {
        // On the phone's turn the state is NONE, which keeps the human from aiming while the
        // planner works.
        this.state = (this.humanTurn ? TableMode.AIMING : TableMode.NONE);
    }
    
    @Override
    void switchTurn(final BaseRecord baseRecord, final boolean ballInHand) {
        // Any shot in progress is aborted before the turn data is replaced.
        this.abortShot();
        // Turn ownership is decided by itemId, while the messages below compare the record by
        // reference.
        this.humanTurn = (baseRecord.itemId == this.player1.itemId);
        this.ballInHand = ballInHand;
        this.turnStatus = ((baseRecord == this.player1) ? "You are on the move" : (baseRecord.name + " is on the move"));
        if (this.ballInHand) {
            this.showMessage((baseRecord == this.player1) ? "You can move white ball since phone made fault!" : "Phone can move white ball since you made fault!", 0);
        }
        // The pocket flag is looked up per player and is null when that player has none.
        final CountFlag countFlag = (CountFlag) this.finalHoles.get(baseRecord);
        this.currentPlayer = baseRecord;
        this.placeCueBall();
        this.startTurn(this.humanTurn);
        if (this.humanTurn) {
            if (this.view != null) {
                this.view.resetControls();
            }
            this.shotTimer.restart();
            // With an active flag, aiming is closed and the human first picks a pocket, confirming
            // through the prompt with STATE_DONE; otherwise aiming starts at once.
            if (countFlag != null && countFlag.active) {
                this.endAiming();
                this.chooseHole();
                this.showPrompt("Arrow shows your designated pocket.\nYou can choose another by taping on it.\nTap this message after you  choosed it.", "Done", STATE_DONE);
            }
            else {
                this.beginAiming();
            }
        }
        else {
            // The phone plays this turn
            this.endAiming();
            this.planner.start();
        }
        // Runs on every turn change, including after the planner thread has been started.
        this.slowMode = false;
    }
    
    @Override
    void declareWinner(final BaseRecord baseRecord) {
        this.stopMatch();
        boolean tipShown = false;
        if (this.view != null) {
            // The applause plays only when player1, the human, wins; any other winner gets the
            // other sound.
            if (baseRecord == this.player1) {
                ((LocalPoolGameUI)this.view).playApplause();
            }
            else {
                ((LocalPoolGameUI)this.view).playAaaSound();
            }
            // endAiming below runs only when no tip was shown, and always runs when there is no
            // view.
            tipShown = this.view.showTipIfReady();
        }
        this.showPrompt(((baseRecord == this.humanPlayer) ? "Congratulations.\n You won!" : "Sorry\n You lost!") + "\n\n Tap the screen for new game.", "Start", STATE_START);
        // The end prompt is shown in both cases, but aiming is ended only when the view showed no
        // tip or there is no view.
        if (!tipShown) {
            this.endAiming();
        }
    }
    
    public Difficulty getDifficulty() {
        return this.difficulty;
    }
    
    /**
     * Chooses the phone's shot; shotCount starts at 1.
     */
    class ShotPlanner
    {
        final PoolTable table;
        int shotCount;
        
        ShotPlanner(final PoolTable table) {
            this.table = table;
            this.shotCount = 1;
        }
        
        /**
         * Each call starts a separate thread that gets this planner.
         */
        void start() {
            new Thread(new AiShotRunnable(this)).start();
        }
        
        /**
         * Returns null when no pocket lies less than 90 degrees ahead of any eligible ball.
         */
        final Candidate findBestShot() {
            final List<Candidate> list = new ArrayList<Candidate>();
            // When the phone's player state holds exactly seven entries, only the eight ball is
            // considered. Its score adds the cue-to-ghost-ball clearance to the ball-to-pocket
            // clearance.
            if (this.table.getPlayerState(this.table.player2).entries.size() == 7) {
                final Iterator<Candidate> iterator = this.getCandidates(PoolTable.eightBall).iterator();
                while (iterator.hasNext()) {
                    final Candidate candidate = iterator.next();
                    list.add(new Candidate(this, PoolTable.eightBall, candidate.to, candidate.score + this.clearance(PoolTable.cueBall, PoolTable.eightBall, candidate.to)));
                }
            }
            else {
                // A null ball type lets every ball except the cue and eight ball qualify;
                // otherwise the ball's name must start with that type.
                final String phoneBallType = this.table.getBallType(this.table.player2);
                for (final Ball ball : this.table.balls) {
                    if (ball != PoolTable.cueBall && ball != PoolTable.eightBall && (phoneBallType == null || ball.name.startsWith(phoneBallType))) {
                        final Iterator<Candidate> iterator2 = this.getCandidates(ball).iterator();
                        while (iterator2.hasNext()) {
                            final Candidate candidate2 = iterator2.next();
                            list.add(new Candidate(this, ball, candidate2.to, this.clearance(PoolTable.cueBall, ball, candidate2.to) + candidate2.score));
                        }
                    }
                }
            }
            // Sorted by compareTo, so the highest score comes first.
            Collections.sort(list);
            if (list.size() <= 0) {
                return null;
            }
            // When the best score is the 4.0 ceiling, several shots can tie, and the one with the
            // smallest angle between cue-to-ball and cue-to-pocket is chosen.
            if (list.get(0).score == 4.0) {
                // An angle is at most 180 degrees, so the first tie always beats 360.
                double smallestAngle = 360.0;
                Candidate best = null;
                for (final Candidate candidate : list) {
                    if (candidate.score < 4.0) {
                        continue;
                    }
                    // The angle comes from the acos of the dot product of the two unit directions
                    // from the cue ball, converted to degrees; for example, perpendicular
                    // directions give a dot of 0 and 90 degrees.
                    final double angle = MathUtils.toDegrees(Math.acos(new LineSegment(PoolTable.cueBall.position, candidate.from.position).getUnitDirection().dot(new LineSegment(PoolTable.cueBall.position, candidate.to.position).getUnitDirection())));
                    if (angle < smallestAngle) {
                        smallestAngle = angle;
                        best = candidate;
                    }
                }
                return best;
            }
            return list.get(0);
        }
        
        public List getCandidates(final Ball ball) {
            // The cue-to-ball vector fixes the direction the object ball will roughly travel.
            final Vector2 cueToBall = new Vector2(ball.position.x - PoolTable.cueBall.position.x, ball.position.y - PoolTable.cueBall.position.y);
            final ArrayList<Candidate> list = new ArrayList<Candidate>();
            for (final Ball pocket : GameWorld.pockets) {
                // Only cuts under 90 degrees: the pocket lies ahead of the ball as seen from the cue.
                if (MathUtils.toDegrees(Math.abs(Math.acos(cueToBall.normalize().dot(new LineSegment(ball.position, pocket.position).getUnitDirection())))) < 90.0) {
                    // This score covers only the object ball's path to the pocket centre, since no
                    // pocket is passed to clearance.
                    list.add(new Candidate(this, ball, pocket, this.clearance(ball, pocket)));
                }
            }
            return list;
        }
        
        // Smallest distance of any other ball to the path, at most one ball diameter
        private double clearance(final Ball from, final Ball to, final Ball... pockets) {
            Point2 aimPoint = to.position;
            if (pockets != null && pockets.length > 0) {
                final Ball pocket = pockets[0];
                final Vector2 directionTo = this.table.directionTo(pocket);
                // The contact point lies one pocket radius back from the pocket centre, against
                // the direction returned by the table's directionTo.
                final Point2 contactPoint = new Point2(pocket.position.x - directionTo.x * pocket.radius, pocket.position.y - directionTo.y * pocket.radius);
                final Vector2 toContact = new LineSegment(to.position, contactPoint).getUnitDirection();
                // Aims the cue path at the ghost-ball position, two radii behind the target's centre
                // on the target-to-contact line.
                aimPoint = new Point2(to.position.x - toContact.x * to.radius * 2.0, to.position.y - toContact.y * to.radius * 2.0);
            }
            final LineSegment lineSegment = new LineSegment(from.position, aimPoint);
            // The search starts at twice the moving ball's radius, so with radius 1 the result
            // lies between 0 and 2. A ball 0.5 from the segment lowers it to 0.5, while balls
            // farther than 2 leave it at 2.
            double minClearance = from.radius * 2.0;
            for (final Ball other : this.table.balls) {
                // The moving ball and the target are skipped, since both touch the path by
                // definition.
                if (other == from || other == to) {
                    continue;
                }
                final double distance = other.position.distanceToSegment(lineSegment);
                if (distance < minClearance) {
                    minClearance = distance;
                }
            }
            return minClearance;
        }
        
        class Candidate implements Comparable
        {
            final ShotPlanner planner;
            public double score;
            public Ball from;
            public Ball to;
            
            Candidate(final ShotPlanner planner, final Ball from, final Ball to, final double score) {
                this.planner = planner;
                this.score = 0.0;
                this.from = from;
                this.to = to;
                this.score = score;
            }
            
            @Override
            public int compareTo(final Object o) {
                // Higher scores sort first: scores 3.5 against 2.0 give 2000 - 3500 = -1500. The
                // int cast truncates, so scores less than 0.001 apart compare as equal.
                return (int)(((Candidate)o).score * 1000.0 - this.score * 1000.0);
            }
        }
    }
}
