package unnamed;

import android.content.Context;

/**
 * Process-wide state: the application context, and, for the APM configs, whether traces persist
 * across launches, as the last TraceConfig built set it; the pay flow's next state.
 */
public class AppContextHolder {
    public static final AppContextHolder INSTANCE = new AppContextHolder();

    private static volatile boolean persistent;

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return AppHolder.CrashReporterHolder.INSTANCE.getApp();
    }

    /**
     * The pay-flow state a pay goes to after state (PipoPay's LifecycleHelper).
     */
    public static com.bytedance.android.pipopay.impl.state.State getNextState(BasePayState state) {
        return LifecycleHelper.getNextState(state);
    }

    public static void setPersistent(boolean value) {
        persistent = value;
    }
}
