/*
 * Local two-player pool game: the constructor puts the two names on the players, switchTurn hands
 * the turn over with a sound and either aiming or the pocket prompt, and declareWinner stops the
 * match, plays the result sound and shows the Start prompt.
 */
package app.billiard;

import com.galvitix.mbilliard.local.LocalPoolGameUI;

public class TwoPlayersGame extends PoolGame {

    public TwoPlayersGame(String name1, String name2, int textureSize, int sphereSize) {
        super(textureSize, sphereSize);
        player1.name = name1;
        player2.name = name2;
    }

    @Override
    void switchTurn(BaseRecord record, boolean ballInHand) {
        abortShot();
        this.ballInHand = ballInHand;
        turnStatus = record.name + " is on the move";
        if (ballInHand) {
            showMessage(record.name + " can move white ball since opponent made fault!", 0);
        }
        // Read before currentPlayer changes; when the player has an active final-hole flag, aiming
        // is skipped further down and the designated-pocket prompt with Done is shown instead.
        CountFlag finalHole = (CountFlag) finalHoles.get(record);
        if (view != null) {
            // Compared before currentPlayer is reassigned: a turn passing to the other player
            // plays the ding, the same player going again plays the turn sound.
            if (currentPlayer != record) {
                view.playDingSound();
            } else {
                view.playTurnSound();
            }
        }
        currentPlayer = record;
        placeCueBall();
        startTurn(true);
        shotTimer.restart();
        if (finalHole == null || (!finalHole.active)) {
            beginAiming();
        } else {
            endAiming();
            chooseHole();
            showPrompt("Arrow shows your designated pocket.\nYou can choose another by taping on it.\nTap this message after you  choosed it.", "Done", STATE_DONE);
        }
        slowMode = false;
    }

    @Override
    void declareWinner(BaseRecord winner) {
        // The match stops first; applause plays when the winner is the current player, otherwise
        // the other sound.
        stopMatch();
            boolean tipShown = false;
            if (view != null) {
                if (winner == currentPlayer) {
                    ((LocalPoolGameUI)view).playApplause();
                } else {
                    ((LocalPoolGameUI)view).playAaaSound();
                }
                tipShown = view.showTipIfReady();
            }
            showPrompt(winner + " won the match!" + "\n\n Tap the screen for new game.", "Start", STATE_START);
                // endAiming runs only when no tip was shown.
                if (!tipShown) {
                    endAiming();
                }

    }
}
