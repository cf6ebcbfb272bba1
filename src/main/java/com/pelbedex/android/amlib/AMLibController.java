/*
 * Java front end of the native player. Commands go to the native engine through nativeCommand as a
 * numeric id, an int and an optional string. Engine events come back as Messages whose arg1
 * selects a listener in mHandler. The constructor loads the native library and authorizes the app
 * before anything else. prepare needs a data source and consumes the start position, and onDestroy
 * sends the finish command with the class UUID at most once. Playback speed is held here and also
 * pushed to the AMLibAudio given to setAudioThread.
 */
package com.pelbedex.android.amlib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;

@SuppressLint("HandlerLeak")
public class AMLibController {

	private static final String TAG = "OvenPlayerLib";

	Context context = null;
	String classUuid = "";
	boolean initializeComplete = false;

	/**
	 * Created with no Looper argument, the handler binds to the constructing thread's Looper, so
	 * listeners run on that thread and construction needs a thread that has a Looper.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Dispatch is on arg1, not what. Codes 1000 and 1001 pass arg2 as the error code, 101
			// reports a failed prepare, 110 passes arg2 as the buffering percent, and 2000 takes
			// its text from obj. Any other value is dropped.
			switch (msg.arg1) {
			case 10000: onInitComplete(); break;
			case 1000: case 1001: onError(msg.arg2); break;
			case 101: onPrepared(false); break;
			case 100: onPrepared(true); break;
			case 200: onCompletion(); break;
			case 110: onBuffering(msg.arg2); break;
			case 2000: onLog(msg.arg2, (String)msg.obj); break;
			}
		}
	};

	public AMLibController(Context context) {
		this.context = context;
		
		// Creating the instance triggers the loader's static block, which loads the native library
		// once per process; it must come before nativeAuth below.
		new AMLibLoadLibrary();
		
		classUuid = AMLibUtil.getUuid();
		initializeComplete = false;
		
		// Authorization.
		Resources appRes = this.context.getResources();
		// The app name comes from the app's "app_name" string resource; if that is missing, the
		// identifier is 0 and getText throws.
		String appName = (String) appRes.getText(appRes.getIdentifier("app_name", "string", this.context.getPackageName()));
		String pkgName = this.context.getPackageName();
		Log.d(TAG, String.format("Application Name : %s", appName));
		Log.d(TAG, String.format("Package Name : %s", pkgName));
		Log.d(TAG, String.format("Class UUID : %s", classUuid));
		nativeAuth(appName, pkgName);
	}

	public void setAudioThread(AMLibAudio audioThread) {
		mAudioThread = audioThread;
	}

	public boolean isInitalized() {
		return initializeComplete;
	}

	public String getClassUuid() {
		return this.classUuid;
	}

	public void setDataSource(String uri) {
		mDataSourceUri = uri;
	}

	public String getDataSource() {
		return mDataSourceUri;
	}

	public void setStartPosition(int pos) {
		mStartPosition = pos;
	}
	
	//------------------------------------------------------------------------------------------------------------------
	// Related native method.
	//------------------------------------------------------------------------------------------------------------------

	public boolean prepare() {
		// A null or empty URI returns false without reaching the engine.
		if( mDataSourceUri == null || mDataSourceUri.equals("") ){
			return false;
		}
		nativeCommand(AMLibCommandId.AM_SET_OPEN,		// Function number
			mStartPosition,     // Start position
			mDataSourceUri);    // URI
		
		// The start position applies to this open only, so the next prepare starts at 0 unless
		// setStartPosition is called again. The speed getSpeed reports returns to 1.0 for the new
		// source.
		mStartPosition = 0;
		mPlaybackSpeed = 1.0f;
		
		return true;
	}

	public boolean start() {
		nativeCommand(AMLibCommandId.AM_SET_PLAY,		// Function number
				0,
				null);
		return true;
	}

	public void pause() {
		nativeCommand(AMLibCommandId.AM_SET_PAUSE,		// Function number
				0,
				null);
	}

	public void stop() {
		nativeCommand(AMLibCommandId.AM_SET_STOP,		// Function number
				0,
				null);
	}

	public int getDuration() {
		return nativeCommand(AMLibCommandId.AM_GET_DURATION,	// Function number
				0,
				null);
	}

	public int getCurrentPosition() {
		return nativeCommand(AMLibCommandId.AM_GET_CURRENTPOS,	// Function number
				0,
				null);
	}

	public int getBufferPosition() {
		return nativeCommand(AMLibCommandId.AM_GET_BUFFERPOS,	// Function number
				0,
				null);
	}

	public void seekTo(int pos) {
		nativeCommand(AMLibCommandId.AM_SET_SEEK,		// Function number
				pos,
				null);
	}

	public void release() {
		onDestroy();
	}

	public int getMediaType() {
		return nativeCommand(AMLibCommandId.AM_GET_MEDIATYPE,	// Function number
				0,
				null);
	}

	public int getStreamType() {
		return nativeCommand(AMLibCommandId.AM_GET_STREAMTYPE,	// Function number
				0,
				null);
	}

	public int getCoreStatus() {
		return nativeCommand(AMLibCommandId.AM_GET_STATUS,		// Function number
				0,
				null);
	}

	public void setScreenMode(int mode) {
		nativeCommand(AMLibCommandId.AM_SET_SCREENMODE,	// Function number
				mode,
				null);
	}

	/**
	 * Speed is clamped to 0.5..2.0, then floored to tenths. For example, 1.37 becomes 13 tenths,
	 * so getSpeed and the audio track get 1.3 and the engine gets 13; 3.0 becomes 2.0 and 20.
	 */
	public void setSpeed(float speed) {
		if ( speed > 2.0f ) {
			speed = 2.0f;
		} else if ( speed < 0.5f ) {
			speed = 0.5f;
		}
		float nSpeed = (float)Math.floor( speed * 10 );
		this.mPlaybackSpeed = nSpeed / 10.f;
		if (mAudioThread != null) {
			mAudioThread.setSpeed( this.mPlaybackSpeed );
		}
		nativeCommand(AMLibCommandId.AM_SET_SPEED,	// Function number
				(int)nSpeed,
				null);
	}

