// Stand-in for the APM SDK's exception monitor: reports a caught exception (its tag and stack) to
// the log, since the APM server it goes up to is not rebuilt.
package com.bytedance.article.common.monitor.stack;

import android.util.Log;

import java.util.Map;

public class ExceptionMonitorManager {
    private static final ExceptionMonitorManager INSTANCE = new ExceptionMonitorManager();

    public static ExceptionMonitorManager getInstance() {
        return INSTANCE;
    }

    public void reportException(String tag, String stack, Map<String, String> extra, boolean sync) {
        Log.e("ExceptionMonitor", tag + (extra != null ? " " + extra : "") + "\n" + stack);
    }
}
