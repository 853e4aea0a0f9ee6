// Stand-in for the OSLibrary B4A library: facts about the device.
package com.rootsoft.oslibrary;

import android.os.Build;

import anywheresoftware.b4a.BA;

public class OSLibrary {

	public void Initialize(BA ba, String eventName) {
	}

	public String getBrand() {
		return Build.BRAND;
	}

	public String getModel() {
		return Build.MODEL;
	}

	public String getBoard() {
		return Build.BOARD;
	}

	public String getHardware() {
		return Build.HARDWARE;
	}

	public int getSDK() {
		return Build.VERSION.SDK_INT;
	}
}
