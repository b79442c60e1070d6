package app.billiard;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.online.ProtocolMismatchActivity;

/**
 * Opens the game's store page, where the new version is.
 */
public class UpdateAppClickListener implements View.OnClickListener
{
	final ProtocolMismatchActivity activity;
	public UpdateAppClickListener(ProtocolMismatchActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v)
	{
		MBilliard.playClick();
		// The market scheme needs a store app; without one startActivity throws
		// ActivityNotFoundException.
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppConfig.packageName));
		activity.startActivity(i);
	}
}
