/*
 * Runs a single-screen Android activity on the B4A runtime: it shows device facts in a scrolling
 * list of button rows, a full-width reset button, a banner ad and a policy button. On a rooted
 * device the reset button clears the data of any installed launcher packages whose names match a
 * fixed list, using shell commands. Lifecycle callbacks forward into processBA, which dispatches
 * to the underscore-prefixed event subs such as _activity_create, _btn_click and the _ad_
 * handlers. Those subs share per-activity views through mostCurrent and process-wide values
 * through static fields. onCreate waits for the first layout pass, then runs the globals, the
 * create event and the resume event in that order.
 */
package reset.my.launcher.freeapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * The live instance that every static event sub reads views from; it is set in onCreate and
	 * onResume and cleared in onPause, so subs that run while paused would see null.
	 */
	public static main mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a nonzero width, which stops further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; later creates reuse
	 * processBA instead of building a new one.
	 */
	static boolean isFirst = true;
    /**
     * Guards _process_globals so it runs once per process even though activities may be recreated.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher created on the first onCreate; all lifecycle hooks and events go
	 * through it.
	 */
	public static BA processBA;
	/**
	 * Per-activity dispatcher bound to layout, built only after the first layout pass, so it is
	 * null during onCreate.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Paused instance that was not finishing; the next onCreate finishes it so only one main
     * activity stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Directory listed by _getcpuinfo to count cpuN entries; its value is set in _process_globals.
     */
    public static String _cpus_dir = "";
public static boolean _isrooted = false;
public static anywheresoftware.b4a.objects.Accessibility _accessibility = null;
public static int _initstage = 0;
public static com.rootsoft.oslibrary.OSLibrary _oslibrary = null;
public static boolean _resetrequested = false;
public static float _userfontscale = 0f;
public static String _runnerpath = "";
public static String _commandpath = "";
/**
 * Exit code of the last Phone.Shell call in _resetlauncher, checked against 0 for success.
 */
public static int _shellexitcode = 0;
public de.amberhome.SimpleActionBar.ActionBarWrapper _actionbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public anywheresoftware.b4a.phone.Phone _phone = null;
public anywheresoftware.b4a.keywords.StringBuilderWrapper _outputbuffer = null;
public anywheresoftware.b4a.keywords.StringBuilderWrapper _errorbuffer = null;
public amgsoft.ag.otherlib.OtherLib _otherlib = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _appicon = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _dialogicon = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
/**
 * Thirty wrappers made in _globals; index 0 is the reset button, and each info row uses an odd
 * index for its title and the next even index for its value, up to 17 and 18.
 */
