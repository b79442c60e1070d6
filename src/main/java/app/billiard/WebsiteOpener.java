/*
 * Click handler on the about screen that plays the click sound and opens a fixed web address
 * through an ACTION_VIEW intent, letting the system pick the app.
 */
package app.billiard;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galvitix.mbilliard.AboutGameActivity;
import com.galvitix.mbilliard.MBilliard;

public class WebsiteOpener implements View.OnClickListener
{
	final AboutGameActivity activity;
	
	public WebsiteOpener(AboutGameActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v) 
	{
		MBilliard.playClick();
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://pool.example"));
		activity.startActivity(i);
	}
}
