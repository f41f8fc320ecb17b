package com.bytedance.android.livesdkapi;

import android.content.Context;

import com.bytedance.android.livesdkapi.service.IHostService;
import com.bytedance.android.livesdkapi.service.ILiveService;

/**
 * Entry to the live SDK: the host app hands in its services, and takes the live service out
 * (null until the SDK is started).
 */
public class TTLiveSDK {
    private static volatile ILiveService sLiveService;
    private static volatile IHostService sHostService;

    public static void setLiveService(ILiveService liveService) {
        sLiveService = liveService;
    }

    public static void setHostService(IHostService hostService) {
        sHostService = hostService;
    }

    public static ILiveService getLiveService() {
        return sLiveService;
    }

    public static IHostService hostService() {
        return sHostService;
    }

    /**
     * The host app's context; null until the host service is set.
     */
    public static Context getContext() {
        IHostService hostService = sHostService;
        return hostService != null ? hostService.appContext().context() : null;
    }
}
