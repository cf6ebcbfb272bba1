/*
 * Callback for engine errors, receiving the event's argument as the code.
 */
package com.pelbedex.android.amlib;

interface AMLibError {
	public abstract void onError(AMLibController controller, int code);
}
