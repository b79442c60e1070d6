/*
 * Test screen that fills the window with a single BallView.
 */
package com.galvitix.mbilliard;

import android.os.Bundle;

public class BallTest extends MBilliardBasicActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		BallView view = new BallView(this, this);
		setContentView(view);
	}
}
