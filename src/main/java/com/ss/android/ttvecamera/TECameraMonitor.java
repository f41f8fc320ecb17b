/*
 * Routes named performance values (long, double or string) to one static monitor; each static
 * wrapper drops the value silently when no monitor has been set.
 */
package com.ss.android.ttvecamera;

public class TECameraMonitor {
    public static IMonitor monitor;

    public interface IMonitor {
        void perfDouble(String str, double v);

        void perfLong(String str, long v);

        void perfRational(String str, float f, float f2);

        void perfString(String str, String str2);
    }

    public static void perfLong(String str, long j) {
        // Copying the field into a local first means a concurrent reset to null between the check
        // and the call cannot cause a NullPointerException.
        IMonitor iMonitor = monitor;
        if (iMonitor != null) {
            iMonitor.perfLong(str, j);
        }
    }

    public static void perfDouble(String str, double d) {
        IMonitor iMonitor = monitor;
        if (iMonitor != null) {
            iMonitor.perfDouble(str, d);
        }
    }

    public static void perfString(String str, String str2) {
        IMonitor iMonitor = monitor;
        if (iMonitor != null) {
            iMonitor.perfString(str, str2);
        }
    }
}
