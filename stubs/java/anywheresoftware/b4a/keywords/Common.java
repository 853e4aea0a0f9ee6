// Stand-in for the B4A runtime (Basic4Android): the keywords of the language.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.BufferedReader;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	/** The device's scale, set by BALayout.setDeviceScale. */
	public static float Density = 1;

	public static class File {
		private static final String ASSETS = "AssetsDir";

		public static String getDirAssets() {
			return ASSETS;
		}

		public static String getDirInternalCache() {
			return BA.applicationContext.getCacheDir().getPath();
		}

		public static String Combine(String dir, String fileName) {
			return new java.io.File(dir, fileName).getPath();
		}

		public static InputStream OpenInput(String dir, String fileName) throws IOException {
			if (dir.equals(ASSETS))
				return BA.applicationContext.getAssets().open(fileName);
			return new FileInputStream(new java.io.File(dir, fileName));
		}

		public static void WriteString(String dir, String fileName, String text) throws IOException {
			try (FileOutputStream out = new FileOutputStream(new java.io.File(dir, fileName))) {
				out.write(text.getBytes(StandardCharsets.UTF_8));
			}
		}

		public static List ReadList(String dir, String fileName) throws IOException {
			List list = new List();
			try (BufferedReader in = new BufferedReader(new InputStreamReader(OpenInput(dir, fileName), StandardCharsets.UTF_8))) {
				for (String line; (line = in.readLine()) != null; )
					list.add(line);
			}
			return list;
		}

		/** The names in the folder; an empty list where it can't be read. */
		public static List ListFiles(String dir) {
			List list = new List();
			String[] names = new java.io.File(dir).list();
			if (names != null)
				list.addAll(java.util.Arrays.asList(names));
			return list;
		}

		public static boolean IsDirectory(String dir, String fileName) {
			return new java.io.File(dir, fileName).isDirectory();
		}
	}

	public static class Colors {
		public static final int White = 0xFFFFFFFF, Red = 0xFFFF0000, Gray = 0xFF888888,
				DarkGray = 0xFF444444, LightGray = 0xFFCCCCCC;

		public static int RGB(int r, int g, int b) {
			return android.graphics.Color.rgb(r, g, b);
		}
	}

	public static class Regex {
		public static String[] Split(String pattern, String text) {
			return java.util.regex.Pattern.compile(pattern).split(text);
		}
	}

	public static class Typeface {
		public static final android.graphics.Typeface DEFAULT_BOLD = android.graphics.Typeface.DEFAULT_BOLD;
	}

	public static class Gravity {
		public static final int CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL,
				CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
	}

	public static class Bit {
		public static int Or(int a, int b) {
			return a | b;
		}
	}

	public static class LayoutValues {
		private final DisplayMetrics metrics;

		LayoutValues(DisplayMetrics metrics) {
			this.metrics = metrics;
		}

		/** The screen's diagonal in inches. */
		public double getApproximateScreenSize() {
			return Math.hypot(metrics.widthPixels / metrics.xdpi, metrics.heightPixels / metrics.ydpi);
		}
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		return new LayoutValues(ba.context.getResources().getDisplayMetrics());
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
		bitmap.Initialize(dir, fileName);
		return bitmap;
	}

	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		Msgbox2(message, title, "OK", "", "", null, ba);
	}

	/** Shows a modal dialog; gives the clicked button's DialogInterface value, -3 where it is closed otherwise. */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			Bitmap icon, BA ba) {
		final int[] answer = {DialogInterface.BUTTON_NEUTRAL};
		DialogInterface.OnClickListener click = (d, which) -> answer[0] = which;
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message);
		if (!positive.isEmpty())
			b.setPositiveButton(positive, click);
		if (!cancel.isEmpty())
			b.setNeutralButton(cancel, click);
		if (!negative.isEmpty())
			b.setNegativeButton(negative, click);
		if (icon != null)
			b.setIcon(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(), icon));
		Msgbox.showModal(b.create());
		return answer[0];
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** Runs the main thread's messages that are due now; never waits. */
	public static void DoEvents() {
		final boolean[] reached = {false};
		Message marker = Message.obtain(BA.handler, () -> reached[0] = true);
		marker.setAsynchronous(true);
		BA.handler.sendMessage(marker);
		while (!reached[0] && Msgbox.dispatchNext()) {
		}
	}

	public static Object Sender(BA ba) {
		return ba.getSender();
	}

	public static void StartActivity(BA ba, Object intent) {
		ba.context.startActivity((Intent) intent);
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static void Log(String text) {
		BA.LogInfo(text);
	}
}
