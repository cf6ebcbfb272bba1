/*
 * Callback fired when the engine reports init complete, handler code 10000.
 */
package com.pelbedex.android.amlib;

interface AMLibInitComplete {
	public abstract void onInitComplete(AMLibController controller);
}
