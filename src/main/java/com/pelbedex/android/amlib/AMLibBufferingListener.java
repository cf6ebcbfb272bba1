/*
 * No-op public base; subclass it to receive buffering updates outside the package.
 */
package com.pelbedex.android.amlib;

public class AMLibBufferingListener implements AMLibBuffering {
	@Override
	public void onBuffering(AMLibController controller, int percent) {
		
	}
}
