package com.bytedance.android.live.broadcast.api;

import android.os.Bundle;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdkapi.depend.model.broadcast.IStartLiveFragment;
import com.bytedance.android.livesdkapi.depend.model.broadcast.IStartLiveManager;

import io.reactivex.Observable;

/**
 * The broadcast part as other parts see it: the start-live panel shown over the camera preview,
 * and the manager that tells the preview when live has started.
 */
public interface IBroadcastService extends IService {
    IStartLiveFragment createStartLiveFragment(Bundle args);

    IStartLiveManager startLiveManager();

    /**
     * Readies the broadcast part before a viewer's link-mic pushes from the device.
     */
    void init();

    /**
     * Loads the short-video resources the camera needs: 2 ready, 1 still copying, else copying failed.
     */
    Observable<Integer> loadShortVideoRes();
}
