package com.pelbedex.android.amlib;

/**
 * A prepared listener that does nothing.
 */
public class AMLibPreparedListener implements AMLibPrepared {
	/**
	 * Subclass and override onPrepared; by default both successful and failed prepares are
	 * ignored.
	 */
	@Override
	public void onPrepared(AMLibController controller, boolean success) {
	
	}
}
