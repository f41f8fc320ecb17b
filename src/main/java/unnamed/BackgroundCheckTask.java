package unnamed;

import android.app.ActivityManager;
import android.os.Handler;

/**
 * Checks, each time, whether the app's process is in the background (no longer foreground), and
 * logs it when that changes.
 */
public class BackgroundCheckTask extends ScheduleTask {
    public Boolean background;

    public BackgroundCheckTask(Handler handler, long delay, long interval) {
        super(handler, delay, interval);
    }

    @Override
    public void check() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        boolean now = info.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        if (background == null || background != now) {
            background = now;
            TaskLogger.log("[BackgroundCheckTask] background=" + now);
        }
    }
}
