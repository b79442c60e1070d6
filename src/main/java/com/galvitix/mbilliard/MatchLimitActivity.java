/*
 * Match-limit screen with two controls: one leads toward removing the limit, the other closes the
 * screen.
 */
package com.galvitix.mbilliard;

import android.os.Bundle;

import app.billiard.MatchLimitCloseListener;
import app.billiard.NoLimitClickListener;

public class MatchLimitActivity extends MBilliardBasicActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.matchlimit);

        findViewById(R.id.nolimitbtn).setOnClickListener(new NoLimitClickListener(this));
        findViewById(R.id.limitbacktomm).setOnClickListener(new MatchLimitCloseListener(this));
	}
}
