// Stand-in for the Flutter container's (Vessel) ThreadUtil: its handler on the main thread, where
// engine work is posted.
package com.bytedance.flutter.vessel.utils;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtil {
    public static final Handler sHandler = new Handler(Looper.getMainLooper());
}
