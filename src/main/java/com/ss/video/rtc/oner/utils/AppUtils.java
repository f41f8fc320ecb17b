package com.ss.video.rtc.oner.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Whether the host app is a debuggable build, read from its application info.
 */
public class AppUtils {
    private static volatile boolean sIsDebug;

    public static void synIsDebug(Context context) {
        sIsDebug = context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebug() {
        return sIsDebug;
    }
}
