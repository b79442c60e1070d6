/*
 * Shows the protocol mismatch screen; one button is handled by an update listener and the other by
 * a close listener, and each is given this activity.
 */
package com.galvitix.mbilliard.online;

import android.app.Activity;
import android.os.Bundle;

import com.galvitix.mbilliard.R;

import app.billiard.ProtocolMismatchCloseListener;
import app.billiard.UpdateAppClickListener;

public class ProtocolMismatchActivity extends Activity
{
	@Override
    protected void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        setContentView(R.layout.protocolmismatch);
        
        findViewById(R.id.updateapp).setOnClickListener(new UpdateAppClickListener(this));
		findViewById(R.id.updatebacktomm).setOnClickListener(new ProtocolMismatchCloseListener(this));
	}
}
