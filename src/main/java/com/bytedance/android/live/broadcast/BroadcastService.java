package com.bytedance.android.live.broadcast;

import android.os.Bundle;

import com.bytedance.android.live.broadcast.api.IBroadcastService;
import com.bytedance.android.livesdkapi.depend.model.broadcast.IStartLiveFragment;
import com.bytedance.android.livesdkapi.depend.model.broadcast.IStartLiveManager;

import io.reactivex.Observable;

/**
 * The broadcast part's service: a new start-live panel for each preview, and one start-live
 * manager that the previews listen on.
 */
public class BroadcastService implements IBroadcastService {
    private final IStartLiveManager startLiveManager = new StartLiveManager();

    @Override
    public IStartLiveFragment createStartLiveFragment(Bundle args) {
        return StartLiveFragment.newInstance(args);
    }

    @Override
    public IStartLiveManager startLiveManager() {
        return startLiveManager;
    }

    /**
     * The broadcast part is built into the app: there is nothing to load first.
     */
    @Override
    public void init() {
    }

    /**
     * The app carries the short-video resources: they are ready.
     */
    @Override
    public Observable<Integer> loadShortVideoRes() {
        return Observable.just(2);
    }
}