public anywheresoftware.b4a.objects.ButtonWrapper[] _buttons = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _disabledgradient = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _actionbargradient = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _buttonbackground = null;
public anywheresoftware.b4a.objects.collections.List _filelist = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ppolicy = null;


	/**
	 * Builds processBA on the first run only, otherwise finishes a stale paused instance. It then
	 * installs an empty BALayout and starts polling for layout, because views cannot be sized
	 * before the layout has real dimensions.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "reset.my.launcher.freeapp", "reset.my.launcher.freeapp.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		mostCurrent = this;
        // Clears any dispatcher from an earlier instance so nothing posts to it before
        // afterFirstLayout sets a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll is posted only when the starter helper returns true; otherwise the helper is
        // handed wl to run itself.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has been measured. It then pins the layout params to the
	 * measured size so later AddView calls compute against fixed dimensions.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // mostCurrent is null if the activity paused before layout finished; polling stops and
            // nothing is created.
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second half of creation. It makes activityBA, runs process globals once and activity globals
	 * every time, raises activity_create with isFirst, then resume. The resume is raised here
	 * because onResume skips it while activityBA is still null.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll was pending; only the current
        // one continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "reset.my.launcher.freeapp", "reset.my.launcher.freeapp.main");
		
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the new activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "reset.my.launcher.freeapp.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the create event, so _activity_create sees true only on the first create
		// in the process.
		isFirst = false;
		// The create event may have finished or replaced this activity, in which case no resume is
		// raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so the class still loads on APIs below
        // Honeycomb, where the method is absent.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
	/**
	 * Collects menu items added before the options menu is built; onCreateOptionsMenu turns them
	 * into real items.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when an activity_actionbarhomeclick sub exists. A
	 * hook returning true takes over the menu entirely. Otherwise each collected item is added
	 * with its icon, shown in the bar when room allows on Honeycomb and later, and wired to raise
	 * its lowercase event name plus "_click".
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
           }
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * Only the home button is handled here; other items reach the per-item click listeners.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Raises the focus event only if the sub exists, sparing a dispatch on every focus change.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Static accessor for the class object, used by the runtime to refer to this activity.
     */
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Forwards the result to processBA first; the hook then receives only the request and result
	 * codes, not the data intent.
	 */
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Cached lookups: null means not yet checked, so subExists runs once per instance per event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Back on API 18 and later is always consumed and handled on a later message, so the
	 * activity_keypress sub runs outside the key callback. Other keys are handled at once and fall
	 * through to the default handling only when the sub returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
        		android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
        	    HandleKeyDelayed hk = new HandleKeyDelayed();
        	    hk.kc = keyCode;
        	    BA.handler.post(hk);
        	    return true;
            }
            else {
        	    boolean res = new HandleKeyDelayed().runDirectly(keyCode);
        	    if (res)
        		    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null result (sub returned nothing) or true counts as consumed. False for Back finishes
		 * the activity, and false for any other key returns false so the system handles it; for
		 * example, Back with the sub returning false gives finish() and true.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
    		if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Same rule as keypress: null or true from activity_keyup consumes the event.
     */
    @Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
    		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
    		if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	/**
	 * Skipped when _activity is null, which happens if the activity pauses before afterFirstLayout
	 * ran. Otherwise it dismisses open dialogs and raises activity_pause with the finishing flag,
	 * and it records this instance in previousOne unless it is finishing.
	 */
	@Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Resume is raised through a posted message only after creation has finished; during the first
     * create, afterFirstLayout raises it instead.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

    /**
     * Holds the activity weakly and raises resume only if that activity is still mostCurrent when
     * the message runs, so a resume queued before a pause or replacement is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Only the first permission is reported: an empty request gives ("", false); otherwise it
	 * gives the first name and whether its grant equals PERMISSION_GRANTED.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		Object[] result = new Object[] {"", false};
		if (permissions.length > 0)
			result = new Object[] {permissions[0], grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED};
		processBA.raiseEventFromDifferentThread(null,null, 0, 
			"activity_permissionresult", true, result);
	}
	

/**
 * Runs the globals sub each time an activity is created, resetting per-activity fields to fresh
 * objects.
 */
private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}

/**
 * True only between onCreate or onResume and the next onPause, since onPause clears mostCurrent.
 */
