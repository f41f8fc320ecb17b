// Stand-in for the crash SDK's runtime environment: what a report is given about the app's state
// when it is assembled (memory in use and free, whether the app is in front).
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import com.bytedance.crash.entity.Header;

public class CrashContextHelper {
    private final Context context;

    public CrashContextHelper(Context context) {
        this.context = context;
    }

    public void attach(CrashReport report, Header header) {
        Runtime runtime = Runtime.getRuntime();
        report.put("memory_used", runtime.totalMemory() - runtime.freeMemory());
        report.put("memory_max", runtime.maxMemory());
        ActivityManager.RunningAppProcessInfo state = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(state);
        report.put("is_foreground", state.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
    }
}
