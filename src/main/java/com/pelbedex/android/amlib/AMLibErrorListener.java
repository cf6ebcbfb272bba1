/*
 * No-op public base for error callbacks from outside the package.
 */
package com.pelbedex.android.amlib;

public class AMLibErrorListener implements AMLibError {
	@Override
	public void onError(AMLibController controller, int code) {
		
	}
}
