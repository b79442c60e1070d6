/*
 * Click handler whose onClick does nothing; the stored skill view is held but never read.
 */
package app.billiard;

import android.view.View;

import com.galvitix.mbilliard.local.PhoneSkillView;

public class NoOpClickListener implements View.OnClickListener
{
    final PhoneSkillView skillView;

    /**
     * Constructor
     * @param skillView
     */
    public NoOpClickListener(PhoneSkillView skillView)
    {
        this.skillView = skillView;
    }

    public void onClick(View v)
    {
    }
    
}
