package unnamed;

import android.util.Log;

/**
 * The scheduled tasks' log.
 */
public final class TaskLogger {
    public static void log(String message) {
        Log.d("ScheduleTask", message);
    }
}
