/*
 * Builds the about screen from the about layout, wires the web site link and the back button to
 * their listeners, and sets the title text in a font loaded from the app's assets.
 */
package com.galvitix.mbilliard;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import app.billiard.AboutCloseListener;
import app.billiard.WebsiteOpener;

/**
 * About screen: a link to the game's web site and a back button.
 */
public class AboutGameActivity extends MBilliardBasicActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.about);

        findViewById(R.id.playmbg).setOnClickListener(new WebsiteOpener(this));
        findViewById(R.id.aboutbacktomm).setOnClickListener(new AboutCloseListener(this));

        // The font is loaded again on each onCreate, and only the title view gets it.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/pusab.otf");
        TextView tv = (TextView) findViewById(R.id.abouttitle);
        tv.setTypeface(font);
	}
}
