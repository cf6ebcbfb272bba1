/*
 * No-op public base for completion callbacks from outside the package.
 */
package com.pelbedex.android.amlib;

public class AMLibCompletionListener implements AMLibCompletion {
	@Override
	public void onCompletion(AMLibController controller) {
	}
}
