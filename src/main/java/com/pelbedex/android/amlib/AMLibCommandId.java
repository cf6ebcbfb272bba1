package com.pelbedex.android.amlib;

/**
 * Command numbers passed as cmdId to nativeCommand; they must match the values the native library
 * expects.
 */
public class AMLibCommandId {
	public static final int AM_SET_OPEN          = 1;		// void Open(String);
	public static final int AM_SET_PLAY          = 2;		// void Play();
	public static final int AM_SET_PAUSE         = 3;		// void Pause();
	public static final int AM_SET_STOP          = 4;		// void Stop();
	public static final int AM_SET_SEEK          = 5;		// void SeekTo(int);
	public static final int AM_GET_STREAMINFO    = 6;		// -
	public static final int AM_SET_FINISH        = 7;		// void Finish();
	public static final int AM_SET_SCREENMODE    = 8;		// void setScreenMode(long);
	public static final int AM_SET_SPEED         = 9;		// void setSpeed(long);
	/**
	 * The values are not in sequence; 10 is unused, and 13 and 14 are swapped relative to their
	 * order here.
	 */
	public static final int AM_GET_CURRENTPOS    =14;		// long getCurrentPosition();
	public static final int AM_GET_DURATION      =13;		// long getDuration();
	public static final int AM_GET_PLAYBACKSTATUS=15;		// long getPlaybackStatus();
	public static final int AM_GET_MEDIATYPE     =16;		// long getMediaType();
	public static final int AM_GET_STREAMTYPE    =17;		// long getStreamType();
	public static final int AM_GET_BUFFERMAX     =18;		// long getReceiveBufferMax();
	public static final int AM_GET_BUFFERSIZE    =19;		// long getReceiveBufferSize();
	public static final int AM_SET_BGTASK        =11;		// void setBackgroundTask(bool);
	public static final int AM_SET_TOPTASK       =12;		// void setTopTask();
	public static final int AM_GET_STATUS        =100;		// long getCoreStatus();
	public static final int AM_GET_BUFFERPOS     =20;       // long getBufferPosition();
	public static final int AM_GET_SPEED         =21;       // long getSpeed();
}