public static boolean isAnyActivityVisible() {
    return mostCurrent != null;
}
public static String  _ab_itemclicked(int _itemid) throws Exception{
return "";
}
/**
 * Order matters: the icons and gradients must exist before the layout rows and buttons use them.
 * _populatedeviceinfo must fill the buttons array before _applyfontscale and the root check touch
 * buttons[0] and buttons[2]. The ad view goes last so it can be placed against the final screen
 * height.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _adheight = 0;
_oslibrary.Initialize(processBA,"");
mostCurrent._dialogicon.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dlgicon.png");
mostCurrent._appicon.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"appicon.png").getObject()));
_isrooted = mostCurrent._otherlib.isPhoneRooted();
_userfontscale = (float) (_accessibility.GetUserFontScale());
mostCurrent._buttonbackground.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BOTTOM_TOP"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (80),(int) (90),(int) (14)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.Colors.DarkGray});
mostCurrent._disabledgradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BOTTOM_TOP"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.Colors.DarkGray});
mostCurrent._actionbargradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BOTTOM_TOP"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (14),(int) (4)),anywheresoftware.b4a.keywords.Common.Colors.DarkGray});
mostCurrent._activity.LoadLayout("1",mostCurrent.activityBA);
_populatedeviceinfo();
_applyfontscale(mostCurrent._sv.getPanel());
_setupactionbar();
// The reset button stays disabled until root access is confirmed
mostCurrent._buttons[(int) (0)].setEnabled(anywheresoftware.b4a.keywords.Common.False);
// buttons[2] is the value cell of the Status row added at index 1 in _populatedeviceinfo.
if (_isrooted==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._buttons[(int) (2)].setText("Device is Rooted");
mostCurrent._buttons[(int) (0)].setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// A solid red-to-dark-red background from _createbuttonbackground replaces the row gradient on the
// reset button only.
mostCurrent._buttons[(int) (0)].setBackground((android.graphics.drawable.Drawable)(_createbuttonbackground(new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (205),(int) (0),(int) (50)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (50),(int) (0),(int) (0))}).getObject()));
mostCurrent._adview.Initialize2(mostCurrent.activityBA,"Ad","",mostCurrent._adview.SIZE_SMART_BANNER);
// Screens under 6 inches get a 50 dip banner in both orientations and larger screens get 90 dip;
// for example, a 5-inch phone gets 50 dip.
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }else {
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 };
 }else {
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
// Banner at the bottom of the screen
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_adheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_adheight);
mostCurrent._adview.LoadAd();
// Moves the list directly under the reset button: with the button at 45 dip and 40 dip tall, the
// list top becomes 85 dip instead of the 105 set earlier.
mostCurrent._sv.setTop((int) (mostCurrent._buttons[(int) (0)].getTop()+mostCurrent._buttons[(int) (0)].getHeight()));
// Overlaps the policy button 2 dip onto the bottom edge of the list.
mostCurrent._ppolicy.setTop((int) (mostCurrent._sv.getTop()+mostCurrent._sv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
return "";
}
/**
 * Pauses and resumes the banner with the activity.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._adview.Pause();
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._adview.Resume();
return "";
}
public static String  _ad_adscreendismissed() throws Exception{
return "";
}
/**
 * A failed ad load shows a message and disables the reset button.
 */
public static String  _ad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.Msgbox("Please connect to the internet to display ads"+anywheresoftware.b4a.keywords.Common.CRLF+"Please wait for 60 seonds after connecting","No Internet Connection",mostCurrent.activityBA);
mostCurrent._buttons[(int) (0)].setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _ad_presentscreen() throws Exception{
return "";
}
/**
 * Receiving an ad enables the reset button, whether or not the root check in _activity_create
 * enabled it.
 */
public static String  _ad_receivead() throws Exception{
mostCurrent._buttons[(int) (0)].setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
// Adds a title button at buttons[index] and an info button at buttons[index + 1] on one row
public static String  _addrow(String _text,String _info,int _top,int _index) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
int _rowheight = 0;
int _i = 0;
// Both cells share the click event "btn" and an empty tag, so _btn_click ignores them.
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_rowheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38));
// Index 17 is the Kernel row, given 55 dip instead of 38 because the kernel string is long.
if (_index==17) { 
_rowheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55));
 };
{
final int step9 = 1;
final int limit9 = (int) (_index+1);
// Runs exactly twice, for _index and _index + 1; the first pass fills the title cell and the
// second the value cell.
for (_i = _index ; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9)) ) {
if (_i==_index) { 
_btn.Initialize(mostCurrent.activityBA,"btn");
_btn.setTextSize((float) (16));
// Only indexes 1 and 2 (the Status row) keep 16; every later cell drops to 12.
if (_i>2) { 
_btn.setTextSize((float) (12));
 };
_btn.setText(_text);
_btn.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_btn.setTag((Object)(""));
_btn.setBackground((android.graphics.drawable.Drawable)(mostCurrent._buttonbackground.getObject()));
mostCurrent._buttons[_i] = _btn;
// Title cell spans 0 to 23%x and the value cell 24%x to 100%x, leaving a 1%x gap.
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._buttons[_i].getObject()),(int) (0),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23),mostCurrent.activityBA),_rowheight);
 };
if (_i==_index+1) { 
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.Initialize(mostCurrent.activityBA,"btn");
_btn.setTextSize((float) (16));
if (_i>2) { 
_btn.setTextSize((float) (12));
 };
_btn.setText(_info);
_btn.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_btn.setTag((Object)(""));
_btn.setBackground((android.graphics.drawable.Drawable)(mostCurrent._buttonbackground.getObject()));
mostCurrent._buttons[_i] = _btn;
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._buttons[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (76),mostCurrent.activityBA),_rowheight);
 };
 }
};
return "";
}
/**
 * Puts a 40 dip action bar across the top of the activity, with the app icon as home action and
 * the red-on-gray gradient as background. The reset button at 45 dip sits just below it.
 */
