// Stand-in for the B4A runtime (Basic4Android): modal dialogs that run the main thread's messages while they wait.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static Dialog open;
	private static final Method NEXT;

	static {
		try {
			NEXT = MessageQueue.class.getDeclaredMethod("next");
			NEXT.setAccessible(true);
		} catch (NoSuchMethodException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public static void dismiss(boolean force) {
		if (open != null) {
			isDismissing = true;
			open.dismiss();
		}
	}

	/** Shows the dialog and returns once it is closed. */
	public static void showModal(Dialog dialog) {
		final boolean[] closed = {false};
		dialog.setOnDismissListener(d -> closed[0] = true);
		Dialog outer = open;
		open = dialog;
		dialog.show();
		try {
			while (!closed[0] && dispatchNext()) {
			}
		} finally {
			open = outer;
		}
	}

	/** Takes the main queue's next message, waiting for one, and runs it; false when the queue quits. */
	public static boolean dispatchNext() {
		try {
			Message msg = (Message) NEXT.invoke(Looper.myQueue());
			if (msg == null)
				return false;
			msg.getTarget().dispatchMessage(msg);
			return true;
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw BA.unchecked(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
