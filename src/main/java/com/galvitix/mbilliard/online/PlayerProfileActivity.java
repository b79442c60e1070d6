/*
 * Shows the pre-login screen, wires its four buttons to listeners and sets the title font. It
 * offers two ways out, and each starts a login activity and closes this screen. The static
 * currentProfile holds the signed-in player record that the other online screens read and that
 * registration writes.
 */
package com.galvitix.mbilliard.online;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import com.galvitix.mbilliard.MBilliardBasicActivity;
import com.galvitix.mbilliard.R;

import app.billiard.BaseRecord;
import app.billiard.PlayerProfileClickListener;
import app.billiard.ProfileClickListener;
import app.billiard.ProfileCloseClickListener;
import app.billiard.RegisterClickListener;

public class PlayerProfileActivity extends MBilliardBasicActivity
{
	/**
	 * Null until a login or registration sets it; RoomActivity sends the user back to this screen
	 * when it is null.
	 */
	public static BaseRecord currentProfile = null;

	public static void launchGalvitixLogin(PlayerProfileActivity x)
	{
		x.startGalvitixLogin();
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prelogin);

		findViewById(R.id.login).setOnClickListener(new PlayerProfileClickListener(this));
		findViewById(R.id.login2).setOnClickListener(new ProfileClickListener(this));
		findViewById(R.id.preloginbacktomm).setOnClickListener(new ProfileCloseClickListener(this));
		findViewById(R.id.register).setOnClickListener(new RegisterClickListener(this));
		
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/pusab.otf");	
		TextView tv = (TextView)findViewById(R.id.prelogintitle);
		tv.setTypeface(tf);
	}
	private void startGalvitixLogin() 
	{
		startActivity(new Intent(this, GalvitixLoginActivity.class));
		// Finishing removes the pre-login screen from the back stack, so pressing back in the
		// login screen does not return here.
		finish();
	}
	public void startFacebookLogin() 
	{
		startActivity(new Intent(this, FBLoginActivity.class));
		finish();
	}
}
