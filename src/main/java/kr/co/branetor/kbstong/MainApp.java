package kr.co.branetor.kbstong;

import android.app.Application;

import kr.co.branetor.kbstong.pref.Setting;

/**
 * The application: its settings, the push ids and addresses, and which screen is in front.
 * The push server's address is the system property kbstong.push.url.
 */
public class MainApp extends Application {
	public static final String ADMIN_EMAIL = "help@kbstong.example";
	private static final String GCM_SENDER_ID = "300000000001";
	private static final String PUSH_APP_KEY = "kbstong_android";
	private static final String PUSH_URL = "http://localhost:8080/push";

	/**
	 * This is set in onCreate, so it is null in any code that runs before the application is
	 * created.
	 */
	public static MainApp app = null;

	/** 1 started, 3 resumed, 4 paused (PushWakeLock.isAppOn counts 1 and 3 as in use). */
	private static int activityStatus = 0;
	/** 1 while the settings screen exists, 0 once it is destroyed. */
	private static int settingActivityStatus = 0;

	private Setting mSetting;

	@Override
	public void onCreate() {
		super.onCreate();
		app = this;
		mSetting = new Setting(this);
	}

	public Setting getSetting() {
		return mSetting;
	}

	public String getGCMSenderId() {
		return GCM_SENDER_ID;
	}

	public String getPushAppKey() {
		return PUSH_APP_KEY;
	}

	public String getPush_device_reg() {
		return pushUrl("/device_reg");
	}

	public String getPush_alarm_agree() {
		return pushUrl("/alarm_agree");
	}

	public String getPush_noti_item_check() {
		return pushUrl("/noti_item_check");
	}

	private static String pushUrl(String path) {
		return System.getProperty("kbstong.push.url", PUSH_URL) + path;
	}

	public static int getActivityStatus() {
		return activityStatus;
	}

	/**
	 * There is no range check; any int is stored.
	 */
	public static void setActivityStatus(int status) {
		activityStatus = status;
	}

	public static void setSettingActivityStatus(int status) {
		settingActivityStatus = status;
	}
}
