// Stand-in for the Flutter container's (Vessel) TraceUtils: named sections of engine setup, as
// Android systrace sections (already in the system trace, so a flush has nothing left to write).
package com.bytedance.flutter.vessel.utils;

import android.os.Trace;

public class TraceUtils {
    public static void traceBegin(String name) {
        Trace.beginSection(name);
    }

    public static void traceEnd(String name) {
        Trace.endSection();
    }

    public static void flushTrace() {
    }
}