public static String  _setupactionbar() throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _d = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _pressed = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _disabled = null;
_d = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_pressed = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_disabled = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_pressed.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Red,(int) (0));
_disabled.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (10),(int) (78),(int) (14)),(int) (0));
_d.Initialize();
mostCurrent._actionbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._actionbar.setActionWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._actionbar.setShowTitle(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actionbar.AddHomeAction((int) (3),(android.graphics.drawable.Drawable)(mostCurrent._appicon.getObject()));
_d.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_pressed.getObject()));
_d.AddState(android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_disabled.getObject()));
_d.AddCatchAllState((android.graphics.drawable.Drawable)(_disabled.getObject()));
mostCurrent._actionbar.setBackground((android.graphics.drawable.Drawable)(mostCurrent._actionbargradient.getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
return "";
}
/**
 * Every row cell and the reset button raise this event, and only the reset button has the tag
 * "Unroot". On a rooted device it asks for confirmation; the "Yes" text sits in the negative slot,
 * so a tap returns BUTTON_NEGATIVE and the reset runs.
 */
public static String  _btn_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
int _sresult = 0;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if ((_btn.getTag()).equals((Object)("Unroot"))) { 
if (_isrooted==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Your Device Is Not Rooted","ERROR",mostCurrent.activityBA);
 }else {
_sresult = 0;
// "Yes" is the only button and sits in the negative slot
_sresult = anywheresoftware.b4a.keywords.Common.Msgbox2("Warning: You are about to reset launcher."+anywheresoftware.b4a.keywords.Common.CRLF+"Are you sure ?","Reset Launcher","","","Yes",(android.graphics.Bitmap)(mostCurrent._dialogicon.getObject()),mostCurrent.activityBA);
if (_sresult==android.content.DialogInterface.BUTTON_NEGATIVE) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Resetting Launcher. Please Wait.",anywheresoftware.b4a.keywords.Common.True);
// DoEvents lets queued messages run so the toast can appear before the blocking shell calls in
// _resetlauncher.
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.DoEvents();
_resetrequested = anywheresoftware.b4a.keywords.Common.True;
_resetlauncher();
 };
 };
 };
return "";
}
/**
 * Builds a state list whose first matching entry wins: enabled and not pressed gives the given
 * colors top to bottom; pressed gives them bottom to top with a radius of 17; disabled gives a
 * light-to-dark gray. The caller supplies at least the colors GradientDrawable needs.
 */
public static anywheresoftware.b4a.objects.drawable.StateListDrawable  _createbuttonbackground(int[] _colors) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _states = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _normal = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _pressed = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _disabled = null;
_normal = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_normal.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colors);
_normal.setCornerRadius((float) (15));
_pressed = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_pressed.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BOTTOM_TOP"),_colors);
_pressed.setCornerRadius((float) (17));
_disabled = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_disabled.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.DarkGray});
_disabled.setCornerRadius((float) (15));
_states = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_states.Initialize();
_states.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_normal.getObject()));
_states.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_pressed.getObject()));
_states.AddState(-android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_disabled.getObject()));
return _states;
}
/**
 * Centers the view inside the container's size; for example, a 100-wide view in a 300-wide
 * container gets left = 150 - 50 = 100.
 */
public static String  _centerview(anywheresoftware.b4a.objects.ConcreteViewWrapper _view,anywheresoftware.b4a.objects.ConcreteViewWrapper _container) throws Exception{
_view.setLeft((int) (_container.getWidth()/(double)2-_view.getWidth()/(double)2));
_view.setTop((int) (_container.getHeight()/(double)2-_view.getHeight()/(double)2));
return "";
}
/**
 * Lists installed packages through the shell and matches each one, after dropping the "package:"
 * prefix, exactly against the fixed launcher names. It then builds one "pm clear" line per match
 * and writes the command file ending in "exit" and the runner file naming it. Finally it runs the
 * shell with the runner path as its only argument and reports success when the exit code is 0.
 */
