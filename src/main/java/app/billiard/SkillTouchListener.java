/*
 * Turns drags on the skill slider into a difficulty: while the finger moves, the thumb follows it;
 * on release the slider is split into quarters, with the left quarter giving EASY, the middle half
 * MEDIUM and the right quarter HARD.
 */
package app.billiard;

import android.view.MotionEvent;
import android.view.View;

import com.galvitix.mbilliard.local.PhoneSkillView;

public class SkillTouchListener implements View.OnTouchListener
{
    final PhoneSkillView skillView;

    /**
     * Constructor
     * @param skillView
     */
    public SkillTouchListener(PhoneSkillView skillView)
    {
        this.skillView = skillView;
    }


	public boolean onTouch(View v, MotionEvent event)
	{
        try
        {
            if (event.getAction() == MotionEvent.ACTION_MOVE)
            {
                skillView.thumbX = event.getX();
                skillView.invalidate();
            }
            else if (event.getAction() == MotionEvent.ACTION_UP)
            {
                // Resetting thumbX on release tells the view that no drag is in progress.
                skillView.thumbX = 0;
                // Example: a slider at left 100 with width 400 gives HARD past x 400, MEDIUM past
                // x 200, and EASY otherwise.
                if (event.getX() > skillView.sliderRect.left + (3f * skillView.sliderRect.width() / 4f))
                    skillView.setSkillLevel(Difficulty.HARD);
                else if (event.getX() > skillView.sliderRect.left + (skillView.sliderRect.width() / 4f))
                    skillView.setSkillLevel(Difficulty.MEDIUM);
                else
                    skillView.setSkillLevel(Difficulty.EASY);
                skillView.invalidate();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
		// Returns false so the view's own touch handling still runs after this listener.
		return false;
	}
	
}
