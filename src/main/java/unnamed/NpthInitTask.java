/*
 * Configures the crash reporter at application start and supplies it with session, user, device
 * and common parameters. needMultiProcess returns true, and only the UI-thread application-create
 * step has its own logic. That step sets the crash and log upload endpoints, calls Npth.init with
 * this object as the parameter provider, and registers a handler that gives "Bad notification"
 * RemoteServiceExceptions priority 1. The other lifecycle callbacks defer to the interface's
 * default implementations.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;

import com.bytedance.common.appinst.InitTask;
import com.bytedance.crash.ICommonParams;
import com.bytedance.crash.Npth;
import com.bytedance.crash.runtime.ConfigManager;
import com.ss.android.common.applog.AppLog;

import java.util.List;
import java.util.Map;

public final class NpthInitTask implements InitTask, ICommonParams {

    public final String taskName = "NpthInitTask";

    @Override
    public String getTaskName() {
        return taskName;
    }

    @Override
    public boolean needMultiProcess() {
        return true;
    }

    @Override
    public void onAttachBaseContext(Application application) {
        // Lifecycle steps without task-specific work delegate to the interface's default
        // implementation.
        InitTask.DefaultImpls.onAttachBaseContext(this, application);
    }

    @Override
    public void onApplicationCreateOnBackgroundThread(Application application) {
        InitTask.DefaultImpls.onApplicationCreateOnBackgroundThread(this, application);
    }

    @Override
    public void onFirstActivityCreateOnBackgroundThread(Activity activity) {
        InitTask.DefaultImpls.onFirstActivityCreateOnBackgroundThread(this, activity);
    }

    @Override
    public void onApplicationCreateOnUIThread(Application application) {
        ConfigManager configManager = Npth.getConfigManager();
        configManager.setJavaCrashUploadUrl("https://api.example/monitor/collect/c/crash");
        Npth.getConfigManager().setNativeCrashUrl("https://api.example/monitor/collect/c/native_bin_crash");
        Npth.getConfigManager().setLaunchCrashUrl("https://api.example/monitor/collect/c/exception");
        ConfigManager alogConfigManager = Npth.getConfigManager();
        alogConfigManager.setAlogUploadUrl("https://logs.example/monitor/collect/c/logcollect");
        // Passing this as the ICommonParams makes the getters below the source of session, user,
        // device and common parameters.
        Npth.init(application, this, true, true, true, true);
        // The handler only classifies crashes and onCrash does nothing. getCrashPriority returns 1 for
        // a "Bad notification" RemoteServiceException and 0 for everything else.
        CrashDispatcher.register(new CrashHandler() {
            @Override
            public void onCrash(Throwable th, Thread thread) {
            }

            @Override
            public int getCrashPriority(Throwable th, Thread thread) {
                if (checkBadNotification(NpthInitTask.this, th)) {
                    return 1;
                }
                return 0;
            }
        });

        // The crash setup above runs in any process that runs this step, but the
        // REGISTER_EXCEPTION tracking runs only in the main process.
        if (ProcessUtils4.isMainProcess(application)) {
            ExceptionTracker.getInstance().track(ExceptionType.REGISTER_EXCEPTION);
        }
    }

    /**
     * Static bridge that the anonymous handler calls with the enclosing instance; it delegates to
     * isBadNotification.
     */
    public static final boolean checkBadNotification(NpthInitTask npthInitTask, Throwable th) {
        return npthInitTask.isBadNotification(th);
    }

    /**
     * Matches by exact class name, so subclasses of RemoteServiceException do not match, and by a
     * case-sensitive message prefix. Example: a RemoteServiceException with message "  Bad
     * notification for startForeground" matches, while one with "bad notification" or a null
     * message does not; any exception thrown while checking yields false.
     */
    public final boolean isBadNotification(Throwable th) {
        boolean matched = false;
        if (th == null) {
            return false;
        }
        try {
            if (Intrinsics.areEqual("android.app.RemoteServiceException", th.getClass().getName())) {
                CharSequence message = th.getMessage();
                // the message is trimmed before the prefix check
                if (message != null && StringsKt.startsWith(message.toString().trim(), "Bad notification", false)) {
                    matched = true;
                }
                if (matched) {
                    return true;
                }
            }
            return false;
        } catch (Throwable th2) {
            return false;
        }
    }

    @Override
    public void onFirstActivityCreateOnUIThread(Activity activity) {
        InitTask.DefaultImpls.onFirstActivityCreateOnUIThread(this, activity);
    }

    @Override
    public void onFirstActivityMessageQueueFreeOnUIThread(Activity activity) {
        InitTask.DefaultImpls.onFirstActivityMessageQueueFreeOnUIThread(this, activity);
    }

    @Override
    public List<String> getPatchInfo() {
        return null;
    }

    @Override
    public String getSessionId() {
        // The session id comes from AppLog's current session at the moment the reporter asks.
        return AppLog.getCurrentSessionId();
    }

    @Override
    public Map<String, String> getCommonParams() {
        return CommonParams.INSTANCE.commonParams();
    }

    @Override
    public long getUserId() {
        // User and device ids are read from the crash reporter holder on each call, not cached
        // here.
        return AppHolder.CrashReporterHolder.get().getUserId();
    }

    @Override
    public String getDeviceId() {
        return AppHolder.CrashReporterHolder.get().getDeviceId();
    }

    @Override
    public Map<String, Integer> getPluginInfo() {
        return null;
    }
}
