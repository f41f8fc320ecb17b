/*
 * Rate-limits clicks with one process-wide timestamp: a call passes only if more than 500 ms of
 * uptime have passed since the previous call.
 */
package unnamed;

import android.os.SystemClock;

public class ClickThrottle2 {

    //间隔时长
    private static final long TIME_INTERVAL = 500;
    //记录上次调用的时间
    public static long lastTimestamp;

    public static boolean passesThrottle() {
        long currentTimeStamp = SystemClock.uptimeMillis();
        long interval = currentTimeStamp - lastTimestamp;
        // The timestamp also moves on rejected calls, so after a call at 1000 ms, calls at 1400
        // and 1800 ms both fail.
        lastTimestamp = currentTimeStamp;
        if (interval > TIME_INTERVAL) {
            return true;
        }
        return false;
    }
}