public static String  _resetlauncher() throws Exception{
String _resetcmds = "";
String[] _lines = null;
int _i = 0;
mostCurrent._outputbuffer.Initialize();
mostCurrent._errorbuffer.Initialize();
_resetcmds = "";
_shellexitcode = mostCurrent._phone.Shell("pm list packages",(String[])(anywheresoftware.b4a.keywords.Common.Null),mostCurrent._outputbuffer.getObject(),mostCurrent._errorbuffer.getObject());
// Splits the output on CRLF into one package per line; an empty output gives one empty line, which
// matches nothing.
_lines = anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,mostCurrent._outputbuffer.ToString());
// Collect a "pm clear" command for each installed stock launcher package
{
final int step3 = 1;
final int limit3 = (int) (_lines.length-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_lines[_i] = _lines[_i].replace("package:","");
if ((_lines[_i]).equals("com.android.Launcher")) { 
_resetcmds = _resetcmds+"pm clear com.android.Launcher"+anywheresoftware.b4a.keywords.Common.CRLF;
 };
if ((_lines[_i]).equals("com.Launcher")) { 
_resetcmds = _resetcmds+"pm clear com.Launcher"+anywheresoftware.b4a.keywords.Common.CRLF;
 };
if ((_lines[_i]).equals("com.Launcher.android")) { 
_resetcmds = _resetcmds+"pm clear com.Launcher.android"+anywheresoftware.b4a.keywords.Common.CRLF;
 };
if ((_lines[_i]).equals("com.android.launcher")) { 
_resetcmds = _resetcmds+"pm clear com.android.launcher"+anywheresoftware.b4a.keywords.Common.CRLF;
 };
if ((_lines[_i]).equals("com.android.launcher1")) { 
_resetcmds = _resetcmds+"pm clear com.android.launcher1"+anywheresoftware.b4a.keywords.Common.CRLF;
 };
if ((_lines[_i]).equals("com.android.launcher2")) {
_resetcmds = _resetcmds+"pm clear com.android.launcher2"+anywheresoftware.b4a.keywords.Common.CRLF;
 };
if ((_lines[_i]).equals("com.android.launcher3")) { 
_resetcmds = _resetcmds+"pm clear com.android.launcher3"+anywheresoftware.b4a.keywords.Common.CRLF;
 };
if ((_lines[_i]).equals("com.android.launcher4")) { 
_resetcmds = _resetcmds+"pm clear com.android.launcher4"+anywheresoftware.b4a.keywords.Common.CRLF;
 };
if ((_lines[_i]).equals("com.android.launcher5")) { 
_resetcmds = _resetcmds+"pm clear com.android.launcher5"+anywheresoftware.b4a.keywords.Common.CRLF;
 };
if ((_lines[_i]).equals("com.android.launcher1")) { 
_resetcmds = _resetcmds+"pm clear com.android.launcher1"+anywheresoftware.b4a.keywords.Common.CRLF;
 };
 }
};
// No matching package leaves the command string empty, so nothing is written or run.
if ((_resetcmds).equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Your device is not running a stock app launcher","Failed",mostCurrent.activityBA);
 }else {
_runnerpath = anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"runner");
_commandpath = anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"command");
// The runner file contains only the command file's path; both files live in the internal cache
// directory and are overwritten on each reset.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"runner",""+_commandpath);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"command",""+_resetcmds+anywheresoftware.b4a.keywords.Common.CRLF+"exit");
_shellexitcode = mostCurrent._phone.Shell("",new String[]{_runnerpath},mostCurrent._outputbuffer.getObject(),mostCurrent._errorbuffer.getObject());
if (_shellexitcode==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox2("Launcher Reset is Successfull","Reset Launcher","","","",(android.graphics.Bitmap)(mostCurrent._dialogicon.getObject()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Launcher Reset Failed","Failed",mostCurrent.activityBA);
 };
 };
return "";
}
/**
 * Sizes the list from 105 dip down to 100 dip above the activity bottom. It adds the reset button
 * to the activity itself, not the list, then adds nine rows 39 dip apart at title indexes 1
 * through 17. Each row is 38 dip tall, leaving a 1 dip gap.
 */
