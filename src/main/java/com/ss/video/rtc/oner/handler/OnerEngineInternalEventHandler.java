package com.ss.video.rtc.oner.handler;

/**
 * Engine-internal events the app may follow.
 */
public interface OnerEngineInternalEventHandler {
    void onPeerConnectionICEMux(boolean isMux);
}
