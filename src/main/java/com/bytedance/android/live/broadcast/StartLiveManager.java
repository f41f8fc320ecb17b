package com.bytedance.android.live.broadcast;

import com.bytedance.android.livesdkapi.depend.model.broadcast.IStartLiveManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the start-live listeners in registration order; onStarted tells each of them, on a copy of
 * the list, so a listener may remove itself while it is told.
 */
public class StartLiveManager implements IStartLiveManager {
    private final List<IStartLiveListener> listeners = new ArrayList<>();

    @Override
    public void registerStartLiveListener(IStartLiveListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeStartLiveListener(IStartLiveListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onStarted() {
        for (IStartLiveListener listener : new ArrayList<>(listeners)) {
            listener.onStartLive();
        }
    }
}
