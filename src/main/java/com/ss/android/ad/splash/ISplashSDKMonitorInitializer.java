package com.ss.android.ad.splash;

import org.json.JSONObject;

/**
 * SDKMonitor的初始化Listener
 */
public interface ISplashSDKMonitorInitializer {
    /**
     * SDKMonitor初始化的创建实例过程
     */
    void initSDKMonitor(String aid, JSONObject commonParams);
}
