/*
 * Picks and loads one native library build from the CPU description when the class is first
 * initialized; the empty constructor exists so that creating an instance triggers this. ARMv7
 * chooses among three builds by NEON and VFP flags, and ARMv6 gets its own build. Every other
 * version, 8 and above included, gets the ARMv7 NEON build.
 */
package com.pelbedex.android.amlib;

import android.util.Log;

import java.io.IOException;

class AMLibLoadLibrary {
	private static final String TAG = "OvenPlayerLib";
	
	static {
		try {
			AMLibCpuInfo ci = new AMLibCpuInfo();
			Log.d(TAG, "Number of processor : " + ci.getProcessorCount());
			
			if (ci.getArmProcVersion() == 7) {
				if (ci.isContainedNEON() && ci.isContainedVFP()) {
					Log.d(TAG, "CPU Model : ARMv7 + NEON");
					System.loadLibrary("AMLib_arm7n");
				} else if (!ci.isContainedNEON() && ci.isContainedVFP() && ci.isContainedVFPv3()) {
					Log.d(TAG, "CPU Model : ARMv7 + VFP3");
					System.loadLibrary("AMLib_arm7vfp3");
				} else {
					Log.d(TAG, "CPU Model : ARMv7 + VFP");
					System.loadLibrary("AMLib_arm7vfp");
				}
			} else if (ci.getArmProcVersion() == 6) {
				Log.d(TAG, "CPU Model : ARMv6 + VFP");
				System.loadLibrary("AMLib_arm6vfp");
			} else {
				System.loadLibrary("AMLib_arm7n");
			}
		} catch (UnsatisfiedLinkError e) {
			// A missing chosen build falls back to the generic build; if that load also fails, the
			// error leaves the static block.
			Log.d(TAG, "CPU Model : Unknown type or can't find library");
			System.loadLibrary("AMLib");
		} catch (IOException e) {
			// The CPU info cannot be read, so the generic build is loaded, as when the chosen build
			// is missing.
			e.printStackTrace();
			System.loadLibrary("AMLib");
		}
	}

	public AMLibLoadLibrary() {
	}
}
