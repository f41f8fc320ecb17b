package unnamed;

import android.util.Log;

/**
 * What a location record keeps of its call: when it started (now) and ended, and the thread that
 * made it, with that thread's stack at the start.
 */
public class LocInfoBase {
    public long startTime = System.currentTimeMillis();
    public long endTime;
    public String threadName = Thread.currentThread().getName();
    public String threadStack = Log.getStackTraceString(new Throwable());

    public String getThreadStack() {
        return threadStack;
    }
}
