/*
 * Short-lived activity that hands its activity result to an SDK-provided LiveActivityProxy and
 * then finishes as soon as that result arrives. The proxy is created in onCreate and observes this
 * activity's lifecycle.
 */
package com.bytedance.buzzvideo.live.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bytedance.android.livesdkapi.LiveActivityProxy;
import com.bytedance.android.livesdkapi.TTLiveSDK;
import com.bytedance.android.livesdkapi.service.ILiveService;

/**
 * Forwards activity results to the live activity proxy and finishes right after.
 */
@SuppressLint("ActivityLaunch")
public class LiveBillingProxyActivity extends BaseLiveSdkActivity {

    public LiveActivityProxy activityProxy;
    public ILiveService liveService;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The proxy is only assigned when TTLiveSDK returned a service in onCreate.
        activityProxy.onActivityResult(requestCode, resultCode, data);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        liveService = TTLiveSDK.getLiveService();
        if (liveService == null) {
            return;
        }
        activityProxy = liveService.getActivityProxy(this, 21);
        // Registering as a lifecycle observer lets the proxy follow this activity's lifecycle
        // events without further calls from here.
        getLifecycle().addObserver(activityProxy);
    }

    @Override
    public int getPageId() {
        return 5;
    }
}
