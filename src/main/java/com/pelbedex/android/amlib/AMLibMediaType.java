/*
 * Media kinds the engine returns from getMediaType, from unknown to audio and video.
 */
package com.pelbedex.android.amlib;

public class AMLibMediaType {
	public static final int AM_MEDIA_UNKNOWN = 0;
	public static final int AM_MEDIA_VIDONLY = 1;
	public static final int AM_MEDIA_AUDONLY = 2;
	public static final int AM_MEDIA_AVBOTH  = 3;
}
