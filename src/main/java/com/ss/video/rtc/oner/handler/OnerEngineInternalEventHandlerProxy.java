package com.ss.video.rtc.oner.handler;

/**
 * Passes the engine's internal events on to the app's handler.
 */
public class OnerEngineInternalEventHandlerProxy {
    private final OnerEngineInternalEventHandler mHandler;

    public OnerEngineInternalEventHandlerProxy(OnerEngineInternalEventHandler handler) {
        mHandler = handler;
    }

    public void onPeerConnectionICEMux(boolean isMux) {
        if (mHandler != null) {
            mHandler.onPeerConnectionICEMux(isMux);
        }
    }
}
