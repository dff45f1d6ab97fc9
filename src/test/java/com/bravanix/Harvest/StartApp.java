/*
 * Follows the launch intent the splash screen sends rather than naming the next activity, so it
 * draws whichever screen the splash chooses. Native graphics mode makes the decor view draw real
 * pixels into the bitmap. The PNG path is relative to the working directory.
 */
package com.bravanix.Harvest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.bravanix.Harvest.splashscreen.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start under Robolectric (README): launches SplashActivity, lets its 100 ms pass, starts
 * the activity it asks for and draws that screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		Intent next = shadowOf(splash).getNextStartedActivity();
		// asSubclass throws ClassCastException if the intent names a class that is not an
		// Activity.
		Class<? extends Activity> shown = Class.forName(next.getComponent().getClassName())
				.asSubclass(Activity.class);
		// Passing the captured intent gives the new activity the same extras the splash sent.
		Activity activity = Robolectric.buildActivity(shown, next).setup().get();
		// Draining the looper runs posted layout work, so the decor view has its final size before
		// the bitmap is sized from it.
		shadowOf(Looper.getMainLooper()).idle();

		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File png = new File("target/screen.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Showing " + shown.getSimpleName() + " (splash finished: "
				+ splash.isFinishing() + "); screen drawn to " + png.getAbsolutePath());
	}
}