	public float getSpeed() {
		return mPlaybackSpeed;
	}

	
	public boolean isPlaying() {
		int status = nativeCommand(AMLibCommandId.AM_GET_PLAYBACKSTATUS, // Function number
				0,
				null);
		return (status == AMLibPlaybackStatus.AM_STATUS_PLAY);
	}

	public void setAllowBackgroundTask(boolean enable) {
		mAllowBackgroundTask = enable;
	}

	public boolean getAllowBackgoundTask() {
		return mAllowBackgroundTask;
	}

	/**
	 * Returns the engine's status when it is one of the six listed values, and 0, the stop value,
	 * for anything else; e.g. an engine value of 9 gives 0.
	 */
	public int getStatus()
	{
		int pbstatus = nativeCommand(AMLibCommandId.AM_GET_PLAYBACKSTATUS,		// Function number
					0,
					null);
		int status = 0;

		switch (pbstatus) {
			case AMLibPlaybackStatus.AM_STATUS_PAUSE:
				status = AMLibPlaybackStatus.AM_STATUS_PAUSE;
				break;
			case AMLibPlaybackStatus.AM_STATUS_PLAY:
				status = AMLibPlaybackStatus.AM_STATUS_PLAY;
				break;
			case AMLibPlaybackStatus.AM_STATUS_PREPARED:
				status = AMLibPlaybackStatus.AM_STATUS_PREPARED;
				break;
			case AMLibPlaybackStatus.AM_STATUS_PREPARING:
				status = AMLibPlaybackStatus.AM_STATUS_PREPARING;
				break;
			case AMLibPlaybackStatus.AM_STATUS_PBCOMPLETE:
				status = AMLibPlaybackStatus.AM_STATUS_PBCOMPLETE;
				break;
			case AMLibPlaybackStatus.AM_STATUS_BUFFERING:
				status = AMLibPlaybackStatus.AM_STATUS_BUFFERING;
				break;
		}

		return status;
	}

	public int getReceiveBufferMax() {
		return nativeCommand(AMLibCommandId.AM_GET_BUFFERMAX,	// Function number
				0,
				null);
	}
	
	public int getReceiveBufferCurrent() {
		return nativeCommand(AMLibCommandId.AM_GET_BUFFERSIZE,	// Function number
				0,
				null);
	}
	
	public float getCpuUsage() {
		return AMLibUtil.readUsage();
	}

	//------------------------------------------------------------------------------------------------------------------
	// JNI callback handlers.
	//------------------------------------------------------------------------------------------------------------------

	public void setInitCompleteListener(AMLibInitComplete l) {
		cbInitComplete = l;
	}

	/**
	 * The flag read by isInitalized is set before the listener runs, so the listener already sees
	 * it as true.
	 */
	public void onInitComplete() {
		initializeComplete = true;
		if (cbInitComplete != null) {
			cbInitComplete.onInitComplete(this);
		}
	}

