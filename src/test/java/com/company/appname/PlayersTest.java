/*
 * Robolectric tests for the streaming demo screens: the launcher's layout, the video overlay,
 * error dialogs and release on back, the audio screen's buttons and teardown, and the small rules
 * for time formatting, title trimming, the seek bar and the custom scheme. Screens are reached as
 * a user would reach them, by clicking a launcher button and building the activity from the intent
 * it sent. Engine events are injected through cbEvent, and checks on state the engine sets later
 * go through until.
 */
package com.company.appname;

import static kr.co.branetor.kbstong.TestHost.until;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbedex.android.amlib.AMLibPlayerAudio;
import com.pelbedex.android.amlib.AMLibPlayerVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PlayersTest {
	/**
	 * Streams the launcher's video and audio buttons are expected to hand to the players; the
	 * tests compare data sources against these values.
	 */
	static final String SAMPLE_VIDEO = "http://streaming.example/test/_definst_/mp4:media/sample.mp4/playlist.m3u8";
	static final String SAMPLE_AUDIO = "http://media-cdn.example:8080/sample/sample_audio.mp4?id=0&secure=SECURE_TOKEN&csu=true";

	/** Clicks a launcher button and starts the screen that its intent resolves to. */
	static <T extends Activity> T launch(StartMenuActivity menu, int buttonId, Class<T> expected) throws Exception {
		// The click only records an intent in the shadow; nothing starts until the activity is
		// built below.
		menu.findViewById(buttonId).performClick();
		Intent sent = shadowOf(menu).getNextStartedActivity();
		// Resolving through the package manager checks that the intent reaches the expected
		// screen, whether it names it explicitly or not.
		assertEquals(expected.getName(), sent.resolveActivity(menu.getPackageManager()).getClassName());
		// setup drives the activity through create, start and resume, so the player is built from
		// this intent.
		return Robolectric.buildActivity(expected, sent).setup().get();
	}

	static VideoPlayerActivity openVideo(int buttonId) throws Exception {
		VideoPlayerActivity video = launch(Robolectric.setupActivity(StartMenuActivity.class), buttonId, VideoPlayerActivity.class);
		// Initialisation finishes asynchronously, so the test waits instead of asserting at once.
		until(() -> video.getViewer().getController().isInitalized());
		return video;
	}

	static String status(VideoPlayerActivity video) {
		// Reads the overlay's mMediaStat label by reflection; the tests wait on its text, such as
		// Stop.
		return ReflectionHelpers.<TextView>getField(video.getController(), "mMediaStat").getText().toString();
	}

	@Test
	public void launcherShowsLogoTextsButtonsAndUrlField() {
		// Children are checked by position, so reordering the launcher layout breaks this test.
		LinearLayout root = Robolectric.setupActivity(StartMenuActivity.class)._container;
		assertTrue(root.getChildAt(0) instanceof ImageButton);
		assertEquals("OvenPlayer for Android", ((TextView) root.getChildAt(1)).getText().toString());
		assertEquals("Release Date: 13.07.10", ((TextView) root.getChildAt(2)).getText().toString());
		assertEquals("Play to video streaming", ((Button) root.getChildAt(3)).getText().toString());
		assertEquals("Play to audio streaming", ((Button) root.getChildAt(4)).getText().toString());
		assertEquals("Play to custom streaming", ((Button) root.getChildAt(5)).getText().toString());
		assertEquals("Please enter a stream URL", ((EditText) root.getChildAt(6)).getHint().toString());
	}

	@Test
	public void sampleVideoOpensOnThePlayerAndIsRefusedWithoutLicence() throws Exception {
		// 10000 is the video button's view id on the launcher.
		VideoPlayerActivity video = openVideo(10000);
		assertEquals(SAMPLE_VIDEO, video.mUri);
		assertEquals(SAMPLE_VIDEO, video.getViewer().getController().getDataSource());
		// Stop is awaited because the engine answers the open asynchronously.
		until(() -> status(video).equals("Stop"));
		// Open failed (1000) only stops the player; it shows no dialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(video.isFinishing());
	}

	@Test
	public void customButtonPlaysTheTypedUrl() throws Exception {
		StartMenuActivity menu = Robolectric.setupActivity(StartMenuActivity.class);
		menu._customUrl.setText("http://media.example/live/stream.m3u8?token=a1");
		// 10002 is the custom button; it must carry the text typed into _customUrl.
		VideoPlayerActivity video = launch(menu, 10002, VideoPlayerActivity.class);
		until(() -> video.getViewer().getController().isInitalized());
		assertEquals("http://media.example/live/stream.m3u8?token=a1", video.getViewer().getController().getDataSource());
	}

	@Test
	public void videoScreenWithoutStreamShowsTheErrorAndCloses() throws Exception {
		// An intent with neither a stream extra nor a scheme link leaves nothing to play, so the
		// screen shows its URI error dialog.
		VideoPlayerActivity video = Robolectric.buildActivity(VideoPlayerActivity.class, new Intent()).setup().get();
		until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("네트워크 장애 또는 잘못된 URI 정보 입니다.", shadowOf(dialog).getMessage().toString());
		// Confirming the error is what finishes the screen.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		until(video::isFinishing);
	}

	@Test
	public void videoControlsFollowTheEngine() throws Exception {
		VideoPlayerActivity video = openVideo(10000);
		VideoPlayerController overlay = video.getController();
		AMLibPlayerVideo viewer = video.getViewer();

		// Loading indicator below 80% buffering.
		viewer.cbEvent(110, 79);
		until(() -> overlay.mLoadingBar.getVisibility() == View.VISIBLE);
		viewer.cbEvent(110, 80);
		until(() -> overlay.mLoadingBar.getVisibility() == View.INVISIBLE);

		// A touch toggles the overlay.
		MotionEvent down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0);
		// The touch is consumed, and each down toggles the overlay between GONE and VISIBLE, so
		// the same event twice restores it.
		assertTrue(viewer.onTouchEvent(down));
		assertEquals(View.GONE, overlay.getVisibility());
		viewer.onTouchEvent(down);
		assertEquals(View.VISIBLE, overlay.getVisibility());

		// Full screen and back.
		View fullScreen = overlay.findViewById(VideoPlayerController.ID_TOGGLE_SCREENSIZE);
		assertNotNull(fullScreen);
		fullScreen.performClick();
		// mFullScreen is 1 in full screen and 0 otherwise; each click flips it.
		assertEquals(1, overlay.mFullScreen);
		fullScreen.performClick();
		assertEquals(0, overlay.mFullScreen);

		// Play in the stopped state opens the stream again.
		until(() -> status(video).equals("Stop"));
		// Clearing the source first shows that the play click sets SAMPLE_VIDEO again rather than
		// keeping an existing value.
		viewer.getController().setDataSource("");
		overlay.btnPlay.performClick();
		assertEquals(SAMPLE_VIDEO, viewer.getController().getDataSource());
	}

	@Test
	public void networkErrorShowsItsDialogAndCompletionCloses() throws Exception {
		VideoPlayerActivity video = openVideo(10000);
		// Event 1000 with argument 1002 must bring up the network-failure dialog.
		video.getViewer().cbEvent(1000, 1002);
		until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("네트워크 장애로 재생을 종료합니다", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		VideoPlayerActivity other = openVideo(10000);
		// Event 200 is completion, which finishes the screen.
		other.getViewer().cbEvent(200, 0);
		until(other::isFinishing);
	}

	@Test
	public void backReleasesTheVideoPlayer() throws Exception {
		VideoPlayerActivity video = openVideo(10000);
		// Back must release the viewer as well as finish, so getViewer afterwards returns null.
		video.onBackPressed();
		assertNull(video.getViewer());
		assertTrue(video.isFinishing());
	}

	@Test
	public void audioScreenOpensItsStreamAndSwitchesToANewScreen() throws Exception {
		AudioPlayerActivity audio = launch(Robolectric.setupActivity(StartMenuActivity.class), 10001, AudioPlayerActivity.class);
		// The player is read by reflection under the field name mediaPlayer, so renaming that
		// field breaks this test.
		AMLibPlayerAudio player = ReflectionHelpers.getField(audio, "mediaPlayer");
		until(() -> player.getController().isInitalized());
		assertEquals(SAMPLE_AUDIO, player.getController().getDataSource());

		// Clicking 2626 and then 2627 finishes this screen, drops its player and starts a fresh
		// AudioPlayerActivity.
		audio.findViewById(2626).performClick();
		audio.findViewById(2627).performClick();
		assertTrue(audio.isFinishing());
		assertNull(ReflectionHelpers.getField(audio, "mediaPlayer"));
		Intent next = shadowOf(audio).getNextStartedActivity();
		assertEquals(AudioPlayerActivity.class.getName(), next.getComponent().getClassName());

		// A screen that ends without back or the switch button releases its player too.
		ActivityController<AudioPlayerActivity> ended = Robolectric.buildActivity(AudioPlayerActivity.class).setup();
		AMLibPlayerAudio endedPlayer = ReflectionHelpers.getField(ended.get(), "mediaPlayer");
		until(() -> endedPlayer.getController().isInitalized());
		// The lifecycle runs pause, stop and destroy with no back press, showing that destroy
		// alone releases the player.
		ended.pause().stop().destroy();
		assertNull(ReflectionHelpers.getField(ended.get(), "mediaPlayer"));
	}

	@Test
	public void playerRules() {
		VideoPlayerActivity video = Robolectric.buildActivity(VideoPlayerActivity.class, new Intent()).create().get();
		VideoPlayerController overlay = video.getController();
		// 3725.9 s truncates to 3725 = 1 h, 2 min, 5 s, shown as 1:02:05; under an hour the hour
		// part is left out, as in 125 s = 02:05.
		assertEquals("1:02:05", overlay.getSecToTime(3725.9));
		assertEquals("02:05", overlay.getSecToTime(125));
		// 45 characters are cut to the first 40 plus an ellipsis.
		overlay.setTitle("0123456789012345678901234567890123456789ABCDE");
		assertEquals("0123456789012345678901234567890123456789...", ReflectionHelpers.<TextView>getField(overlay, "mTitle").getText().toString());

		VideoSeekBar seekBar = new VideoSeekBar(video);
		seekBar.setProgress(150);
		// Progress above the range is clamped to 99, not 100.
		assertEquals(99, seekBar.getProgress());
		int[] stopped = { -1 };
		seekBar.setOnSeekBarChangeListener(new VideoSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(VideoSeekBar bar, int progress) {
				stopped[0] = progress;
			}
		});
		// The bar is 400 px wide, so x = 200 maps to progress 50 and x = 100 maps to 25 when the
		// touch ends.
		seekBar.layout(0, 0, 400, 32);
		seekBar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 200, 10, 0));
		assertEquals(50, stopped[0]);
		// A drag that a parent cancels ends like a release.
		seekBar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
		seekBar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 10, 0));
		// A cancel must report progress as an up does, clear the touch flag and reset move_x to
		// -1.
		seekBar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 100, 10, 0));
		assertEquals(25, stopped[0]);
		assertFalse(seekBar.touch);
		assertEquals(-1, seekBar.move_x);

		// The player's own scheme carries the stream in its url parameter.
		Uri link = Uri.parse("kbstonghlsplayer://play?url=" + Uri.encode(SAMPLE_VIDEO) + "&title=News");
		// The stream arrives URL-encoded in the url query parameter of the kbstonghlsplayer scheme
		// and must come out decoded in mUri.
		assertEquals(SAMPLE_VIDEO, Robolectric.buildActivity(VideoPlayerActivity.class, new Intent(Intent.ACTION_VIEW, link)).create().get().mUri);
	}
}
