/*
 * Wraps a View.OnClickListener as a clickable text span, so a tap on the span hands its widget to
 * that listener.
 */
package com.galvitix.mbilliard.online;

import android.text.style.ClickableSpan;
import android.view.View;

class ClickListenerSpan extends ClickableSpan 
{
	View.OnClickListener listener;
	public ClickListenerSpan(View.OnClickListener listener)
	{
		this.listener = listener;
	}
	public void onClick(View widget)
	{
		listener.onClick(widget);
	}
};