	public void setOnErrorListener(AMLibErrorListener l) {
		cbError = l;
	}

	public void onError(int code) {
		if (cbError != null) {
			cbError.onError(this, code);
		}
	}
	
	public void setOnPreparedListener(AMLibPrepared l) {
		cbPrepared = l;
	}
	
	public void onPrepared(boolean success) {
		if (cbPrepared != null) {
			cbPrepared.onPrepared(this, success);
		}
	}

	public void setOnCompletionListener(AMLibCompletion l) {
		cbCompletion = l;
	}
	
	public void onCompletion() {
		if (cbCompletion != null) {
			cbCompletion.onCompletion(this);
		}
	}

	public void setOnBufferingUpdateListener(AMLibBuffering l) {
		cbBuffering = l;
	}

	public void onBuffering(int percent) {
		if (cbBuffering != null) {
			cbBuffering.onBuffering(this, percent);
		}
	}

	public void setOnSeekCompleteListener(AMLibSeekComplete l) {
		cbSeekComplete = l;
	}
	
	public void onSeekComplete() {
		if (cbSeekComplete != null) {
			cbSeekComplete.onSeekComplete(this);
		}
	}
	
	public void setOnTouchEventListener(AMLibTouchEvent l) {
		cbTouchEvent = l;
	}
	
	/**
	 * Returns true whether or not a listener is set, so the view consumes every touch.
	 */
	public boolean onTouchEvent( MotionEvent event ) {
		if (cbTouchEvent != null) {
			cbTouchEvent.onTouchEvent( event );
		}
		return true;
	}

	public void setOnLogListener(AMLibLog l) {
		cbLog = l;
	}

	public void onLog(int arg, String desc) {
		if (cbLog != null) {
			cbLog.onLog(this, arg, desc);
		}
	}
	
	Handler getMessageHandler() {
		return mHandler;
	}

	//------------------------------------------------------------------------------------------------------------------
	// Activity life cycle handlers.
	//------------------------------------------------------------------------------------------------------------------

	public void onDestroy() {
		// The UUID is swapped for a marker before the finish command is sent, so a repeated call,
		// such as release after onDestroy, finds the marker and sends nothing.
		String tmp_classUuid = classUuid;
		classUuid = "UNKNOWN_CLASS_UUID";
		if( tmp_classUuid != "UNKNOWN_CLASS_UUID" ){
			nativeCommand(AMLibCommandId.AM_SET_FINISH,
					0,
					tmp_classUuid);
		}
	}

	public void onPause() {
		// The engine receives 1 when background work is allowed and 0 otherwise.
		nativeCommand(AMLibCommandId.AM_SET_BGTASK,	// Function number
				getAllowBackgoundTask() ? 1 : 0,
				null);
	}

	public void onResume() {
		nativeCommand(AMLibCommandId.AM_SET_TOPTASK,	// Function number
				0,
				null);
	}
	
	//------------------------------------------------------------------------------------------------------------------
	// JNI native methods.
	//------------------------------------------------------------------------------------------------------------------
	
	private native int nativeAuth(String appName, String pkgName);
	/**
	 * Every command and query above goes through this one call, and each getter returns its result
	 * unchanged.
	 */
	private native int nativeCommand(int cmdId, int param, String data);
	
	//------------------------------------------------------------------------------------------------------------------
	// JNI callback elements.
	//------------------------------------------------------------------------------------------------------------------
	public AMLibInitComplete cbInitComplete = null;
	/**
	 * Listener slots are public and are also written by the setters; each on* method skips its
	 * call when its slot is null.
	 */
	public AMLibError cbError = null;
	public AMLibPrepared cbPrepared = null;
	public AMLibCompletion cbCompletion = null;
	public AMLibTouchEvent cbTouchEvent = null;
	public AMLibBuffering cbBuffering = null;
	public AMLibSeekComplete cbSeekComplete = null;
	public AMLibLog cbLog = null;
	/**
	 * Audio output whose rate setSpeed adjusts; while it is null, only the engine hears of speed
	 * changes.
	 */
	public AMLibAudio mAudioThread = null;

	//------------------------------------------------------------------------------------------------------------------
	// Playback information.
	//------------------------------------------------------------------------------------------------------------------
	private float mPlaybackSpeed = 1.0f;
	/**
	 * Starts empty, so prepare refuses until setDataSource supplies a non-empty URI.
	 */
	private String mDataSourceUri = "";
	private int    mStartPosition = 0;
	private boolean mAudioServiceEnable = false;
	private boolean mAllowBackgroundTask = false;
}
