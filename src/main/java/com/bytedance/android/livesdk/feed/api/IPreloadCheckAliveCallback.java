package com.bytedance.android.livesdk.feed.api;

import java.util.List;

import unnamed.CheckAliveResult;

/**
 * Hears the answer of a check of which rooms are still live.
 */
public interface IPreloadCheckAliveCallback {
    void checkAliveSuccess(List<CheckAliveResult> data);

    void checkAliveFailure(Throwable throwable);
}
