// Stand-in for the Flutter container core's log: to the device log.
package com.bytedance.flutter.vessel.utils.log;

import android.util.Log;

public final class VesselLog {
    private VesselLog() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
