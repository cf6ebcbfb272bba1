/*
 * Relays GL surface callbacks to native code, keyed by the player controller's uuid: a size change
 * goes to nativeResize and each frame goes to nativeRender.
 */
package com.pelbedex.android.amlib;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Hands the surface size and each frame to the engine, for the player's uuid; a paused or
 * destroyed renderer draws nothing.
 */
class AMLibRenderer implements GLSurfaceView.Renderer {
	private AMLibPlayerVideo mPlayer;
	/**
	 * Set by onPause and cleared by onResume; only frame drawing checks it, so a resize still
	 * reaches the engine while paused.
	 */
	private boolean mPaused = false;

	AMLibRenderer(AMLibPlayerVideo player) {
		mPlayer = player;
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		if (mPlayer != null) {
			nativeResize(mPlayer.getController().getClassUuid(), width, height);
		}
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		if (!mPaused && mPlayer != null) {
			nativeRender(mPlayer.getController().getClassUuid());
		}
	}

	public void onPause() {
		mPaused = true;
	}

	public void onResume() {
		mPaused = false;
	}

	public void onDestroy() {
		// Later callbacks then see null and skip both native calls.
		mPlayer = null;
	}

	private native void nativeResize(String uuid, int width, int height);
	private native void nativeRender(String uuid);
}
