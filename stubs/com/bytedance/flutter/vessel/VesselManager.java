// Stand-in for the Flutter container's (Vessel) VesselManager: the container's setup from the host
// (its application context, app info and thread pools), kept for the container's parts to read; the
// host sets no bytecode warm-up package list for any engine.
package com.bytedance.flutter.vessel;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.Executor;

public final class VesselManager {
    private static final VesselManager INSTANCE = new VesselManager();

    private InitParamsGetter initParams;

    public static VesselManager getInstance() {
        return INSTANCE;
    }

    public VesselManager initVessel(InitParamsGetter params) {
        initParams = params;
        return this;
    }

    /**
     * Null before initVessel.
     */
    public Context getContext() {
        return initParams == null ? null : initParams.context();
    }

    /**
     * The host's app info, null before initVessel.
     */
    public Map<String, String> getAppInfo() {
        return initParams == null ? null : initParams.appInfo();
    }

    /**
     * The bytecode warm-up package list of the engine with this key; null when none is set.
     */
    public String getByteCodeWarmUpPkgListStr(String viewToken) {
        return null;
    }

    /**
     * What the host supplies when it sets the container up.
     */
    public abstract static class InitParamsGetter {
        public abstract Map<String, String> appInfo();

        public abstract Context context();

        public abstract IThreadPoolGetter threadPoolGetter();
    }

    public interface IThreadPoolGetter {
        Executor getCpuThreadPool();

        Executor getIOThreadPool();

        Executor getSerialThreadPool();
    }
}
