/*
 * No-op public base for log callbacks from outside the package.
 */
package com.pelbedex.android.amlib;

public class AMLibLogListener implements AMLibLog{
	@Override
	public void onLog(AMLibController controller, int arg, String desc) {
	
	}
}