public static String  _populatedeviceinfo() throws Exception{
int _y = 0;
int _rowstep = 0;
int _resetbuttontop = 0;
int _btnwidth = 0;
anywheresoftware.b4a.objects.ButtonWrapper _resetbutton = null;
mostCurrent._sv.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (105)));
mostCurrent._sv.setWidth(mostCurrent._activity.getWidth());
mostCurrent._sv.setHeight((int) (mostCurrent._activity.getHeight()-mostCurrent._sv.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
_rowstep = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (39));
_resetbuttontop = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45));
_resetbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_resetbutton.Initialize(mostCurrent.activityBA,"btn");
_resetbutton.setTextSize((float) (21));
_resetbutton.setText("Reset Launcher");
// This tag is the only one _btn_click acts on.
_resetbutton.setTag((Object)("Unroot"));
_resetbutton.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_resetbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._buttons[(int) (0)] = _resetbutton;
_btnwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._buttons[(int) (0)].getObject()),(int) (0),_resetbuttontop,_btnwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_y = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0));
_addrow("Status","Device is not Rooted",_y,(int) (1));
_y = (int) (_y+_rowstep);
_addrow("CPU's",_getcpuinfo(),_y,(int) (3));
_y = (int) (_y+_rowstep);
_addrow("Brand",_oslibrary.getBrand(),_y,(int) (5));
_y = (int) (_y+_rowstep);
_addrow("Model",_oslibrary.getModel(),_y,(int) (7));
_y = (int) (_y+_rowstep);
_addrow("Board",_oslibrary.getBoard(),_y,(int) (9));
_y = (int) (_y+_rowstep);
_addrow("SDK",BA.NumberToString(_oslibrary.getSDK())+" - "+_getsdkname(),_y,(int) (11));
_y = (int) (_y+_rowstep);
_addrow("Version","Android "+_getandroidversion(),_y,(int) (13));
_y = (int) (_y+_rowstep);
_addrow("Hardware",_oslibrary.getHardware(),_y,(int) (15));
_y = (int) (_y+_rowstep);
_addrow("Kernel",_getkernelversion(),_y,(int) (17));
// The last row sits at y = 8 × 39 = 312 dip and the Kernel row is 55 dip tall, so the panel
// becomes 367 dip high and can scroll.
mostCurrent._sv.getPanel().setHeight((int) (_y+mostCurrent._buttons[(int) (17)].getHeight()));
return "";
}
/**
 * Counts entries of _cpus_dir that are directories named "cpu" plus one digit, so "cpu0" to "cpu9"
 * count but "cpu10" or "cpufreq" do not. The inner loop runs for each digit, but at most one digit
 * can match a four-character name, so each directory adds at most one.
 */
public static String  _getcpuinfo() throws Exception{
int _i = 0;
String _name = "";
int _digit = 0;
int _cores = 0;
String _suffix = "";
mostCurrent._filelist = anywheresoftware.b4a.keywords.Common.File.ListFiles(_cpus_dir);
// Count the "cpuN" directories
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._filelist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(_cpus_dir,BA.ObjectToString(mostCurrent._filelist.Get(_i)))==anywheresoftware.b4a.keywords.Common.True) { 
_name = BA.ObjectToString(mostCurrent._filelist.Get(_i));
_name = _name.toLowerCase();
{
final int step5 = 1;
final int limit5 = (int) (9);
_digit = (int) (0) ;
for (;_digit <= limit5 ;_digit = _digit + step5 ) {
if (_name.startsWith("cpu") && _name.endsWith(BA.NumberToString(_digit)) && _name.length()==4) { 
_cores = (int) (_cores+1);
 };
 }
};
 };
 }
};
// Zero matches is shown as one core. Counts of 1, 2, 4 and 8 get a label, while others such as 6
// print the bare number.
if (_cores==0) { 
return "1 (Single Core)";
 }else if(_cores==1) { 
_suffix = " (Single Core)";
 }else if(_cores==2) { 
_suffix = " (Dual Core)";
 }else if(_cores==4) { 
_suffix = " (Quad Core)";
 }else if(_cores==8) { 
_suffix = " (Octa Core)";
 };
