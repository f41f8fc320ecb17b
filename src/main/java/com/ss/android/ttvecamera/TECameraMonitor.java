/*
 * Routes string-keyed performance metrics to one static IMonitor sink, and every call is a no-op
 * while no sink is set. Each static helper reads the field once into a local before checking it,
 * so a concurrent reset to null between the check and the call cannot cause a
 * NullPointerException.
 */
package com.ss.android.ttvecamera;

public class TECameraMonitor {
    public static IMonitor monitor;

    public interface IMonitor {
        void perfDouble(String key, double v);

        void perfLong(String key, long v);

        void perfRational(String key, float f, float f2);

        void perfString(String key, String value);
    }

    public static void perfLong(String key, long value) {
        IMonitor iMonitor = monitor;
        if (iMonitor != null) {
            iMonitor.perfLong(key, value);
        }
    }

    public static void perfDouble(String key, double value) {
        IMonitor iMonitor = monitor;
        if (iMonitor != null) {
            iMonitor.perfDouble(key, value);
        }
    }

    public static void perfString(String key, String value) {
        IMonitor iMonitor = monitor;
        if (iMonitor != null) {
            iMonitor.perfString(key, value);
        }
    }
}
