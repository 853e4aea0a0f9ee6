// Stand-in for the OtherLib B4A library: tells whether the device is rooted.
package amgsoft.ag.otherlib;

import android.os.Build;

import java.io.File;

public class OtherLib {

	public boolean isPhoneRooted() {
		if (Build.TAGS != null && Build.TAGS.contains("test-keys"))
			return true;
		for (String dir : new String[]{"/system/bin", "/system/xbin", "/sbin", "/su/bin"}) {
			if (new File(dir, "su").exists())
				return true;
		}
		return false;
	}
}
