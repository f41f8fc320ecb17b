// Stand-in for the RTC engine's SubscribeState (the engine is a host that is not rebuilt): how a
// subscription to a remote stream ended.
package com.ss.video.rtc.engine;

public enum SubscribeState {
    SUBSCRIBE_STATE_SUCCESS,
    SUBSCRIBE_STATE_FAILED
}
