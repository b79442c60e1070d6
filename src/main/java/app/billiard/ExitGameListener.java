/*
 * Finishes the game activity on any click, without playing the click sound the other close
 * listeners play.
 */
package app.billiard;

import android.view.View;

import com.galvitix.mbilliard.MBilliard;

public class ExitGameListener implements View.OnClickListener
{
	final MBilliard game;
	
	public ExitGameListener(MBilliard game)
	{
		this.game = game;
	}

	public void onClick(View v)
	{
		game.finish();
	}
}
