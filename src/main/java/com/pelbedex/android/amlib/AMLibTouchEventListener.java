package com.pelbedex.android.amlib;

import android.view.MotionEvent;

/**
 * A touch listener that does nothing.
 */
public class AMLibTouchEventListener implements AMLibTouchEvent {
	/**
	 * Override this in a subclass to react; by default touches are ignored.
	 */
	@Override
	public void onTouchEvent(MotionEvent event) {
	
	}
}
