/*
 * Static logging switch over android.util.Log: each method returns at once unless enabled is true,
 * then compares the shared level with a Log priority before writing. The level starts at Log.INFO,
 * and enable() lowers it to Log.DEBUG, so debug-tier calls print only after enable() or setLevel.
 * Varargs calls join their arguments through formatArgs first.
 */
package unnamed;

import android.util.Log;

public class AppLog3 {

	public static boolean enabled;
	public static int level = Log.INFO;

	/**
	 * Appends each argument's toString and then a space, with null written as " null ". For
	 * example, ("a", null, 3) gives "a  null  3 ", and null or empty input gives "".
	 */
	public static String formatArgs(Object... args) {
		if (args != null && args.length != 0) {
			StringBuilder builder = new StringBuilder();
			for (Object arg : args) {
				if (arg != null) {
					builder.append(arg.toString());
				} else {
					builder.append(" null ");
				}
				builder.append(" ");
			}
			return builder.toString();
		}
		return "";
	}

	public static boolean isEnabled() {
		return enabled;
	}

	public static void enable() {
		enabled = true;
		setLevel(Log.DEBUG);
	}

	public static void setLevel(int level) {
		AppLog3.level = level;
	}

	public static void logVerbose(String tag, Object... args) {
		if (!enabled) return;
		if(args == null) return;

		// Log priorities rise from VERBOSE 2 to ERROR 6, so at the default level INFO (4) this
		// check fails until the level is lowered.
		if (level <= Log.DEBUG) {
			Log.v(tag, formatArgs(args));
		}
	}

	public static void logDebug(String msg) {
		if (!enabled) return;

		logInfo("Logger", msg);
	}

	public static void logDebugTagged(String tag, String msg) {
		if (!enabled) return;
		if (msg == null) return;

		if (level <= Log.DEBUG) {
			Log.d(tag, msg);
		}
	}

	public static void logDebugThrowable(String tag, String msg, Throwable err) {
		if (!enabled) return;
		// Returns only when the message and the throwable are both null; if either is set, the
		// call goes on to Log.
		if ((msg == null) && (err == null)) return;

		if (level <= Log.DEBUG) {
			Log.d(tag, msg, err);
		}
	}

	public static void logInfo(String tag, String msg) {
		if (!enabled) return;
		if (msg == null) return;

		if (level <= Log.INFO) {
			Log.i(tag, msg);
		}
	}

	public static void logVerboseInfo(String tag, Object... args) {
		if (!enabled) return;
		if(args == null) return;
		
		if (level <= Log.INFO) {
			Log.v(tag, formatArgs(args));
		}
	}

	public static void logInfoThrowable(String tag, String msg, Throwable err) {
		if (!enabled) return;
		if ((msg == null) && (err == null)) return;
		
		if (level <= Log.INFO) {
			Log.i(tag, msg, err);
		}
	}

	public static void logError(String tag, String msg) {
		if (!enabled) return;
   	 	if (msg == null) return;

		if (level <= Log.ERROR) {
			Log.e(tag, msg);
		}
	}
	
	public static void logErrorThrowable(String tag, String msg, Throwable err) {
		if (!enabled) return;
		if ((msg == null) && (err == null)) return;

		if (level <= Log.ERROR) {
			Log.e(tag, msg, err);
		}
	}
}
