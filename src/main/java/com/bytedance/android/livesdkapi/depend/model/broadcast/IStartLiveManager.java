package com.bytedance.android.livesdkapi.depend.model.broadcast;

/**
 * Tells the registered listeners (the camera preview) once live has started, so they can free the
 * preview.
 */
public interface IStartLiveManager {
    void registerStartLiveListener(IStartLiveListener listener);

    void removeStartLiveListener(IStartLiveListener listener);

    /**
     * Called once the broadcast screen is opened for the new room.
     */
    void onStarted();

    interface IStartLiveListener {
        void onStartLive();
    }
}
