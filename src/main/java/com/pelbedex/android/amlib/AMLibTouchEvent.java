package com.pelbedex.android.amlib;

import android.view.MotionEvent;

/**
 * Receives the touches on the video surface.
 */
interface AMLibTouchEvent {
	/**
	 * Implementations get the raw MotionEvent; AMLibTouchEventListener is the empty default.
	 */
	public abstract void onTouchEvent(MotionEvent event);
}
