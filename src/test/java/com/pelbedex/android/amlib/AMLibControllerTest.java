/*
 * Tests the engine controller on its own. It covers the order in which posted engine events reach
 * their listeners, the speed limits, prepare needing a data source, the audio player's engine
 * thread ending on finish, and the audio output's buffer lifecycle. Events are injected as handler
 * messages, and every listener appends to calls, so the assertions compare one ordered list.
 */
package com.pelbedex.android.amlib;

import static kr.co.branetor.kbstong.TestHost.until;
import static org.junit.Assert.*;

import android.media.AudioTrack;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AMLibControllerTest {
	/**
	 * Shared by all listeners, so one list records the order across every kind of event.
	 */
	final List<String> calls = new ArrayList<>();

	AMLibController controller() {
		AMLibController controller = new AMLibController(RuntimeEnvironment.getApplication());
		controller.setInitCompleteListener(new AMLibInitCompleteListener() {
			@Override
			public void onInitComplete(AMLibController c) {
				calls.add("init");
			}
		});
		controller.setOnPreparedListener(new AMLibPreparedListener() {
			@Override
			public void onPrepared(AMLibController c, boolean success) {
				calls.add("prepared " + success);
			}
		});
		controller.setOnErrorListener(new AMLibErrorListener() {
			@Override
			public void onError(AMLibController c, int code) {
				calls.add("error " + code);
			}
		});
		controller.setOnBufferingUpdateListener(new AMLibBufferingListener() {
			@Override
			public void onBuffering(AMLibController c, int percent) {
				calls.add("buffering " + percent);
			}
		});
		controller.setOnCompletionListener(new AMLibCompletionListener() {
			@Override
			public void onCompletion(AMLibController c) {
				calls.add("completion");
			}
		});
		controller.setOnLogListener(new AMLibLogListener() {
			@Override
			public void onLog(AMLibController c, int arg, String desc) {
				calls.add("log " + arg + " " + desc);
			}
		});
		return controller;
	}

	static void post(AMLibController controller, int event, int argument, Object obj) {
		// obtainMessage puts the event code in both what and arg1 and the argument in arg2.
		Message msg = controller.getMessageHandler().obtainMessage(event, event, argument, obj);
		controller.getMessageHandler().sendMessage(msg);
	}

	@Test
	public void audioPlayerRunsTheEngineUntilFinishAndRefusesMedia() throws Exception {
		AMLibController controller = controller();
		AMLibPlayerAudio player = new AMLibPlayerAudio(controller);
		// Building the player starts the engine, whose init completes asynchronously; hence the
		// wait and the single init entry.
		until(controller::isInitalized);
		assertEquals(List.of("init"), calls);

		// Without a licence the engine refuses to open media.
		controller.setDataSource("http://media.example/a.mp4");
		// prepare returns true just for accepting the source; the refusal arrives later as error
		// 1000.
		assertTrue(controller.prepare());
		until(() -> calls.size() == 2);
		assertEquals("error 1000", calls.get(1));
		assertEquals(AMLibPlaybackStatus.AM_STATUS_STOP, controller.getStatus());

		// The finish command, sent once, ends the engine's thread.
		Thread engine = thread("AttachedAmLibAudioPlayer");
		player.onDestroy();
		engine.join(5000);
		assertFalse(engine.isAlive());
		// After finish the uuid reads UNKNOWN_CLASS_UUID, and a later release leaves it that way
		// without failing.
		assertEquals("UNKNOWN_CLASS_UUID", controller.getClassUuid());
		controller.release();
		assertEquals("UNKNOWN_CLASS_UUID", controller.getClassUuid());
	}

	static Thread thread(String name) {
		// Scans every thread, and the first live thread with the name is returned.
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t.getName().equals(name) && t.isAlive()) {
				return t;
			}
		}
		throw new AssertionError("no thread " + name);
	}

	@Test
	public void eventsReachTheirListeners() {
		AMLibController controller = controller();
		// 10000 gives init, 100 and 101 give prepared true and false, 110 gives buffering with its
		// argument, 200 gives completion, 2000 gives a log with argument and text, and 1000 and
		// 1001 give an error with the argument as code. 999 reaches no listener, so nine posts
		// yield eight calls.
		post(controller, 10000, 0, null);
		post(controller, 100, 0, null);
		post(controller, 101, 0, null);
		post(controller, 110, 42, null);
		post(controller, 200, 0, null);
		post(controller, 2000, 3, "decoder ready");
		post(controller, 1000, 1000, null);
		post(controller, 1001, 1002, null);
		post(controller, 999, 0, null);
		// The handler delivers the messages in the order they were posted, so the list order is
		// fixed.
		until(() -> calls.size() == 8);
		assertEquals(List.of("init", "prepared true", "prepared false", "buffering 42", "completion",
				"log 3 decoder ready", "error 1000", "error 1002"), calls);
		assertTrue(controller.isInitalized());
	}

	@Test
	public void initCompleteWithoutListenerMarksTheControllerInitialized() {
		AMLibController controller = new AMLibController(RuntimeEnvironment.getApplication());
		// Init must mark the controller as initialized even when no listener is set.
		controller.onInitComplete();
		assertTrue(controller.isInitalized());
	}

	@Test
	public void speedIsClampedAndFlooredAndPrepareNeedsAUri() {
		AMLibController controller = controller();
		AMLibAudio audio = new AMLibAudio();
		controller.setAudioThread(audio);
		// Speeds are floored to tenths and kept between 0.5 and 2.0: 1.37 becomes 1.3, 3 becomes
		// 2.0 and 0.1 becomes 0.5.
		controller.setSpeed(1.37f);
		assertEquals(1.3f, controller.getSpeed(), 0.0001f);
		controller.setSpeed(3f);
		assertEquals(2.0f, controller.getSpeed(), 0.0001f);
		controller.setSpeed(0.1f);
		assertEquals(0.5f, controller.getSpeed(), 0.0001f);

		// With no data source, prepare fails and leaves the speed alone; a successful prepare
		// resets the speed to 1.0.
		assertFalse(controller.prepare());
		assertEquals(0.5f, controller.getSpeed(), 0.0001f);
		controller.setDataSource("http://media.example/a.mp4");
		assertTrue(controller.prepare());
		assertEquals(1.0f, controller.getSpeed(), 0.0001f);
	}

	@Test
	public void audioOutputIsFilledByTheEngine() {
		// As in the players, the controller loads the library before the audio output exists.
		controller();
		AMLibAudio audio = new AMLibAudio();
		audio.setSpeed(1.5f);
		// initAudio returns the size it was given here, and the buffer may be larger than that
		// size.
		assertEquals(2048, audio.initAudio(44100, 0, 1, 2048));
		byte[] buffer = audio.getBuffer();
		assertTrue(buffer.length >= 2048);
		// fillBuffer reports 1 here even though no media is open.
		assertEquals(1, audio.fillBuffer());
		// A second init keeps the first track and size.
		assertEquals(2048, audio.initAudio(22050, 1, 0, 512));
		assertSame(buffer, audio.getBuffer());
		// pause and deinit report 1; after deinit the buffer is gone and resume reports 0, with no
		// track left.
		assertEquals(1, audio.pauseAudioPlayback());
		assertEquals(1, audio.deinitAudio());
		assertNull(audio.getBuffer());
		assertEquals(0, audio.resumeAudioPlayback());

		// Releasing while a track plays stops and frees that track.
		audio.initAudio(44100, 0, 1, 2048);
		AudioTrack track = ReflectionHelpers.getField(audio, "mAudio");
		// release must stop and free the live track, which the shadow shows as
		// STATE_UNINITIALIZED.
		audio.release();
		assertEquals(AudioTrack.STATE_UNINITIALIZED, track.getState());
	}
}
