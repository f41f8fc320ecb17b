// Stand-in for the crash SDK's (npth) global holder: the context it was started with, which is the
// app's, the name of the process it runs in, the app's params it was started with (CrashParams:
// its ids, session and common params) and its config manager.
package unnamed;

import android.content.Context;

public final class AppInfo5 {
    private AppInfo5() {
    }

    public static Context getContext() {
        return AppContextHolder.getInstance().getContext();
    }

    public static String getProcessName() {
        return ProcessNameUtils.getProcessName(getContext());
    }

    public static CrashParams getConfig() {
        return new CrashParams(com.bytedance.crash.Npth.getCommonParams());
    }

    public static CrashParams getDeviceInfo() {
        return getConfig();
    }

    public static CrashParams getCommonParams() {
        return getConfig();
    }

    public static CrashParams getSessionInfo() {
        return getConfig();
    }

    public static CrashParams getSettings() {
        return getConfig();
    }

    public static com.bytedance.crash.runtime.ConfigManager getConfigManager() {
        return com.bytedance.crash.Npth.getConfigManager();
    }
}
