package com.ss.video.rtc.oner.rtcvendor.Byte;

/**
 * Told when a user's video starts rendering, renders a frame, and stops rendering.
 */
public interface RenderCallback {
    void onVideoRenderStart(String uid);

    void onVideoFrameRender(String uid);

    void onVideoRenderStop(String uid);
}
