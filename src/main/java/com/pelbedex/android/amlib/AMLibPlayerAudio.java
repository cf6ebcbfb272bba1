/*
 * Runs the native engine for audio-only playback on a background thread. The constructor creates
 * the AMLibAudio and gives it to the controller so that speed changes reach it. It then starts a
 * thread that calls nativeInit with the controller's UUID and a processor count; once nativeInit
 * returns, the audio track is released. Events and log text become Messages on the controller's
 * handler, so listeners run on that handler's thread rather than the caller's.
 */
package com.pelbedex.android.amlib;

import android.os.Handler;
import android.os.Message;

import java.io.IOException;

public class AMLibPlayerAudio {
	Handler mHand = null;
	public AMLibAudio mAudioThread = null;
	AMLibController mController = null;
	
	public AMLibPlayerAudio(AMLibController controller) {
		mController = controller;
		if ( mAudioThread == null ) {
			mAudioThread = new AMLibAudio();
			getController().setAudioThread( mAudioThread );
		}
		new AttachThread("AttachedAmLibAudioPlayer").start();
	}
	
	public void attachTask() {
		// Stays 1 if the CPU description cannot be read.
		int processor_count = 1;
		try {
			AMLibCpuInfo ci = new AMLibCpuInfo();
			processor_count = ci.getProcessorCount();
		} catch (IOException e) {
			e.printStackTrace();
		}

		nativeInit(mController.getClassUuid(), processor_count);
		
		// Releases the track and buffer that may remain after the engine returns.
		mAudioThread.deinitAudio();
	}
	
	class AttachThread extends Thread {
		AttachThread(String name) {
			super(name);
		}

		@Override
		public void run() {
			attachTask();
		}
	}

	public AMLibController getController() {
		return mController;
	}

	//------------------------------------------------------------------------------------------------------------------
	// Methods related activity life cycle.
	//------------------------------------------------------------------------------------------------------------------
	public void onDestroy() {
		if ( mController != null ) {
			mController.onDestroy();
		}
	}

	public void onPause() {
		getController().onPause();
	}

	public void onResume() {
		getController().onResume();
	}

	//------------------------------------------------------------------------------------------------------------------
	// native functions
	//------------------------------------------------------------------------------------------------------------------
	private native void nativeInit(String uuid, int processor_count);

	//------------------------------------------------------------------------------------------------------------------
	// Callback desposition.
	//------------------------------------------------------------------------------------------------------------------
	private void cbEvent(int event, int argument) {
		// The event code goes into both what and arg1; the controller's handler dispatches on arg1
		// and takes arg2 as the event argument.
		Message msg = getController().getMessageHandler().obtainMessage();
		msg.what = event;
		msg.arg1 = event;
		msg.arg2 = argument;
		getController().getMessageHandler().sendMessage(msg);
	}
	
	public void cbLog(String desc) {
		Message msg = getController().getMessageHandler().obtainMessage();
		msg.what = 2000;
		msg.arg1 = 2000;
		// The argument is always 0 here, so log listeners receive 0 for arg.
		msg.arg2 = 0;
		msg.obj = desc;
		getController().getMessageHandler().sendMessage( msg );
	}
}
