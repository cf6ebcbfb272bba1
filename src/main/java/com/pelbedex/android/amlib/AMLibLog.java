/*
 * Callback for engine log text with its numeric argument.
 */
package com.pelbedex.android.amlib;

interface AMLibLog {
	public abstract void onLog(AMLibController controller, int arg, String desc);
}
