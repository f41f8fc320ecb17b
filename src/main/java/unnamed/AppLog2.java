/*
 * Gates Android logcat output behind a global on/off switch and a minimum level, both held in
 * static fields shared by every caller. Each logging method returns early while disabled or given
 * nothing to print, then logs only if level is at or below that method's own priority. enable()
 * switches output on and lowers the threshold to DEBUG.
 */
package unnamed;

import android.util.Log;

public class AppLog2 {
	
	/**
	 * Starts false, so every logging method is a no-op until enable() is called.
	 */
	public static boolean enabled;

	/**
	 * Android priorities rise from VERBOSE (2) to ERROR (6). With the INFO default, info, warn and
	 * error calls print, while debug and verbose calls are dropped.
	 */
	public static int level = Log.INFO;

	/**
	 * Each item is followed by one space, and null items become " null ". For example, join("a",
	 * null, 1) gives "a  null  1 ".
	 */
	public static String join(Object... array) {
        if (array == null || array.length == 0) return "";
        
        StringBuilder builder = new StringBuilder();
        for (Object item : array) {
            if (item != null) builder.append(item.toString());
            else builder.append(" null ");
            builder.append(" ");
        }
        return builder.toString();
	}
   
    public static void setLevel(int _level) {
     	level = _level;
    }
    
    public static void warn(String tag, String msg) {
    	if(!enabled) return;
    	if(msg == null) return;
    	if(level <= Log.WARN) Log.w(tag,msg);
    }

	public static void verboseArgs(String tag, Object... args) {
    	if(!enabled) return;
    	if(args == null) return;
		// Gated at VERBOSE, matching verbose().
		if(level <= Log.VERBOSE) Log.v(tag, join(args));
	}

	public static void warnThrowable(String tag, String msg, Throwable e) {
    	if(!enabled) return;
    	// Proceeds if either part is present, so a throwable alone is still logged.
    	if(msg == null && e == null) return;
    	if(level <= Log.WARN) Log.w(tag, msg, e);
	}
	
	public static void errorThrowable(String tag, String msg, Throwable e) {
    	if(!enabled) return;
    	if(msg == null && e == null) return;
    	if(level <= Log.ERROR) Log.e(tag,msg, e);
	}
	
    public static void verbose(String tag, String msg) {
    	if(!enabled) return;
    	if(msg == null) return;
    	if(level <= Log.VERBOSE) Log.v(tag,msg);
    }

	public static void info(String tag, String msg) {
    	if(!enabled) return;
    	if(msg == null) return;		
    	if(level <= Log.INFO) Log.i(tag,msg);
	}

	// very short tag name
	public static void debugDefault(String msg) {
    	if(!enabled) return;
	   	debugWithTag("Logger", msg);
    }
	
	// very short tag name, logged at error level
	public static void infoDefault(String msg) {
    	if(!enabled) return;
		error("Logger", msg);
    }

	public static void debugWithTag(String tag, String msg) {
    	if(!enabled) return;
    	if(msg == null) return;
		if(level <= Log.DEBUG) Log.d(tag,msg);
	}

    public static void debugThrowable(String tag, String msg, Throwable e) {
    	if(!enabled) return;
    	if(msg == null && e == null) return;
    	if(level <= Log.DEBUG) Log.d(tag,msg, e);
    }

	public static boolean isDebugEnabled() {
		// Reads only level and ignores enabled, so it can return true while nothing is printed.
		return level <= Log.DEBUG;
	}
    
	public static void error(String tag, String msg) {
    	if(!enabled) return;
    	if(msg == null) return;
    	if(level <= Log.ERROR) Log.e(tag,msg);
	}
	
	public static boolean isEnabled() {
		return enabled;
	}

	public static void enable() {
		enabled = true;
		// DEBUG still excludes verbose output; setLevel(Log.VERBOSE) is needed for that.
		setLevel(Log.DEBUG);
	}
}
