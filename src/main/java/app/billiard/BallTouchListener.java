package app.billiard;

import android.view.MotionEvent;
import android.view.View;

import com.galvitix.mbilliard.BallView;

/**
 * Each touch event rolls the preview ball one step and redraws it.
 */
public class BallTouchListener implements View.OnTouchListener
{
    final BallView view;

    public BallTouchListener(BallView view)
    {
        this.view = view;
    }

    public boolean onTouch(View v, MotionEvent event)
    {
        view.update();
        view.invalidate();
        // Returning true consumes the event, so every move of the gesture arrives here and rolls
        // the ball again.
        return true;
    }
}
