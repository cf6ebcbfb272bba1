/*
 * Reads /proc/cpuinfo once by running cat, joins the lines with spaces, lower-cases the result,
 * and answers feature questions by substring search on that text. Construction throws IOException
 * when the command cannot run or its output cannot be read.
 */
package com.pelbedex.android.amlib;

import android.annotation.SuppressLint;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AMLibCpuInfo {
	private final String[] cmd = { "/system/bin/cat", "/proc/cpuinfo" };
	private String full_string = "";
	private String _cpuInfo = "";
	private Runtime operator = null;
	private Process process = null;
	private BufferedReader bufir = null;
    
	@SuppressLint("DefaultLocale")
	AMLibCpuInfo() throws IOException {
		String temp;
		
		operator = Runtime.getRuntime();
		process = operator.exec(cmd);
		bufir = new BufferedReader(new InputStreamReader(process.getInputStream()));
		
        while (true) {
        	temp = bufir.readLine();
            if (temp == null) {
                break;
            }
            full_string += temp;
            full_string += " ";
        }
        bufir.close();
        process.destroy();
        _cpuInfo = full_string.toLowerCase();
	}

	public String getCpuInfo() {
		return _cpuInfo;
	}

	public int getArmProcVersion() {
		// Checks run from the highest version down and the first match wins; text containing
		// "armv7" gives 7, and text matching none of them, non-ARM included, gives 5.
		if (_cpuInfo.contains("armv10")) {
			return 10;
		} else if (_cpuInfo.contains("armv9")) {
			return 9;
		} else if (_cpuInfo.contains("armv8")) {
			return 8;
		} else if (_cpuInfo.contains("armv7")) {
			return 7;
		} else if (_cpuInfo.contains("armv6")) {
			return 6;
		}
		
		return 5; // 5 or older.
	}
	
	public boolean isContainedNEON() {
		return _cpuInfo.contains("neon");
	}

	public boolean isContainedVFP() {
		// Also true whenever "vfpv3" appears, since that string contains "vfp".
		return _cpuInfo.contains("vfp");
	}

	public boolean isContainedVFPv3() {
		return _cpuInfo.contains("vfpv3");
	}

	public boolean isContainedThumb() {
		return _cpuInfo.contains("thumb");
	}
	
	public int getProcessorCount() {
		// Comes from the runtime, not from the cpuinfo text.
		return Runtime.getRuntime().availableProcessors();
	}
}
