// Stand-in for the RTC engine's IRtcEngineInternalEventHandler (the engine is a host that is not
// rebuilt): its internal transport events; each does nothing unless a subclass overrides it.
package com.ss.video.rtc.engine.handler;

public abstract class IRtcEngineInternalEventHandler {
    public void onPeerConnectionICEMux(boolean isMux) {
    }
}
