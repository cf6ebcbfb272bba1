/*
 * Wraps the preference store that PrefControl opens under NAME and exposes the push-registration
 * flag through its getBoolean and input calls.
 */
package kr.co.branetor.kbstong.pref;

import android.content.Context;

public class Setting extends PrefControl {
	private static final String NAME = "kbstongdata";
	public static final String PARAM_PUSH_APP_KEY = "push_app_key";
	public static final String PARAM_GCM_REG_ID = "gcm_reg_id";
	public static final String PARAM_NORMAL_PUSH_SETTING = "normal_push_setting";
	public static final String PARAM_PUSH_REGISTERED = "push_registered";
	private static final String PREF_V2_NAME = "KBSTong Preference";
	
	public static final String ADD_SHORTCUT_APP = "add_short_app";
	
	public Setting(Context ctx) {
		super(NAME, ctx);
	}
	
	/**
	 * Returns false until setPushRegistered(true) has been stored, since false is passed as the
	 * fallback.
	 */
	public boolean isPushRegistered() {
		return getBoolean(PARAM_PUSH_REGISTERED, false);
	}
	
	/**
	 * 푸시 등록 여부를 저장한다.
	 * @param b
	 */
	public void setPushRegistered(boolean b) {
		input(PARAM_PUSH_REGISTERED, b);
	}
}
