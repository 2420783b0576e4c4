package de.elraLix.LiniennetzeWI;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start under Robolectric, its host here (not a test: surefire's default includes skip
 * it). Starts the launcher, or the activity named by -Dscreen, writes target/screen.png of its
 * window and target/dialog.png of an open dialog, and prints the screen's title.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		String name = System.getProperty("screen", karten.class.getName());
		// Animations advance with the clock, frame by frame, as on a device.
		ShadowChoreographer.setPaused(true);
		Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class))
				.setup().get();
		// The zoom view decodes its image in background tasks and needs draw passes.
		for (int pass = 0; pass < 5; pass++) {
			// The real sleep lets background decoding threads run; idleFor only moves the looper
			// clock.
			Thread.sleep(300);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
			// Drawn on each pass, so the file keeps the frame of the last pass.
			draw(activity.getWindow().getDecorView(), "target/screen.png");
		}
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			draw(dialog.getWindow().getDecorView(), "target/dialog.png");
		}
		System.out.println("Started " + name + ", title: " + activity.getActionBar().getTitle());
	}

	private static void draw(View view, String file) throws Exception {
		// createBitmap throws when the width or height is 0, as in an unlaid view.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality of 100 is ignored.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
