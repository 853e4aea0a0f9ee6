// Stand-in for the B4A runtime (Basic4Android): a button that raises eventName_click.
package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends LabelWrapper {

	public void Initialize(BA ba, String eventName) {
		setObject(new Button(ba.context));
		raiseClicks(getObject(), ba, eventName);
	}
}
