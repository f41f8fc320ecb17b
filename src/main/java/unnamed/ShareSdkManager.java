package unnamed;

import android.content.Context;

/**
 * The context the share SDK builds its channel modules with: the application's.
 */
public final class ShareSdkManager {
    private static final ShareSdkManager INSTANCE = new ShareSdkManager();

    public static ShareSdkManager getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return AppHolder.CrashReporterHolder.INSTANCE.getApp();
    }
}
