package com.pelbedex.android.amlib;

/**
 * Called once a seek has finished.
 */
interface AMLibSeekComplete {
	/**
	 * Receives the controller whose seek has just finished.
	 */
	public abstract void onSeekComplete(AMLibController controller);
}
