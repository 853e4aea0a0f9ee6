/*
 * Opens the app's main activity the way a phone's launcher would, then reports what is on screen.
 * Robolectric runs with native graphics so that drawing gives real pixels. The single test builds
 * the activity, lets queued work run, and passes the window's decor view to two consumers: the
 * recursive print, which writes visible texts in reading order, and a canvas that fills a bitmap
 * saved as a PNG.
 */
package reset.my.launcher.freeapp;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app as the phone's launcher would, prints the screen's texts and saves target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void start() throws Exception {
		main activity = Robolectric.buildActivity(main.class).setup().get();
		// Runs the main-looper messages that fall due within one second, so that events posted
		// during setup, such as the ad result, have already changed the screen before it is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		View screen = activity.getWindow().getDecorView();
		print(screen);
		// The bitmap takes the size of the laid-out decor view; the native graphics mode is what
		// makes draw paint real pixels into it.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new android.graphics.Canvas(picture));
		// The path is relative to the working directory, and the target folder must already exist;
		// otherwise FileOutputStream throws.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen saved to target/screen.png");
	}

	private static void print(View view) {
		// A view that is invisible or gone is skipped along with all of its children.
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView)
			System.out.println(((TextView) view).getText().toString().trim());
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			java.util.List<View> children = new java.util.ArrayList<>();
			for (int i = 0; i < group.getChildCount(); i++)
				children.add(group.getChildAt(i));
			// Children are printed in reading order rather than child order: top to bottom by
			// their y on screen, and left to right when two share a top. For example, siblings at
			// (200, 50) and (10, 50) print the one at left 10 first.
			children.sort(java.util.Comparator.comparingInt((View v) -> top(v)).thenComparingInt(View::getLeft));
			children.forEach(Launch::print);
		}
	}

	/**
	 * Uses the on-screen y rather than getTop, so views under different parents or scroll offsets
	 * compare by where they actually appear.
	 */
	private static int top(View view) {
		int[] at = new int[2];
		view.getLocationOnScreen(at);
		return at[1];
	}
}
