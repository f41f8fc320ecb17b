package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;

/**
 * Checks, each time, whether the system is low on memory, and logs it when that changes.
 */
public class ScheduledCheckTask extends ScheduleTask {
    public final Context context;
    public Boolean lowMemory;

    public ScheduledCheckTask(Handler handler, long delay, long interval, Context context) {
        super(handler, delay, interval);
        this.context = context;
    }

    @Override
    public void check() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        if (lowMemory == null || lowMemory != info.lowMemory) {
            lowMemory = info.lowMemory;
            TaskLogger.log("[ScheduledCheckTask] lowMemory=" + info.lowMemory);
        }
    }
}
