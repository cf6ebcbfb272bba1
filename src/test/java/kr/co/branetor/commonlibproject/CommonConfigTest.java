/*
 * Tests the common library's config load and notices against a test server started before each
 * test. It covers the host screen's load and its notice dialogs shown one at a time, where each
 * notice button leads, force exit, argument and server failures, cancelling a running load,
 * parsing of the notice list, and the Base64 helper. A notice is found by waiting for the latest
 * showing alert dialog with the wanted title, and its buttons are clicked by view id.
 */
package kr.co.branetor.commonlibproject;

import static kr.co.branetor.kbstong.TestHost.until;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import kr.co.branetor.common.dto.KBSCommonConfig;
import kr.co.branetor.common.dto.KBSCommonNoticeButton;
import kr.co.branetor.common.dto.KBSCommonNoticeMessage;
import kr.co.branetor.common.http.KBSCommonBase64;
import kr.co.branetor.common.http.KBSCommonManager;
import kr.co.branetor.common.module.KBSCommonIntroNoticeModule;
import kr.co.branetor.commonlibproject.dialog.KBSCommonAlertDialog;
import kr.co.branetor.commonlibproject.dialog.KBSCommonProgressDialog;
import kr.co.branetor.kbstong.TestHost;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CommonConfigTest {
	/**
	 * Filled by listener(), so a test sees every init callback in order.
	 */
	final List<String> calls = new ArrayList<>();

	@Before
	public void startServer() throws Exception {
		// Runs before each test; the tests then read the config address from the
		// kbscommon.config.url property.
		TestHost.server();
	}

	/** Waits for a notice dialog with this title and returns it. */
	static Dialog notice(String title) {
		// A dialog counts only once it is the latest, is an alert, is showing and has the
		// requested title, so an earlier notice still in view is not picked up.
		until(() -> ShadowDialog.getLatestDialog() instanceof KBSCommonAlertDialog && ShadowDialog.getLatestDialog().isShowing()
				&& text(ShadowDialog.getLatestDialog(), R.id.title).equals(title));
		return ShadowDialog.getLatestDialog();
	}

	static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	static KBSCommonManager manager(MainActivity activity) {
		// The manager held by MainActivity; the tests treat its becoming null as the end of the
		// notice run.
		return ReflectionHelpers.getField(activity, "mKbscommonManager");
	}

	KBSCommonManager.KbsCommon_OnInitListener listener() {
		return new KBSCommonManager.KbsCommon_OnInitListener() {
			public void onInitSuccess() {
				calls.add("success");
			}

			public void onBadRequest() {
				calls.add("bad request");
			}

			public void onInitFailed(String msg) {
				calls.add("failed " + msg);
			}
		};
	}

	@Test
	public void configLoadsAndItsNoticesShowOneAtATime() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		KBSCommonManager manager = manager(activity);
		Dialog first = notice("서비스 점검 안내");
		// The first dialog shown is the loading dialog, which is already closed by the time the
		// notices appear.
		Dialog progress = ShadowDialog.getShownDialogs().get(0);
		assertTrue(progress instanceof KBSCommonProgressDialog);
		assertEquals("KBS", text(progress, R.id.title));
		assertFalse(progress.isShowing());
		assertEquals("help@kbstong.example", manager.getAdmin_email());
		assertEquals("2026-12-01", manager.getLast_version_date());
		assertEquals("12월 20일 02:00부터 04:00까지 서비스 점검이 있습니다.", text(first, R.id.message));
		assertEquals("자세히", text(first, R.id.negButton));
		assertEquals("확인", text(first, R.id.neuButton));
		// The first notice has two buttons, so they take the negative and neutral slots and the
		// positive slot is hidden.
		assertEquals(View.GONE, first.findViewById(R.id.posButton).getVisibility());

		// This neutral button only closes the notice, after which the next notice follows.
		first.findViewById(R.id.neuButton).performClick();
		Dialog second = notice("새 버전 안내");
		assertEquals("닫기", text(second, R.id.posButton));
		assertNotNull(manager(activity));
		// Closing the last notice ends the run: the manager is released while the host keeps
		// running.
		second.findViewById(R.id.posButton).performClick();
		until(() -> manager(activity) == null);
		assertFalse(activity.isFinishing());
	}

	@Test
	public void noticeLinksOpenTheWebScreenOrAViewIntentAndTheRestShowsOnResume() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		// This negative button's link opens in the app's web screen rather than through a view
		// intent.
		notice("서비스 점검 안내").findViewById(R.id.negButton).performClick();
		Intent web = shadowOf(activity).getNextStartedActivity();
		assertEquals(KBSCommonNoticeWebActivity.class.getName(), web.getComponent().getClassName());
		KBSCommonNoticeWebActivity webScreen = Robolectric.buildActivity(KBSCommonNoticeWebActivity.class, web).setup().get();
		assertEquals("https://www.example.com/notice/1", shadowOf((WebView) webScreen.findViewById(R.id.webView)).getLastLoadedUrl());

		// Pausing and resuming the host brings up the next waiting notice.
		controller.pause().resume();
		// This button's link is not opened in the app, so it becomes a plain ACTION_VIEW intent.
		notice("새 버전 안내").findViewById(R.id.negButton).performClick();
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://www.example.com/update", view.getDataString());

		// With no notices left, the next resume releases the manager.
		controller.pause().resume();
		until(() -> manager(activity) == null);
	}

	@Test
	public void forceExitFinishesTheHost() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// The first neutral button only closes; the second notice's neutral button exits, which
		// finishes the host activity.
		notice("서비스 점검 안내").findViewById(R.id.neuButton).performClick();
		notice("새 버전 안내").findViewById(R.id.neuButton).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void shortArgumentsAndAFailingServerAreReported() {
		Activity host = Robolectric.setupActivity(Activity.class);
		KBSCommonManager manager = new KBSCommonManager(host);
		String url = System.getProperty("kbscommon.config.url");
		// A device type other than android_phone is rejected before any waiting, so calls holds
		// bad request right away.
		manager.kbsCommonAsync(url, "phone", "1.0.0", "ams", "1234", "test", listener());
		assertEquals(List.of("bad request"), calls);

		// Changing the fifth argument to wrong makes the load fail, reported as network error.
		manager.kbsCommonAsync(url, "android_phone", "1.0.0", "ams", "wrong", "test", listener());
		until(() -> calls.size() == 2);
		assertEquals("failed network error", calls.get(1));

		// Nothing listens on port 1 of the loopback, so the connection fails with the same text
		// and the admin email stays empty.
		manager.kbsCommonAsync("http://127.0.0.1:1/ams/m_config.php", "android_phone", "1.0.0", "ams", "1234", "test", listener());
		until(() -> calls.size() == 3);
		assertEquals("failed network error", calls.get(2));
		assertEquals("", manager.getAdmin_email());
	}

	@Test
	public void aNewLoadCancelsTheRunningOneAndShowsOnlyItsOwnNotices() {
		KBSCommonManager manager = new KBSCommonManager(Robolectric.setupActivity(Activity.class));
		String url = System.getProperty("kbscommon.config.url");
		manager.kbsCommonAsync(url, "android_phone", "1.0.0", "ams", "1234", "test", listener());
		// Right after the call, the latest dialog is the first load's loading dialog.
		Dialog cancelled = ShadowDialog.getLatestDialog();
		assertTrue(cancelled.isShowing());
		// Starting a second load closes the first load's loading dialog.
		manager.kbsCommonAsync(url, "android_phone", "1.0.0", "ams", "1234", "test", listener());
		assertFalse(cancelled.isShowing());
		notice("서비스 점검 안내").findViewById(R.id.neuButton).performClick();
		notice("새 버전 안내").findViewById(R.id.posButton).performClick();
		// The cancelled load reports nothing, so the list holds only the second load's success.
		assertEquals(List.of("success"), calls);

		// A reload shows the notices of the config it loaded.
		manager.kbsCommonAsync(url, "android_phone", "1.0.0", "ams", "1234", "test", listener());
		notice("서비스 점검 안내");

		// A failed load shows none of the earlier config's notices.
		manager.kbsCommonAsync(url, "android_phone", "1.0.0", "ams", "wrong", "test", listener());
		until(() -> calls.size() == 2);
		assertEquals("failed network error", calls.get(1));
		// The loading dialog stays latest, which shows that no notice of the earlier config
		// reappears.
		assertTrue(ShadowDialog.getLatestDialog() instanceof KBSCommonProgressDialog);

		// Cancelling closes the loading dialog.
		manager.kbsCommonAsync(url, "android_phone", "1.0.0", "ams", "1234", "test", listener());
		// commonCancel closes the loading dialog of the load in progress.
		manager.commonCancel();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	/**
	 * Builds a system_notice entry with the given number of buttons; the first button has
	 * force_exit Y and the rest n, so both outcomes of isForceExit get checked.
	 */
	static JSONObject notice(String title, int buttons) throws Exception {
		JSONObject notice = new JSONObject().put("title", title).put("message", "m");
		for (int i = 0; i < buttons; i++) {
			notice.append("buttons", new JSONObject().put("button_title", "b" + i).put("force_exit", i == 0 ? "Y" : "n"));
		}
		return notice;
	}

	@Test
	public void noticeListRules() throws Exception {
		// A notice without a buttons array ends the list there.
		KBSCommonConfig config = new KBSCommonConfig();
		// The second notice has no buttons, so the third notice is dropped as well, although it is
		// complete.
		config.makeResData(new JSONObject().put("admin_email", "a@b.c")
				.append("system_notice", notice("one", 1)).append("system_notice", notice("two", 0))
				.append("system_notice", notice("three", 1)));
		assertEquals("a@b.c", config.getAdmin_email());
		assertEquals(1, config.getSystem_notice().size());
		KBSCommonNoticeButton button = config.getSystem_notice().get(0).getButtons().get(0);
		// An upper-case Y still counts as exit.
		assertTrue(button.isForceExit());
		assertEquals("b0", button.getText());

		// Only the first three of four buttons are shown.
		config.makeResData(new JSONObject().append("system_notice", notice("four", 4)));
		List<? extends KBSCommonNoticeMessage> notices = config.getNoticeMessageList();
		assertFalse(notices.get(0).getButtons().get(1).isForceExit());
		// checkNotice takes notices out of the list it was given, so after the one notice is shown
		// the list is empty.
		new KBSCommonIntroNoticeModule(notices, Robolectric.setupActivity(Activity.class), null).checkNotice();
		Dialog dialog = notice("four");
		// Buttons fill the negative, neutral and positive slots in order, and the fourth button
		// has no slot.
		assertEquals("b0", text(dialog, R.id.negButton));
		assertEquals("b1", text(dialog, R.id.neuButton));
		assertEquals("b2", text(dialog, R.id.posButton));
		assertTrue(notices.isEmpty());
	}

	@Test
	public void base64MatchesTheStandardEncoding() {
		// The cases include the empty string and non-ASCII text; the expected value encodes
		// getBytes in the default charset, so the helper must encode those same bytes.
		for (String s : new String[] { "", "ams:12", "ams:통", "ams:1234", "통" }) {
			assertEquals(Base64.getEncoder().encodeToString(s.getBytes()), KBSCommonBase64.encode(s));
		}
	}
}
