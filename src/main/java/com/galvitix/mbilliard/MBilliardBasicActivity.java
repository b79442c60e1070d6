/*
 * Base activity for the app's screens. It sends the volume keys to the music stream and gives
 * subclasses one progress dialog they can close safely.
 */
package com.galvitix.mbilliard;

import android.app.Activity;
import android.app.Dialog;
import android.media.AudioManager;
import android.os.Bundle;

public class MBilliardBasicActivity extends Activity
{
	public Dialog progressDialog = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// Volume keys then adjust the stream the SoundPool plays on.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}
	
	public void dismissDialog()
	{
		// Safe to call twice, since the field is cleared after dismissing.
		if (progressDialog != null)
		{
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
}
