// Plain stand-in for the AdMob B4A library: a placeholder banner; no ad service is reached and nothing is fetched.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<TextView> {
	public static final String SIZE_SMART_BANNER = "SMART_BANNER";
	private BA ba;
	private String eventName;

	public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
		this.ba = ba;
		this.eventName = eventName;
		TextView banner = new TextView(ba.context);
		banner.setText("Ad");
		banner.setGravity(Gravity.CENTER);
		banner.setTextColor(Color.BLACK);
		banner.setBackgroundColor(Color.rgb(255, 215, 0));
		setObject(banner);
	}

	/** Raises eventName_ReceiveAd where the device has an active network, else eventName_FailedToReceiveAd. */
	public void LoadAd() {
		ConnectivityManager cm = (ConnectivityManager) ba.context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = cm.getActiveNetworkInfo();
		if (network != null && network.isConnected())
			BA.handler.post(() -> ba.raiseEvent(getObject(), eventName + "_ReceiveAd"));
		else
			BA.handler.post(() -> ba.raiseEvent(getObject(), eventName + "_FailedToReceiveAd", "NETWORK_ERROR"));
	}

	/** A banner that loads nothing has nothing to pause. */
	public void Pause() {
	}

	/** A banner that loads nothing has nothing to resume. */
	public void Resume() {
	}
}
