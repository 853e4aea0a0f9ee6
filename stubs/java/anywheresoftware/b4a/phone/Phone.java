// Stand-in for the B4A Phone library: runs shell commands and makes intents.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.net.Uri;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class Phone {

	/** Runs the command line through sh -c, adds what it prints to the builders that are not null and gives its exit code. */
	public int Shell(String command, String[] args, StringBuilder stdOut, StringBuilder stdErr) throws Exception {
		StringBuilder line = new StringBuilder(command);
		if (args != null) {
			for (String arg : args)
				line.append(' ').append(arg);
		}
		Process process = new ProcessBuilder("sh", "-c", line.toString()).start();
		Thread errors = new Thread(() -> append(process.getErrorStream(), stdErr));
		errors.start();
		append(process.getInputStream(), stdOut);
		errors.join();
		return process.waitFor();
	}

	private static void append(InputStream in, StringBuilder to) {
		try (in) {
			String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			if (to != null)
				to.append(text);
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static class PhoneIntents {

		public Intent OpenBrowser(String url) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		}
	}
}
