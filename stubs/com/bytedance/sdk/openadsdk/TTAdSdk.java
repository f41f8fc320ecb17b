// Stand-in for the ad SDK's entry point. The ad network is a host that is not rebuilt: starting
// succeeds, and the manager it gives answers every ad request with "no ad".
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import unnamed.AdSdkManager;

public class TTAdSdk {
    private static volatile TTAdManager sAdManager;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        AdSdkManager.setContext(context.getApplicationContext());
        AdSdkManager.setMultiProcess(config.isSupportMultiProcess());
        sAdManager = new TTAdManager(config);
        if (callback != null) {
            callback.success();
        }
    }

    public static TTAdManager getAdManager() {
        return sAdManager;
    }
}
