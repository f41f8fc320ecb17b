package com.ss.video.rtc.oner.utils;

import android.util.Log;

public class ExceptionUtils {
    public static String stackTrace(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
