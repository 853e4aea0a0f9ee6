// Stand-in for the SimpleActionBar B4A library: a bar with the app's icon and the activity's title.
package de.amberhome.SimpleActionBar;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ActionBarWrapper extends ViewWrapper<LinearLayout> {
	private int actionWidth;
	private TextView title;

	public void Initialize(BA ba, String eventName) {
		LinearLayout bar = new LinearLayout(ba.context);
		bar.setGravity(Gravity.CENTER_VERTICAL);
		title = new TextView(ba.context);
		title.setText(ba.activity.getTitle());
		title.setTextColor(Color.WHITE);
		title.setTextSize(18);
		title.setVisibility(View.GONE);
		bar.addView(title);
		setObject(bar);
	}

	public void setActionWidth(int width) {
		actionWidth = width;
	}

	public void setShowTitle(boolean show) {
		title.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	public void AddHomeAction(int id, Drawable icon) {
		ImageView home = new ImageView(getObject().getContext());
		home.setId(id);
		home.setImageDrawable(icon);
		getObject().addView(home, 0, new LinearLayout.LayoutParams(actionWidth, LinearLayout.LayoutParams.MATCH_PARENT));
	}
}