return BA.NumberToString(_cores)+_suffix;
}
/**
 * Returns whatever "cat /proc/version" writes to standard output; errors are not captured, so a
 * failure gives an empty string.
 */
public static String  _getkernelversion() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _output = null;
_output = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_output.Initialize();
mostCurrent._phone.Shell("cat /proc/version ",(String[])(anywheresoftware.b4a.keywords.Common.Null),_output.getObject(),(StringBuilder)(anywheresoftware.b4a.keywords.Common.Null));
return _output.ToString();
}
/**
 * Returns "" when build.prop cannot be opened. Otherwise it keeps the text after the first "=" on
 * the last line containing "build.version.release="; for example, "ro.build.version.release=4.4.2"
 * gives "4.4.2". No such line also gives "".
 */
public static String  _getandroidversion() throws Exception{
anywheresoftware.b4a.objects.collections.List _buildprop = null;
String _line = "";
String _release = "";
int _equalsindex = 0;
int _i = 0;
_buildprop = new anywheresoftware.b4a.objects.collections.List();
_buildprop.Initialize();
try { _line = "";
_equalsindex = 0;
// The open and close only test that the file is readable, so the failure returns early instead of
// throwing from ReadList.
anywheresoftware.b4a.keywords.Common.File.OpenInput("/system","build.prop").close();
 } 
       catch (Exception e10) {
			processBA.setLastException(e10); return "";
 };
_buildprop = anywheresoftware.b4a.keywords.Common.File.ReadList("/system","build.prop");
{
final int step4 = 1;
final int limit4 = (int) (_buildprop.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_line = BA.ObjectToString(_buildprop.Get(_i));
if (_line.contains("build.version.release=")) { 
_equalsindex = _line.indexOf("=");
_release = _line.substring((int) (_equalsindex+1));
 };
 }
};
return _release;
}
public static String  _getsdkname() throws Exception{
String _k = "";
_k = "Unknown";
// switchObjectToInt gives the position of the SDK value in the list that follows, so 10000 maps to
// case 0, 21 to case 1, and 19 to case 3 ("KITKAT"). A value not listed, such as 22, leaves
// "Unknown".
switch (BA.switchObjectToInt(_oslibrary.getSDK(),10000,21,20,19,18,17,16,15,14,13,12,11,10,9,8,7,6,5,4,3,2,1)) {
case 0: {
_k = "CUR_DEVELOPMENT";
 break; }
case 1: {
_k = "Lollipop Release";
 break; }
case 2: {
_k = "Lollipop Preview";
 break; }
case 3: {
_k = "KITKAT";
 break; }
case 4: {
_k = "JELLY_BEAN_MR2";
 break; }
case 5: {
_k = "JELLY_BEAN_MR1";
 break; }
case 6: {
_k = "JELLY_BEAN";
 break; }
case 7: {
_k = "ICE_CREAM_SANDWICH_MR1";
 break; }
case 8: {
_k = "ICE_CREAM_SANDWICH";
 break; }
case 9: {
_k = "HONEYCOMB_MR2";
 break; }
case 10: {
_k = "HONEYCOMB_MR1";
 break; }
case 11: {
_k = "HONEYCOMB";
 break; }
case 12: {
_k = "GINGERBREAD_MR1";
 break; }
case 13: {
_k = "GINGERBREAD";
 break; }
case 14: {
_k = "FROYO";
 break; }
case 15: {
_k = "ECLAIR_MR1";
 break; }
case 16: {
_k = "ECLAIR_0_1";
 break; }
case 17: {
_k = "ECLAIR";
 break; }
case 18: {
_k = "DONUT";
 break; }
case 19: {
_k = "CUPCAKE";
 break; }
case 20: {
_k = "ANDROID BASE_1_1";
 break; }
case 21: {
_k = "ANDROID BASE";
 break; }
}
;
return _k;
}
/**
 * Recreates every per-activity object for a new instance; it runs from afterFirstLayout on each
 * create, before activity_create uses these fields.
 */
