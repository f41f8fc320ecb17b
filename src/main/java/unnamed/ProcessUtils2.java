/*
 * Finds the name of the current process by trying three sources in turn and caching the first
 * non-empty answer in a static field. It uses that name to tell whether the code runs in the app's
 * main process. resolveProcessName is the entry point: it checks the cache, then the API 28
 * platform call, then a reflective call on ActivityThread, and finally the ActivityManager list of
 * running processes.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;
import java.util.List;

public class ProcessUtils2 {

    /**
     * Filled by resolveProcessName; a null or empty value here makes the next call resolve the
     * name again.
     */
    public static String cachedProcessName;

    @Nullable
    public static String getProcessNameApi28() {
        // Returns null below API 28, so resolveProcessName falls through to the next source.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            return Application.getProcessName();
        else
            return null;
    }

    /**
     * The main process is the one whose name equals the package name; a null context or an
     * unresolved name gives false.
     */
    public static boolean isMainProcess(@Nullable Context context) {
        if (context == null)
            return false;
        else
            return context.getApplicationContext().getPackageName().equals(resolveProcessName(context));
    }

    @Nullable
    public static String getProcessNameByReflection() {
        String processName = null;
        try {
            // Loads the class without initialising it; any failure on the reflective path, such as
            // a missing class or method, is caught and yields null.
            @SuppressLint("PrivateApi") Class<?> activityThreadClass = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            Method method = activityThreadClass.getDeclaredMethod("currentProcessName");
            method.setAccessible(true);
            Object object = method.invoke(null);
            if (object instanceof String) {
                processName = (String) object;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return processName;
    }

    @Nullable
    @SuppressWarnings("ConstantConditions")
    public static String resolveProcessName(@NonNull Context context) {
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        // Each step assigns the cache before testing it, so a null or empty result is stored and
        // then overwritten by the next source.
        if (!TextUtils.isEmpty(cachedProcessName = getProcessNameApi28())) {
            return cachedProcessName;
        }

        if (!TextUtils.isEmpty(cachedProcessName = getProcessNameByReflection())) {
            return cachedProcessName;
        }

        // The last source is stored even when it is null, so a failed lookup leaves the cache
        // empty and is retried on the next call.
        cachedProcessName = getProcessNameFromActivityManager(context);
        return cachedProcessName;
    }

    @Nullable
    public static String getProcessNameFromActivityManager(@Nullable Context context) {
        if (context == null)
            return null;

        int currentPid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            @SuppressWarnings("ConstantConditions")
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            if (processes != null) {
                // Matches entries by pid; returns null when the service, the list or a matching
                // entry is absent.
                for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : processes) {
                    if (runningAppProcessInfo.pid == currentPid) {
                        return runningAppProcessInfo.processName;
                    }
                }
            }
        }
        return null;
    }
}
