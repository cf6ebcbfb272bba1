package kr.co.branetor.kbstong;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * What the tests share: the stub server, which the app's settings point at, and a wait that runs
 * the main looper while background threads work.
 */
public class TestHost {
	private static StubServer server;

	public static synchronized StubServer server() throws IOException {
		if (server == null) {
			server = StubServer.start(0, new File("stubs/server"));
			String base = "http://127.0.0.1:" + server.port();
			System.setProperty("kbscommon.config.url", base + "/ams/m_config.php");
			System.setProperty("kbstong.push.url", base + "/push");
		}
		return server;
	}

	/** Runs the main looper, 100 ms of its clock at a time, until the condition holds (10 s at most). */
	public static void until(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
