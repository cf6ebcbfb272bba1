package com.pelbedex.android.amlib;

import android.content.Context;
import android.opengl.GLSurfaceView;

/**
 * The GL surface that the engine draws the video on.
 */
public class AMLibSurfaceView extends GLSurfaceView {

	public AMLibSurfaceView(Context context) {
		super(context);
	}

	/**
	 * The engine's event 300: the video size changed, so the surface is laid out again on the UI
	 * thread.
	 */
	public void onResizedDisplay() {
		// post makes this callable from any thread; the layout itself runs later on the UI thread.
		post(new Runnable() {
			@Override
			public void run() {
				requestLayout();
			}
		});
	}
}
