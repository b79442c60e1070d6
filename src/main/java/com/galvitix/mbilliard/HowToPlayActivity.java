/*
 * Shows the help layout and wires its back control to a listener that receives this activity.
 */
package com.galvitix.mbilliard;

import android.os.Bundle;
import android.view.View;

import app.billiard.HowToPlayCloseListener;

public class HowToPlayActivity extends MBilliardBasicActivity 
{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
		
		View backToMM = findViewById(R.id.helpbacktomm);
		backToMM.setOnClickListener(new HowToPlayCloseListener(this));
	}
}
