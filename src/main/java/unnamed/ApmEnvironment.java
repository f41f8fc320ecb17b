package unnamed;

import android.content.Context;

import com.bytedance.apm.internal.ApmDelegate;

/**
 * The APM environment as the app set it up: the context APM was initialised with, and whether
 * APM has started.
 */
public final class ApmEnvironment {
    public static Context getContext() {
        return ApmDelegate.j().getContext();
    }

    public static boolean isEnabled() {
        return ApmDelegate.j().isStarted();
    }
}
