/*
 * Callback for end of playback, raised by handler code 200.
 */
package com.pelbedex.android.amlib;

interface AMLibCompletion {
	public abstract void onCompletion(AMLibController controller);
}
