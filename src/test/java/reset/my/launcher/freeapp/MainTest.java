/*
 * Drives the main activity end to end under Robolectric and checks its device rows, its font
 * scaling, the privacy link, the rules that enable the reset button (rooted device or a received
 * ad), and the reset flow itself. Each test starts with main's statics reset and an emptied
 * package list file, builds the activity through start, and reads views through the wrappers on
 * main.mostCurrent. Dialogs are modal and keep the main queue running while they wait. To handle
 * them, answer installs an idle handler that records each dialog's message and clicks a button or
 * cancels, and stopAnswering removes that handler after every test.
 */
package reset.my.launcher.freeapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/**
	 * Kept so that a test can pause and resume the same activity it started.
	 */
	private ActivityController<main> controller;
	/**
	 * The idle handler installed by answer; at most one is registered at a time, because answer
	 * removes the previous one first.
	 */
	private MessageQueue.IdleHandler answerer;
	/**
	 * The message of every dialog the answerer has seen, in the order they were shown. JUnit
	 * creates a fresh test object for each test, so the list starts empty.
	 */
	private final List<String> dialogs = new ArrayList<>();

	@Before
	public void fresh() throws Exception {
		// Statics of main outlive a single test, so they are reset here. Otherwise a value set by
		// an earlier test, such as the temporary CPU folder, would leak into the next one.
		main.isFirst = true;
		main._cpus_dir = "";
		// Empties the package list, so no stock launcher is listed unless a test writes one.
		listPackages();
	}

	@After
	public void stopAnswering() {
		// The handler returns true and so stays registered; it must be removed, or it would go on
		// answering the dialogs of later tests.
		if (answerer != null)
			Looper.myQueue().removeIdleHandler(answerer);
	}

	private main start() {
		controller = Robolectric.buildActivity(main.class).setup();
		// Lets posted work run before the test looks, including the ad event that LoadAd posts and
		// any dialogs it raises.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		return controller.get();
	}

	/** Answers each dialog as a user would: clicks the button that `which` names for its message, or cancels it (0). */
	private void answer(Function<String, Integer> which) {
		// Drops any earlier answerer, so only one handler ever acts on a dialog.
		stopAnswering();
		answerer = () -> {
			// Runs whenever the main queue goes idle, including inside a modal dialog's own
			// message loop, and looks only at the most recent dialog.
			AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
			// A dismissed dialog remains the latest one, so the isShowing check keeps it from
			// being recorded or answered a second time.
			if (d != null && d.isShowing()) {
				String message = shadowOf(d).getMessage().toString();
				dialogs.add(message);
				try {
					int button = which.apply(message);
					// DialogInterface buttons are -1, -2 and -3, so 0 is free to mean cancel.
					// Cancelling dismisses the dialog, and Msgbox2 then returns its default,
					// BUTTON_NEUTRAL.
					if (button == 0)
						d.cancel();
					else
						d.getButton(button).performClick();
				} catch (Throwable t) {
					// An exception thrown inside an idle handler is caught by the queue's idle
					// loop and so would not fail the test. The failure is therefore posted to the
					// front of the queue and thrown when the looper dispatches it.
					new Handler(getMainLooper()).postAtFrontOfQueue(() -> {
						throw new AssertionError(t);
					});
				}
			}
			// Returning true keeps the handler registered for the next dialog.
			return true;
		};
		Looper.myQueue().addIdleHandler(answerer);
	}

	private static String text(int button) {
		// Index 0 is the reset button; after it the rows alternate label and value, so 2 is the
		// root status, 4 the CPU count and 12 the SDK.
		return ((TextView) main.mostCurrent._buttons[button].getObject()).getText().toString();
	}

	private static Button resetButton() {
		return (Button) main.mostCurrent._buttons[0].getObject();
	}

	private static void listPackages(String... names) throws Exception {
		// Writes one name per line and truncates the file, so a call with no names leaves it
		// empty. PM_PACKAGES must be set, or Path.of receives null and throws.
		Files.write(Path.of(System.getenv("PM_PACKAGES")), Arrays.asList(names));
	}

	/** Starts with no network; tells whether the reset button was enabled when the ad's failure dialog came up. */
	private boolean enabledWhenTheAdFails() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, AdViewWrapper.LoadAd posts FailedToReceiveAd instead of
		// ReceiveAd.
		shadowOf(cm).setActiveNetworkInfo(null);
		// A one-element array, because the lambda cannot assign to a local variable.
		boolean[] enabled = {false};
		answer(message -> {
			// Reads the button's state at the moment the first dialog shows, before the positive
			// click can change anything.
			enabled[0] = resetButton().isEnabled();
			return DialogInterface.BUTTON_POSITIVE;
		});
		start();
		return enabled[0];
	}

	private static void collectTexts(View view, List<String> into) {
		if (view instanceof TextView)
			into.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				collectTexts(((ViewGroup) view).getChildAt(i), into);
	}

	@Test
	public void startShowsTheBarTheResetButtonTheDeviceFactsThePolicyButtonAndTheBanner() throws Exception {
		main activity = start();
		List<String> rows = new ArrayList<>();
		collectTexts((View) main.mostCurrent._sv.getObject(), rows);
		// Collects only the scroll view's texts, in child order, so this check fixes both the rows
		// and their order. The kernel row must equal /proc/version exactly.
		assertEquals(Arrays.asList("Status", "Device is not Rooted", "CPU's", "1 (Single Core)", "Brand", Build.BRAND,
				"Model", Build.MODEL, "Board", Build.BOARD, "SDK", "35 - Unknown",
				"Version", "Android ", // this machine has no /system/build.prop
				"Hardware", Build.HARDWARE, "Kernel", Files.readString(Path.of("/proc/version"))), rows);
		List<String> texts = new ArrayList<>();
		collectTexts(activity.getWindow().getDecorView(), texts);
		assertEquals("bar title and reset button", 2, texts.stream().filter("Reset Launcher"::equals).count());
		assertTrue(texts.contains("Privacy Policy"));
		View banner = (View) main.mostCurrent._adview.getObject();
		// The banner's bottom edge must equal the content area's height, so the banner sits flush
		// at the foot of the screen.
		assertEquals(activity.getWindow().getDecorView().findViewById(android.R.id.content).getHeight(), banner.getBottom());
	}

	@Test
	public void cpuRowCountsTheCpuFolders() throws Exception {
		// cpu0 to cpu3 are the folders that count. cpufreq is a folder whose name is not cpu
		// followed by digits, and cpu7 is a plain file, so both must be left out; the expected
		// total is 4.
		File cpus = Files.createTempDirectory("cpu").toFile();
		for (String dir : new String[]{"cpu0", "cpu1", "cpu2", "cpu3", "cpufreq"})
			new File(cpus, dir).mkdir();
		new File(cpus, "cpu7").createNewFile();
		main._cpus_dir = cpus.getPath();
		start();
		assertEquals("4 (Quad Core)", text(4));
	}

	@Test
	public void sdkRowNamesOldReleases() {
		int sdk = Build.VERSION.SDK_INT;
		// SDK_INT is static final, so ReflectionHelpers overwrites it; the finally restores it so
		// that later tests see the real level.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 19);
		try {
			start();
			assertEquals("19 - KITKAT", text(12));
		} finally {
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
		}
	}

	@Test
	@Config(fontScale = 2f)
	public void textsShrinkByTheUserFontScale() {
		main activity = start();
		android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		Function<Integer, Float> sp = i -> TypedValue.deriveDimension(TypedValue.COMPLEX_UNIT_SP,
				((TextView) main.mostCurrent._buttons[i].getObject()).getTextSize(), metrics);
		// At font scale 2, each size read back in sp is the base size divided by the scale, less
		// 2. For example, the reset button gives 21 / 2 - 2 = 8.5, a value row 16 / 2 - 2 and a
		// label row 12 / 2 - 2.
		assertEquals(21 / 2f - 2, sp.apply(0), 0.1);
		assertEquals(16 / 2f - 2, sp.apply(2), 0.1);
		assertEquals(12 / 2f - 2, sp.apply(5), 0.1);
	}

	@Test
	public void privacyPolicyOpensTheBrowser() {
		main activity = start();
		((View) main.mostCurrent._ppolicy.getObject()).performClick();
		// Takes the intent Robolectric recorded, since no browser is actually started.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://www.app-maker.example/privacy-policy.htm", intent.getDataString());
	}

	@Test
	public void rootedDeviceEnablesTheResetButtonBeforeAnyAd() {
		// Build tags containing test-keys make OtherLib.isPhoneRooted return true.
		ShadowBuild.setTags("test-keys");
		assertTrue(enabledWhenTheAdFails());
		assertEquals("Device is Rooted", text(2));
	}

	@Test
	public void withoutNetworkTheAdFailsAndTheUnrootedDeviceKeepsTheButtonDisabled() {
		assertFalse(enabledWhenTheAdFails());
		assertEquals("Device is not Rooted", text(2));
		// Exactly one dialog, the ad failure; an unrooted device shows nothing else at start.
		assertEquals(1, dialogs.size());
		assertTrue(dialogs.get(0).startsWith("Please connect to the internet to display ads"));
		assertFalse(resetButton().isEnabled());
	}

	@Test
	public void anAdEnablesTheButtonAndResetOnAnUnrootedDeviceRefuses() {
		// Keeps the environment's default network, so LoadAd posts ReceiveAd and the button
		// becomes enabled. The positive click answers the refusal that follows.
		answer(message -> DialogInterface.BUTTON_POSITIVE);
		start();
		assertTrue(resetButton().isEnabled());
		resetButton().performClick();
		// Only the refusal was shown, so receiving the ad raised no dialog.
		assertEquals(Arrays.asList("Your Device Is Not Rooted"), dialogs);
	}

	@Test
	public void yesClearsEachStockLauncherThroughTheRunner() throws Exception {
		ShadowBuild.setTags("test-keys");
		// Of these names only com.android.launcher3 is expected in the command; com.example.notes
		// must be left out.
		listPackages("com.example.notes", "com.android.launcher3");
		// The Warning dialog's negative button lets the reset go ahead; every other dialog is
		// cancelled.
		answer(message -> message.startsWith("Warning") ? DialogInterface.BUTTON_NEGATIVE : 0);
		start();
		resetButton().performClick();
		assertEquals("Resetting Launcher. Please Wait.", ShadowToast.getTextOfLatestToast());
		File cache = RuntimeEnvironment.getApplication().getCacheDir();
		// The command file holds one pm clear line per stock launcher found, then a blank line,
		// then exit.
		assertEquals("pm clear com.android.launcher3\n\nexit", Files.readString(new File(cache, "command").toPath()));
		// The runner file holds the path of the command file.
		assertEquals(new File(cache, "command").getPath(), Files.readString(new File(cache, "runner").toPath()));
		assertEquals(2, dialogs.size());
		assertEquals("the shell can't run the runner here", "Launcher Reset Failed", dialogs.get(1));
	}

	@Test
	public void closingTheConfirmDoesNothingAndNoStockLauncherIsSaid() {
		ShadowBuild.setTags("test-keys");
		answer(message -> 0);
		start();
		resetButton().performClick();
		// Cancelling the Warning leaves no toast, which shows the reset never started.
		assertEquals(null, ShadowToast.getTextOfLatestToast());
		// The second press goes ahead. Because fresh emptied the package list, the last dialog
		// must say that no stock launcher is running.
		answer(message -> message.startsWith("Warning") ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_POSITIVE);
		resetButton().performClick();
		assertEquals("Your device is not running a stock app launcher", dialogs.get(dialogs.size() - 1));
	}

	@Test
	public void generatedActivityCodeRunsAndBackCloses() {
		main activity = start();
		// Pausing and then resuming runs the activity's pause and resume code after setup.
		controller.pause().resume();
		shadowOf(getMainLooper()).idle();
		// 0 is PERMISSION_GRANTED and, just below, RESULT_CANCELED; these calls only need to run
		// without throwing.
		activity.onRequestPermissionsResult(1, new String[]{"android.permission.INTERNET"}, new int[]{0});
		activity.onActivityResult(1, 0, null);
		shadowOf(getMainLooper()).idle();
		// A full back press, key down then key up, must finish the activity.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void trafficStatsLogsThreeFigures() throws Exception {
		start();
		ShadowLog.clear();
		// BA.LogInfo logs under the B4A tag. Each of the three messages must parse as a long, or
		// parseLong throws and fails the test.
		main._logtrafficstats();
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("B4A");
		assertEquals(3, logs.size());
		for (ShadowLog.LogItem item : logs)
			Long.parseLong(item.msg);
	}
}
