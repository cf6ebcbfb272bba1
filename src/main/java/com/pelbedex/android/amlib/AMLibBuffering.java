/*
 * Callback for buffering progress, with the percent from handler code 110.
 */
package com.pelbedex.android.amlib;

interface AMLibBuffering {
	public abstract void onBuffering(AMLibController controller, int percent);
}
