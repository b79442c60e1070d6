/*
 * Turns a view click into a call to the held controller's perform method, ignoring which view was
 * clicked.
 */
package app.billiard;

import android.view.View;

class ClickForwarder implements View.OnClickListener
{
    final ActionController target;
    
    ClickForwarder(ActionController target)
    {
        this.target = target;
    }

    /**
     * Executes the action controller
     */
    public void onClick(View v)
    {
    	target.perform();
    }
    
}
