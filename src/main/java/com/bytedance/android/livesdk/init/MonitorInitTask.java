package com.bytedance.android.livesdk.init;

import com.bytedance.buzzvideo.live.inner_api.ILiveCommonService;

import unnamed.LiveCommonServiceImpl;
import unnamed.ServiceLocator2;

/**
 * Registers the live part's common service, which gives its code-base monitor.
 */
public class MonitorInitTask implements Runnable {
    @Override
    public void run() {
        ServiceLocator2.register(ILiveCommonService.class, LiveCommonServiceImpl.getInstance());
    }
}
