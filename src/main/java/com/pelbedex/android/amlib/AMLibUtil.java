package com.pelbedex.android.amlib;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.UUID;

/**
 * Helpers for the controller: its class uuid and the CPU usage.
 */
class AMLibUtil {

	/**
	 * A new random uuid each call, so every controller names its own player to the engine.
	 */
	static String getUuid() {
		return UUID.randomUUID().toString();
	}

	/**
	 * The share of busy CPU time, 0 to 1, between two reads of /proc/stat 100 ms apart; 0 when it
	 * can't be read.
	 */
	static float readUsage() {
		try {
			long[] first = readCpuTimes();
			// The calling thread is blocked for the full 100 ms.
			Thread.sleep(100);
			long[] second = readCpuTimes();
			long total = second[0] - first[0];
			long idle = second[1] - first[1];
			// For example, 200 total ticks with 150 idle give (200 - 150) / 200 = 0.25.
			return total > 0 ? (float)(total - idle) / total : 0;
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * The "cpu" line of /proc/stat: the sum of its times up to steal (guest time is already in
	 * user and nice), and its idle plus iowait time.
	 */
	private static long[] readCpuTimes() throws IOException {
		BufferedReader reader = new BufferedReader(new FileReader("/proc/stat"));
		try {
			String[] fields = reader.readLine().trim().split("\\s+");
			long total = 0;
			// Field 0 is the "cpu" label, so fields 1 to 8 are user through steal.
			for (int i = 1; i < fields.length && i <= 8; i++) {
				total += Long.parseLong(fields[i]);
			}
			// Fields 4 and 5 are idle and iowait. A short or non-numeric line throws here, and
			// readUsage then returns 0.
			return new long[] { total, Long.parseLong(fields[4]) + Long.parseLong(fields[5]) };
		} finally {
			reader.close();
		}
	}
}
