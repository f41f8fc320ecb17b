/*
 * Builds a list of check tasks and runs them one after another. A background check task comes
 * first only when enabled for the context; the scheduled check task is always added, and both get
 * the arguments 0 and 15000.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public final class ScheduleTaskManager {
    public List<ScheduleTask> tasks = new ArrayList(3);

    public ScheduleTaskManager(Handler handler, Context context) {
        boolean backgroundCheckEnabled = SystemUtils.isBackgroundCheckEnabled(context);
        List logicTask;
        if (backgroundCheckEnabled) {
            logicTask = this.tasks;
            BackgroundCheckTask task = new BackgroundCheckTask(handler, 0L, 15000L);
            logicTask.add(task);
        }

        logicTask = this.tasks;
        ScheduledCheckTask task2 = new ScheduledCheckTask(handler, 0L, 15000L, context);
        logicTask.add(task2);
    }

    public static ScheduleTaskManager create(Handler handler, Context context) {
        return new ScheduleTaskManager(handler, context);
    }

    public void runAll() {
        TaskLogger.log("[ScheduleTaskManager] execute, task size=" + tasks.size());
        for (ScheduleTask task : this.tasks) {
            try {
                // Throwables are swallowed per task, so one failing task does not stop the rest.
                task.run();
            } catch (Throwable ignored) {
            }
        }
    }
}
