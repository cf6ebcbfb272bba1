/*
 * Callback for prepare results: true from handler code 100, false from 101.
 */
package com.pelbedex.android.amlib;

interface AMLibPrepared {
	public abstract void onPrepared(AMLibController controller, boolean success);
}
