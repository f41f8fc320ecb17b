// Stand-in for the RTC layer's RtcVendorInternalEventHandler: a vendor engine's render and media
// server events; each does nothing unless overridden.
package com.ss.video.rtc.oner.rtcvendor;

public abstract class RtcVendorInternalEventHandler {
    public void onVideoFrameRender(String uid) {
    }

    public void onVideoRenderStart(String uid) {
    }

    public void onVideoRenderStop(String uid) {
    }

    public void onVideoStateChanged(String uid, int state, int reason) {
    }

    public void onMediaServerUpdate(String serverName) {
    }
}
