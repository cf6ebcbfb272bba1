/*
 * Wraps an Android AudioTrack in stream mode for PCM output that is fed through a shared byte
 * array. initAudio creates and starts the track once, getBuffer hands out the array, fillBuffer
 * writes the first mVirtualBufSize bytes of it to the track, and deinitAudio stops the track and
 * drops both. The constructor registers callbacks with the native library. A speed set before the
 * track exists is stored and applied when initAudio builds the track.
 */
package com.pelbedex.android.amlib;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

public class AMLibAudio {

	static String TAG = "OvenPlayerAudio";
	private byte []mAudioBuffer = null;
	private int mVirtualBufSize;
	private int mBasePlaybackRate = 0;
	private float mPlaybackSpeed = 1.0f;
	private AudioTrack mAudio = null;

	public AMLibAudio() {
		mAudioBuffer = null;
		nativeAudioInitJavaCallbacks();
	}

	public void release() {
		deinitAudio();
	}

	public int fillBuffer() {
		// The array is created in initAudio just before the track, and both are cleared in
		// deinitAudio.
		if (mAudioBuffer != null) {
			mAudio.write(mAudioBuffer, 0, mVirtualBufSize);
		}
		return 1;
	}

	public int initAudio(int sampleRate, int channelType, int sampleFormat, int bufferSize) {
		if (mAudio == null) {
			int channel = AudioFormat.CHANNEL_CONFIGURATION_STEREO;
			if (channelType == 1) channel = AudioFormat.CHANNEL_CONFIGURATION_MONO;

			int format = AudioFormat.ENCODING_PCM_8BIT;
			if (sampleFormat == 1) format	= AudioFormat.ENCODING_PCM_16BIT;

			// For example, 2048 requested against a platform minimum of 4096 gives a 4096-byte
			// track and array, while writes and the return value stay 2048.
			mVirtualBufSize = bufferSize;

			int minBufSize = AudioTrack.getMinBufferSize(sampleRate, channel, format);

			// The track buffer must be at least the platform minimum; the native side still writes mVirtualBufSize bytes.
			if( minBufSize > bufferSize ){
				bufferSize = minBufSize;
			}

			if( mAudioBuffer == null ){
				mAudioBuffer = new byte[bufferSize];
			}

			mAudio = new AudioTrack(AudioManager.STREAM_MUSIC,
					sampleRate,
					channel,
					format,
					bufferSize,
					AudioTrack.MODE_STREAM);
			// This rate read from the new track is the reference that setSpeed scales; e.g. 44100
			// at speed 1.5 gives 66150.
			mBasePlaybackRate = mAudio.getPlaybackRate();
			if ( this.mPlaybackSpeed != 1.0f ) {
				setSpeed( this.mPlaybackSpeed );
			}

			mAudio.play();
		}

		// When a track already exists, the arguments are ignored and the earlier size is returned.
		return mVirtualBufSize;
	}

	public void setSpeed(float speed) {
		this.mPlaybackSpeed = speed;
		if (mAudio != null) {
			float playbackrate = mBasePlaybackRate;
			playbackrate *= mPlaybackSpeed;
			mAudio.setPlaybackRate( (int)playbackrate );
		}
	}

	public byte[] getBuffer() {
		return mAudioBuffer;
	}

	public int deinitAudio() {
		if( mAudio != null ){
			mAudio.stop();
			mAudio.release();
			mAudio = null;
		}

		if( mAudioBuffer != null ){
			mAudioBuffer = null;
		}

		return 1;
	}

	public int initAudioThread() {
		Thread.currentThread().setPriority(Thread.NORM_PRIORITY);
		return 1;
	}

	public int pauseAudioPlayback() {
		if (mAudio != null) {
			mAudio.pause();
			return 1;
		}
		return 0;
	}

	public int resumeAudioPlayback() {
		if (mAudio != null) {
			mAudio.play();
			return 1;
		}
		return 0;
	}

	private native int nativeAudioInitJavaCallbacks();
}
