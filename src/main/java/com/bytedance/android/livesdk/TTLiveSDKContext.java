package com.bytedance.android.livesdk;

import com.bytedance.android.livesdkapi.TTLiveSDK;
import com.bytedance.android.livesdkapi.service.ILiveService;

/**
 * The live SDK's own view of what TTLiveSDK was started with.
 */
public class TTLiveSDKContext {
    public static ILiveService getLiveService() {
        return TTLiveSDK.getLiveService();
    }
}
