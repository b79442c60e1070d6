package app.billiard;

import android.app.Activity;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.galvitix.mbilliard.AbstractPoolGameUI;
import com.galvitix.mbilliard.online.MultiPlayerGameUI;

/**
 * Touch listener of the online table while the player cannot aim: picks the designated pocket and
 * answers the message shown (Start, Quit, Done).
 */
public class TouchHandler implements View.OnTouchListener
{
    final MultiPlayerGameUI ui;

    public TouchHandler(MultiPlayerGameUI ui)
    {
        this.ui = ui;
    }

    /**
     * Only ACTION_DOWN is acted on; moves and releases are ignored.
     */
    public boolean onTouch(View view, MotionEvent motionevent)
    {
        if(motionevent.getAction() == MotionEvent.ACTION_DOWN)
        {
            OnlineMatch match = MultiPlayerGameUI.getMatch(ui);
            // In view pixels; e.g. in a 600 px wide view a tap counts as on the message within 100
            // px of the centre.
            Point2 touch = new Point2(motionevent.getX(), motionevent.getY());
            // A touch within a sixth of the view width of the centre is a tap on the message.
            boolean onMessage = touch.distanceTo(new Point2(MultiPlayerGameUI.getViewWidth(ui) / 2, MultiPlayerGameUI.getViewHeight(ui) / 2)) < MultiPlayerGameUI.getViewWidth(ui) / 6;
            if(match.getState() == TableMode.CHOOSE_HOLE)
            {
                RectF table = MultiPlayerGameUI.getTableRect(ui);
                for(Ball pocket : GameWorld.pockets)
                {
                    // A touch within two radii of a pocket on screen designates it.
                    if(new Point2(table.left + pocket.position.x * AbstractPoolGameUI.scale, table.top + pocket.position.y * AbstractPoolGameUI.scale)
                     .distanceTo(touch) < pocket.radius * AbstractPoolGameUI.scale * 2D)
                    {
                        // The second character of the pocket name is read as its index; a
                        // non-digit there throws NumberFormatException.
                        match.setFinalHoleIndex(Integer.parseInt("" + pocket.name.charAt(1)));
                        // When touch areas overlap, the first pocket in the list wins.
                        break;
                    }
                }
                if(onMessage && match.actionType == OnlineMatch.ACTION_DONE)
                    match.confirmHoleChoice();
            }
            else if(match.actionType == OnlineMatch.ACTION_START)
            {
                // Start needs no tap on the message: any touch starts the game.
                match.startGame();
            }
            else if(onMessage && match.actionType == OnlineMatch.ACTION_QUIT)
            {
                ((Activity)ui.getContext()).finish();
            }
        }
        // Always consumes the event, so later handlers of the view never receive it.
        return true;
    }
}
