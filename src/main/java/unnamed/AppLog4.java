/*
 * Routes log messages to a pluggable logger when one has been set and otherwise to the Android
 * system log under the tag "AppLog". Each level has a two-argument form that does the work and a
 * one-argument form that passes a null throwable. Setting logger to null at any time switches
 * output back to the system log.
 */
package unnamed;

import android.util.Log;

import com.ss.android.common.util.ILogger;

public class AppLog4 {
	public static volatile ILogger logger;

	public static void debug(String msg, Throwable e) {
		// The volatile field is read once into a local so a concurrent reset to null between the
		// check and the call cannot cause a NullPointerException; the same pattern repeats in
		// every level below.
		ILogger current = logger;
		if (current != null) {
			current.d(msg, e);
		} else {
			Log.d("AppLog", msg, e);
		}
	}

	public static void debug(String msg) {
		debug(msg, null);
	}

	public static void verbose(String msg, Throwable e) {
		ILogger current = logger;
		if (current != null) {
			current.v(msg, e);
		} else {
			Log.v("AppLog", msg, e);
		}
	}

	public static void verbose(String msg) {
		verbose(msg, null);
	}

	public static void info(String msg, Throwable e) {
		ILogger current = logger;
		if (current != null) {
			current.i(msg, e);
		} else {
			Log.i("AppLog", msg, e);
		}
	}

	public static void info(String msg) {
		info(msg, null);
	}

	public static void warn(String msg, Throwable e) {
		ILogger current = logger;
		if (current != null) {
			current.w(msg, e);
		} else {
			Log.w("AppLog", msg, e);
		}
	}

	public static void warn(String msg) {
		warn(msg, null);
	}

	public static void error(String msg, Throwable e) {
		ILogger current = logger;
		if (current != null) {
			current.e(msg, e);
		} else {
			Log.e("AppLog", msg, e);
		}
	}
}
