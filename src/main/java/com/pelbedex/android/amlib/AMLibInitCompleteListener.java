/*
 * No-op public base for init-complete callbacks from outside the package.
 */
package com.pelbedex.android.amlib;

public class AMLibInitCompleteListener implements AMLibInitComplete {
	@Override
	public void onInitComplete(AMLibController controller) {
	
	}
}
