package kr.co.branetor.kbstong;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric, its host here (see the README): the manifest's launcher
 * activity, or the launcher entry whose class name ends with -Dapp.activity, with the stub server
 * standing in for the config and push servers. Prints the screen's views and saves it as
 * target/screen.png. Not one of the tests: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

	@Test
	public void start() throws Exception {
		TestHost.server();
		Application app = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		for (ResolveInfo entry : app.getPackageManager().queryIntentActivities(main, 0)) {
			if (entry.activityInfo.name.endsWith(System.getProperty("app.activity", ""))) {
				Class<? extends Activity> type = Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
				Activity activity = Robolectric.buildActivity(type, new Intent(main).setClassName(app, entry.activityInfo.name)).setup().get();
				long end = System.currentTimeMillis() + 1000;
				TestHost.until(() -> System.currentTimeMillis() > end);
				View screen = activity.getWindow().getDecorView();
				System.out.println("Screen: " + entry.activityInfo.name);
				print(screen, "  ");
				Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
				screen.draw(new Canvas(bitmap));
				try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
				}
				return;
			}
		}
		throw new AssertionError("no launcher entry ends with " + System.getProperty("app.activity"));
	}

	static void print(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		String hint = view instanceof TextView && ((TextView) view).getHint() != null ? " hint \"" + ((TextView) view).getHint() + "\"" : "";
		System.out.println(indent + view.getClass().getSimpleName() + text + hint);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
