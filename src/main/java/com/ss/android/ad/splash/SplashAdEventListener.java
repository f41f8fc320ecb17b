/*
 * Event sink with two forms: tag, label, ad and log IDs with extra JSON, or a V3Event object.
 */
package com.ss.android.ad.splash;

import androidx.annotation.MainThread;

import org.json.JSONObject;

import unnamed.V3Event;

public interface SplashAdEventListener {

    //要求所有回调的反馈事件方法都在<主线程>
    @MainThread
    void onEvent(String eventTag, String label, long adId, long logId, JSONObject extInfo);

    @MainThread
    void onV3Event(V3Event event);
}
