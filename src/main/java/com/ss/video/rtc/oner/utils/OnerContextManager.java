package com.ss.video.rtc.oner.utils;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Holds the application context the RTC layer was started with, and tells whether the app is in
 * the foreground.
 */
public class OnerContextManager {
    private static final OnerContextManager sInstance = new OnerContextManager();

    private volatile Context mContext;

    public static OnerContextManager instance() {
        return sInstance;
    }

    public void setContext(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
    }

    public Context getContext() {
        return mContext;
    }

    public boolean isInForeground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
