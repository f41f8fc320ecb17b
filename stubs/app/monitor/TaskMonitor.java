// Stand-in for the security SDK's task monitor, whose native side asks it through the CallRouter
// handlers: one per process; start() starts its task (counted), the status tells whether it runs
// (1) or not yet (0), the flag whether it was ever started.
package app.monitor;

import android.content.Context;

public final class TaskMonitor {
    private static TaskMonitor instance;
    private int count;

    public static synchronized TaskMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new TaskMonitor();
        }
        return instance;
    }

    public synchronized void start() {
        count++;
    }

    public synchronized int getCount() {
        return count;
    }

    public synchronized boolean getFlag() {
        return count > 0;
    }

    public synchronized int getStatus() {
        return count > 0 ? 1 : 0;
    }
}