public static String  _globals() throws Exception{
mostCurrent._actionbar = new de.amberhome.SimpleActionBar.ActionBarWrapper();
_userfontscale = 0f;
mostCurrent._panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._phone = new anywheresoftware.b4a.phone.Phone();
mostCurrent._outputbuffer = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
mostCurrent._errorbuffer = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_runnerpath = "";
_commandpath = "";
mostCurrent._otherlib = new amgsoft.ag.otherlib.OtherLib();
mostCurrent._appicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._dialogicon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._button = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imageview = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// Every slot gets an empty wrapper so untouched indexes are never null.
mostCurrent._buttons = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (30)];
{
int d0 = mostCurrent._buttons.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._buttons[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
mostCurrent._disabledgradient = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
mostCurrent._actionbargradient = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
mostCurrent._buttonbackground = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_shellexitcode = 0;
mostCurrent._filelist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._adview = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._ppolicy = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Logs three static TrafficStats counters through reflection.
 */
public static String  _logtrafficstats() throws Exception{
anywheresoftware.b4j.object.JavaObject _trafficstats = null;
_trafficstats = new anywheresoftware.b4j.object.JavaObject();
_trafficstats.InitializeStatic("android.net.TrafficStats");
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_trafficstats.RunMethod("getMobileRxBytes",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_trafficstats.RunMethod("getTotalRxBytes",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_trafficstats.RunMethod("getTotalTxPackets",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
return "";
}
/**
 * Opens the privacy policy page in a browser through a view intent.
 */
public static String  _ppolicy_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _i = null;
_i = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.OpenBrowser("http://www.app-maker.example/privacy-policy.htm")));
return "";
}

/**
 * Any exception from _process_globals is rethrown unchecked, so a failure aborts activity
 * creation.
 */
public static void initializeProcessGlobals() {
    
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Sets process-wide values once per process; they survive activity recreation, unlike those set in
 * _globals.
 */
public static String  _process_globals() throws Exception{
_cpus_dir = BA.__b(new byte[]{}, 442270);
_isrooted = anywheresoftware.b4a.keywords.Common.False;
_accessibility = new anywheresoftware.b4a.objects.Accessibility();
_initstage = (int) (1);
_oslibrary = new com.rootsoft.oslibrary.OSLibrary();
_resetrequested = anywheresoftware.b4a.keywords.Common.False;
return "";
}
// Shrinks text by the user's font scale so the layout keeps its size
public static String  _applyfontscale(anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _child = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final int step2 = 1;
final int limit2 = (int) (_panel.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// Nested view groups are handled by recursion, so every text view in the tree is rescaled once per
// call.
_v.setObject((android.view.View)(_panel.Get(_i)));
if (_v.getObjectOrNull() instanceof ViewGroup) { 
_child = new anywheresoftware.b4a.objects.PanelWrapper();
_child.setObject((ViewGroup)(_v.getObject()));
_applyfontscale(_child);
 }else if(_v.getObjectOrNull() instanceof TextView) { 
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(_v.getObject()));
// Divides by the user scale, then takes 2 off; for example, size 16 at scale 1.25 becomes 16 /
// 1.25 - 2 = 10.8.
_l.setTextSize((float) (_l.getTextSize()/(double)_userfontscale-2));
 }else if(_v.getObjectOrNull() instanceof Button) { 
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(_v.getObject()));
_b.setTextSize((float) (_b.getTextSize()/(double)_userfontscale-2));
 };
 }
};
// buttons[0] is on the activity, not in the scroll panel, so the traversal above misses it and it
// is scaled here.
mostCurrent._buttons[(int) (0)].setTextSize((float) (mostCurrent._buttons[(int) (0)].getTextSize()/(double)_userfontscale-2));
return "";
}
/**
 * Gives a button a state list background: dark red with a radius of 10 dip when pressed, light
 * gray with a radius of 15 dip when not checked.
 */
public static String  _stylebutton(anywheresoftware.b4a.objects.ButtonWrapper _button) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _pressed = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _normal = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _d = null;
_pressed = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_normal = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_d = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_pressed.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (50),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_normal.Initialize(anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
_d.Initialize();
_d.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_pressed.getObject()));
_d.AddState(-android.R.attr.state_checked,(android.graphics.drawable.Drawable)(_normal.getObject()));
_button.setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
return "";
}
}
