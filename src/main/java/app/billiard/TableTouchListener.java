package app.billiard;

import android.view.MotionEvent;
import android.view.View;

import com.galvitix.mbilliard.AbstractPoolGameUI;
import com.galvitix.mbilliard.local.LocalPoolGameUI;

import java.util.Iterator;

public class TableTouchListener implements android.view.View.OnTouchListener
{

    public boolean onTouch(View view, MotionEvent motionevent)
    {
        // Every action other than ACTION_DOWN is consumed without any effect.
        if(motionevent.getAction() == MotionEvent.ACTION_DOWN)
        {
            if(LocalPoolGameUI.getGame(ui).getState() == TableMode.CHOOSE_HOLE)
            {
                Point2 coordinate = new Point2(motionevent.getX(), motionevent.getY());
                LocalPoolGameUI.getGame(ui);
                Iterator<Ball> iterator = PoolGame.pockets.iterator();
                do
                {
                    if(!iterator.hasNext())
                        break;
                    Ball pocket = iterator.next();
                    // Converts the pocket's table position to screen pixels; a touch within two
                    // radii selects it, and only the first match counts.
                    if(new Point2(LocalPoolGameUI.getTableRect(ui).left + pocket.position.x * AbstractPoolGameUI.scale, LocalPoolGameUI.getTableRect(ui).top + pocket.position.y * AbstractPoolGameUI.scale)
                     .distanceTo(coordinate) < pocket.radius * AbstractPoolGameUI.scale * 2D)
                    {
                        // Pocket names are "h0".."h5": the digit at index 1 is the chosen hole.
                        int holeIndex = Integer.parseInt((new StringBuilder()).append(pocket.name.charAt(1)).append("").toString());
                        LocalPoolGameUI.getGame(ui).finalHoles.put(LocalPoolGameUI.getGame(ui).currentPlayer, new CountFlag(holeIndex, true));
                        break;
                    }
                } while(true);
                // A touch within a sixth of the screen size of the centre calls
                // confirmHoleChoice.
                if(coordinate.distanceTo(new Point2(LocalPoolGameUI.getViewWidth(ui) / 2, LocalPoolGameUI.getViewHeight(ui) / 2)) < LocalPoolGameUI.getViewWidth(ui) / 6)
                    LocalPoolGameUI.getGame(ui).confirmHoleChoice();
            }
            // After game over, any touch starts a new match.
            if(LocalPoolGameUI.getGame(ui).actionType == PoolGame.STATE_START)
                LocalPoolGameUI.getGame(ui).resetMatch();
        }
        // Returning true consumes every event, so no other listener sees it.
        return true;
    }

    final LocalPoolGameUI ui;

    public TableTouchListener(LocalPoolGameUI ui)
    {
        this.ui = ui;
    }
}
