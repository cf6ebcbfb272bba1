/*
 * A surface view that hosts the video side of the player. init creates the AMLibAudio, a renderer
 * bound to this view, and a thread that runs nativeInit with the controller's UUID and the
 * processor count and releases the audio track when nativeInit returns. Touches go to the
 * controller's touch listener, and lifecycle calls are forwarded to both renderer and controller.
 * Engine events are posted to the controller's handler, except the resize event, which is handled
 * on the calling thread.
 */
package com.pelbedex.android.amlib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

@SuppressLint("ViewConstructor")
public class AMLibPlayerVideo extends AMLibSurfaceView {

	static String TAG = "OvenPlayerAMLibSurfaceView";
	
	public AMLibAudio mAudioThread = null;
	ComponentName mService;
	AMLibController mController = null;
	AMLibRenderer mRenderer = null;
	Activity mParent = null;
	boolean initializeComplete = false;

	public AMLibPlayerVideo( Activity context, AMLibController controller ) {
		super(context);
		mParent = context;
		mController = controller;
		init();
	}

	public AMLibController getController() {
		return mController;
	}

	public void init() {
		// On the first init the field is still null, so a new audio object is made and handed to
		// the controller; a later init reuses it.
		if ( mAudioThread == null ) {
			mAudioThread = new AMLibAudio();
			getController().setAudioThread( mAudioThread );
		}
		
		mRenderer = new AMLibRenderer(this);
		setRenderer( mRenderer );

		// The engine runs on its own thread, as the audio player's does, and reports init complete
		// without waiting for a GL surface; the audio track goes once it returns.
		new Thread("AttachedAmLibVideoPlayer") {
			@Override
			public void run() {
				nativeInit(getController().getClassUuid(), Runtime.getRuntime().availableProcessors());
				mAudioThread.deinitAudio();
			}
		}.start();
	}

	/**
	 * Reads the metrics of the parent activity's default display on each call.
	 */
	public DisplayMetrics getDisplayMetrics() {
		DisplayMetrics metrics = new DisplayMetrics();
		mParent.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics;
	}

	/**
	 * Destroys only the renderer; the controller and engine stay until onDestroy.
	 */
	public void release() {
		if ( mRenderer != null ) {
			mRenderer.onDestroy();
			mRenderer = null;
		}
	}

	@Override
	public boolean onTouchEvent( MotionEvent event ) {
		return getController().onTouchEvent( event );
	}

	//------------------------------------------------------------------------------------------------------------------
	// Methods related activity life cycle.
	//------------------------------------------------------------------------------------------------------------------
	public void onDestroy() {
		if ( mController != null ) {
			mController.onDestroy();
		}
		
		if ( mRenderer != null ) {
			mRenderer.onDestroy();
			mRenderer = null;
		}
	}

	/**
	 * Renderer and controller pause before the view's own pause; onResume runs in the reverse
	 * order.
	 */
	@Override
	public void onPause() {
		if ( mRenderer != null ) {
			mRenderer.onPause();
		}
		getController().onPause();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if ( mRenderer != null ) {
			mRenderer.onResume();
		}
		getController().onResume();
	}
	
	//------------------------------------------------------------------------------------------------------------------
	// native functions
	//------------------------------------------------------------------------------------------------------------------
	private native void nativeInit(String uuid, int processor_count);

	//------------------------------------------------------------------------------------------------------------------
	// Callback desposition.
	//------------------------------------------------------------------------------------------------------------------
	public void cbEvent(int event, int argument) throws InterruptedException {
		switch(event) {
		// Resize is handled at once on the thread that calls this method, not through the handler.
		case 300: // video resized
			this.onResizedDisplay();
			break;
		default:
			Message msg = getController().getMessageHandler().obtainMessage();
			msg.what = event;
			msg.arg1 = event;
			msg.arg2 = argument;
			getController().getMessageHandler().sendMessage(msg);
			break;
		}
	}
	
	public void cbLog( int arg, String desc ) {
		Message msg = getController().getMessageHandler().obtainMessage();
		msg.what = 2000;
		msg.arg1 = 2000;
		// Unlike the audio player, this passes the log argument through in arg2.
		msg.arg2 = arg;
		msg.obj = desc;
		getController().getMessageHandler().sendMessage( msg );
	}
}
