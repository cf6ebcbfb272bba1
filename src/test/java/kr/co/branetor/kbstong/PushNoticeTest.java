package kr.co.branetor.kbstong;

import static kr.co.branetor.kbstong.TestHost.until;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.widget.Switch;
import android.widget.TextView;

import com.company.appname.StartMenuActivity;

import java.util.List;
import java.util.Map;

import kr.co.branetor.commonlibproject.dialog.KBSCommonAlertDialog;
import kr.co.branetor.kbstong.dialog.AmsAlertDialog;
import kr.co.branetor.kbstong.util.NetUtils;
import kr.co.branetor.kbstong.util.Utils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PushNoticeTest {
	StubServer server;
	Application app;
	String mac;

	@Before
	public void setUp() throws Exception {
		server = TestHost.server();
		app = RuntimeEnvironment.getApplication();
		mac = Utils.getCurrentMacAddress(app);
		MainApp.setActivityStatus(0);
	}

	static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	Map<String, String> device() {
		return server.devices.get(mac);
	}

	@Test
	public void switchOnIsConfirmedRegisteredAgreedAndSavedThenOffSendsN() {
		SettingNotiActivity screen = Robolectric.setupActivity(SettingNotiActivity.class);
		assertEquals("1.0.0", ((TextView) screen.findViewById(R.id.TextView05)).getText().toString());
		Switch normal = screen.findViewById(R.id.normalNotiSwitch);
		assertFalse(normal.isChecked());

		normal.setChecked(true);
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertTrue(confirm instanceof KBSCommonAlertDialog);
		assertEquals(app.getString(R.string.noti_ask_noti), text(confirm, R.id.message));
		confirm.findViewById(R.id.posButton).performClick();
		until(() -> app.getString(R.string.noti_set_success_text).equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(normal.isChecked());
		assertTrue(MainApp.app.getSetting().getBoolean("normal_push_setting", false));
		assertTrue(MainApp.app.getSetting().isPushRegistered());
		assertEquals("kbstong_android", device().get("appkey"));
		assertTrue(device().get("deviceId").startsWith("300000000001:"));
		assertEquals("y", device().get("noticeYN"));
		assertEquals("n", device().get("newsYN"));

		ShadowToast.reset();
		normal.setChecked(false);
		until(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("n", device().get("noticeYN"));
		assertFalse(normal.isChecked());
		assertFalse(MainApp.app.getSetting().getBoolean("normal_push_setting", true));
	}

	@Test
	public void cancelledOrFailedRegistrationRollsTheSwitchBack() {
		SettingNotiActivity screen = Robolectric.setupActivity(SettingNotiActivity.class);
		Switch normal = screen.findViewById(R.id.normalNotiSwitch);
		normal.setChecked(true);
		ShadowDialog.getLatestDialog().findViewById(R.id.negButton).performClick();
		assertFalse(normal.isChecked());

		String pushUrl = System.getProperty("kbstong.push.url");
		System.setProperty("kbstong.push.url", "http://127.0.0.1:1/push");
		try {
			normal.setChecked(true);
			ShadowDialog.getLatestDialog().findViewById(R.id.posButton).performClick();
			until(() -> ShadowDialog.getLatestDialog() instanceof KBSCommonAlertDialog
					&& text(ShadowDialog.getLatestDialog(), R.id.message).equals(app.getString(R.string.noti_set_fail_text)));
		} finally {
			System.setProperty("kbstong.push.url", pushUrl);
		}
		assertFalse(normal.isChecked());
		assertFalse(MainApp.app.getSetting().getBoolean("normal_push_setting", false));
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void savedSettingIsRestoredWithoutRegisteringAndBackAndMailWork() {
		MainApp.app.getSetting().input("normal_push_setting", true);
		SettingNotiActivity screen = Robolectric.setupActivity(SettingNotiActivity.class);
		assertTrue(((Switch) screen.findViewById(R.id.normalNotiSwitch)).isChecked());
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(3, MainApp.getActivityStatus());

		screen.findViewById(R.id.mailToCS).performClick();
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("message/rfc822", mail.getType());
		assertArrayEquals(new String[] { MainApp.ADMIN_EMAIL }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

		screen.findViewById(R.id.backButton).performClick();
		assertTrue(screen.isFinishing());
	}

	Intent push(String msg, String tag) {
		return new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("msg", msg).putExtra("msgTag", tag);
	}

	@Test
	public void pushWithScreenOffShowsTheDialogScreenWhileTheScreenIsKeptOn() {
		shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
		app.sendBroadcast(push("호우 경보가 발령되었습니다.", "t1"));
		until(() -> shadowOf(app).peekNextStartedActivity() != null);
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(ReservAlarmDialogActivity.class.getName(), started.getComponent().getClassName());

		ActivityController<ReservAlarmDialogActivity> controller = Robolectric.buildActivity(ReservAlarmDialogActivity.class, started).setup();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof AmsAlertDialog);
		assertEquals("호우 경보가 발령되었습니다.", text(dialog, R.id.message));
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		dialog.findViewById(R.id.posButton).performClick();
		until(controller.get()::isFinishing);
		controller.destroy();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	@Test
	public void pushWithTheAppInFrontShowsTheDialogScreen() {
		MainApp.setActivityStatus(3);
		app.sendBroadcast(push("공지", "t3"));
		until(() -> shadowOf(app).peekNextStartedActivity() != null);
		assertEquals(ReservAlarmDialogActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void pushOtherwiseIsANotificationThatOpensTheLauncherAndItsReadCheckReachesTheServer() throws Exception {
		JSONObject device = new JSONObject().put("appkey", MainApp.app.getPushAppKey()).put("uniqueId", mac).put("deviceId", "reg-1");
		assertEquals("200", NetUtils.GetPushRegResult(NetUtils.retrieveStreamJson(MainApp.app.getPush_device_reg(), NetUtils.getPushHttpEntity(device))).getResult_msg());

		app.sendBroadcast(push("새 소식이 있습니다.", "t2"));
		until(() -> server.readTags.getOrDefault(mac, List.of()).contains("t2"));
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(manager).getNotification(207);
		assertNotNull(notification);
		Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(StartMenuActivity.class.getName(), opens.getComponent().getClassName());
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void deletedAndSendErrorMessagesAreIgnored() {
		shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
		app.sendBroadcast(push("x", "t4").putExtra("message_type", "deleted_messages"));
		app.sendBroadcast(push("x", "t5").putExtra("message_type", "send_error"));
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertNull(shadowOf(app).getNextStartedActivity());
	}
}
