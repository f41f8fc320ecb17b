/*
 * Static logging helpers over android.util.Log. Most methods log under the fixed tag "BDPush",
 * putting the caller's tag and a ">>>" separator in front of the message; the one-argument forms
 * pass an empty caller tag. debugEnabled is only stored by setDebugEnabled and returned by
 * debug(), and no logging method checks it.
 */
package unnamed;

import android.util.Log;

import com.bytedance.push.Keep;

/**
 * Push Log
 */
public class PushLog implements Keep {

    public static boolean debugEnabled = false;

    public static void setDebugEnabled(boolean debug) {
        PushLog.debugEnabled = debug;
    }

    public static void verbose(String tag, String msg) {
        Log.v("BDPush", tag + "\t>>>\t" + msg);
    }

    public static void d(String msg) {
        d("", msg);
    }

    public static boolean debug() {
        return debugEnabled;
    }

    public static void e(String msg) {
        e("", msg);
    }

    public static void e(String tag, String msg) {
        Log.e("BDPush", tag + "\t>>> " + msg);
    }

    public static void i(String msg) {
        i("", msg);
    }

    public static void i(String tag, String msg) {
        Log.i("BDPush", tag + "\t>>>\t" + msg);
    }

    /**
     * Unlike the others, logs under the caller's tag directly and includes the throwable's stack
     * trace.
     */
    public static void i(String tag, String msg, Throwable throwable) {
        Log.i(tag, msg, throwable);
    }

    public static void d(String tag, String msg) {
        Log.d("BDPush", tag + "\t>>>\t" + msg);
    }

}
