/*
 * Thin wrapper over one private SharedPreferences file. Each read takes a default that is returned
 * when the key is absent, and each write commits at once.
 */
package kr.co.branetor.kbstong.pref;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the SharedPreferences file of the given name.
 */
public class PrefControl {
	private SharedPreferences mPref;

	public PrefControl(String name, Context ctx) {
		mPref = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public boolean getBoolean(String key, boolean defValue) {
		return mPref.getBoolean(key, defValue);
	}

	public String getString(String key, String defValue) {
		return mPref.getString(key, defValue);
	}

	public void input(String key, boolean value) {
		// commit writes synchronously and blocks the calling thread, and its boolean result is
		// discarded.
		mPref.edit().putBoolean(key, value).commit();
	}

	public void input(String key, String value) {
		mPref.edit().putString(key, value).commit();
	}
}
