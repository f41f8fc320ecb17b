package com.bytedance.android.livesdk;

import com.bytedance.android.livesdk.service.IHostServiceWrapper;
import com.bytedance.android.livesdkapi.TTLiveSDK;
import com.bytedance.android.livesdkapi.service.IHostService;
import com.bytedance.android.livesdkapi.service.ILiveService;

import unnamed.LiveHostServiceWrapper;

/**
 * The live SDK's own view of what TTLiveSDK was started with.
 */
public class TTLiveSDKContext {
    private static IHostServiceWrapper sHostServiceWrapper;
    private static IHostService sWrappedHostService;

    /**
     * The host service TTLiveSDK holds, wrapped; null until the host service is set.
     */
    public static synchronized IHostServiceWrapper getHostService() {
        IHostService hostService = TTLiveSDK.hostService();
        if (hostService != sWrappedHostService) {
            sWrappedHostService = hostService;
            sHostServiceWrapper = hostService != null ? new LiveHostServiceWrapper(hostService) : null;
        }
        return sHostServiceWrapper;
    }

    public static ILiveService getLiveService() {
        return TTLiveSDK.getLiveService();
    }
}
