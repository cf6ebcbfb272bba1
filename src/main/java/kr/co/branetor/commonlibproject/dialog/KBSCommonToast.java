/*
 * Wraps Toast.makeText with a string resource and returns the toast unshown, so the caller must
 * call show.
 */
package kr.co.branetor.commonlibproject.dialog;

import android.content.Context;
import android.widget.Toast;

/**
 * The common library's toast.
 */
public class KBSCommonToast {

	public static Toast makeText(Context context, int resId, int duration) {
		return Toast.makeText(context, resId, duration);
	}
}
