/*
 * Lazily created singleton whose initScheduler passes the app's target SDK and a default strategy
 * to SchedulerNativeHolder.nativeInit. It does nothing on API 22 or lower, or when the native
 * library is not loaded.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.bytedance.common.jato.scheduler.SchedulerNativeHolder;

public class SchedulerInitializer {
    public static SchedulerInitializer instance;

    /**
     * The synchronized getter keeps concurrent first calls from creating two instances.
     */
    public static synchronized SchedulerInitializer getInstance() {
        if (instance == null) {
            instance = new SchedulerInitializer();
        }
        return instance;
    }

    /**
     * 在 API 23 及以上且 native 库已加载时初始化调度器
     */
    public void initScheduler(@NonNull Context context, int defaultStrategy) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 && SchedulerNativeHolder.isLoaded()) {
            // nativeInit receives the app's target SDK, not the device's SDK_INT.
            int targetVersion = context.getApplicationInfo().targetSdkVersion;
            SchedulerNativeHolder.nativeInit(targetVersion, defaultStrategy);
        }
    }
}
