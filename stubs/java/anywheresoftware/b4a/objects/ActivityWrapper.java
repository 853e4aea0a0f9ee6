// Stand-in for the B4A runtime (Basic4Android): the activity's panel, and the layout files that fill it.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends PanelWrapper {

	public ActivityWrapper(BA ba, String name) {
		setObject(ba.vg);
	}

	public void reinitializeForShell(BA ba, String name) {
		setObject(ba.vg);
	}

	/**
	 * Reads the asset name + ".bal", one view a line: type, name, left, top, width, height (dip, or % of the
	 * activity's width or height), then the text. Each view goes into the activity's field "_" + name and
	 * raises name_click.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void LoadLayout(String name, BA ba) throws Exception {
		// Reads a plain-text file that can make only ScrollView and Button views, unlike the B4A
		// runtime, which loads the binary layout files written by its designer.
		try (BufferedReader in = new BufferedReader(new InputStreamReader(ba.context.getAssets().open(name + ".bal")))) {
			for (String line; (line = in.readLine()) != null; ) {
				if (line.isBlank() || line.startsWith("#"))
					continue;
				String[] f = line.trim().split("\\s+", 7);
				View view;
				if (f[0].equals("ScrollView")) {
					view = new ScrollView(ba.context);
					((ScrollView) view).addView(new BALayout(ba.context), new FrameLayout.LayoutParams(-1, 0));
				} else {
					view = new Button(ba.context);
					((Button) view).setText(f.length > 6 ? f[6] : "");
				}
				int w = getWidth(), h = getHeight();
				AddView(view, size(f[2], w), size(f[3], h), size(f[4], w), size(f[5], h));
				raiseClicks(view, ba, f[1]);
				((AbsObjectWrapper) ba.activity.getClass().getField("_" + f[1]).get(ba.activity)).setObject(view);
			}
		}
	}

	private static int size(String value, int whole) {
		if (value.endsWith("%"))
			return whole * Integer.parseInt(value.substring(0, value.length() - 1)) / 100;
		return anywheresoftware.b4a.keywords.Common.DipToCurrent(Integer.parseInt(value));
	}
}
