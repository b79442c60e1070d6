/*
 * Username and password login screen: it wires the three buttons to their listeners, refills both
 * fields from AppConfig each time it starts, and on a login click reads the fields and hands them
 * to LoginActivity.login. AppConfig receives the name and password only after a successful
 * non-Facebook login, so the fields show the last credentials that worked.
 */
package com.galvitix.mbilliard.online;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.galvitix.mbilliard.R;

import app.billiard.AppConfig;
import app.billiard.LoginCancelListener;
import app.billiard.LoginProfileListener;
import app.billiard.GalvitixLoginClickListener;

public class GalvitixLoginActivity extends LoginActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		findViewById(R.id.loginbtn).setOnClickListener(new GalvitixLoginClickListener(this));
		findViewById(R.id.loginregbtn).setOnClickListener(new LoginProfileListener(this));
		findViewById(R.id.loginbacktomm).setOnClickListener(new LoginCancelListener(this));
		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/pusab.otf");				
		TextView loginTitle = (TextView) findViewById(R.id.logintitle);
		loginTitle.setTypeface(font);
	}

	@Override
	protected void onStart(){
		super.onStart();
		// Done in onStart rather than onCreate, so the fields are refilled whenever the screen
		// becomes visible again, overwriting anything typed before.
		String name = AppConfig.userName;
		String pass = AppConfig.password;
		EditText nameFld = (EditText) findViewById(R.id.loginname);
		EditText passFld = (EditText) findViewById(R.id.loginpass);
		nameFld.setText(name);
		passFld.setText(pass);		
	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
		finish();
	}
	
	private void loginWithEnteredCredentials(){
		EditText nameFld = (EditText) findViewById(R.id.loginname);
		EditText passFld = (EditText) findViewById(R.id.loginpass);
		String name = nameFld.getText().toString();
		String pass = passFld.getText().toString();
		// Name first, then password: executeLogin reads them as loginArgs[0] and loginArgs[1] when
		// facebookLogin is false.
		this.login(name, pass);
	}	
	
	public static void onLoginButtonClicked(GalvitixLoginActivity x) { x.loginWithEnteredCredentials(); }
	
}
