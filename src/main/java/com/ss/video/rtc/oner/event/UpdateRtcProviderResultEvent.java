package com.ss.video.rtc.oner.event;

/**
 * Outcome of switching the RTC provider: result 0 for success, anything else for failure.
 */
public class UpdateRtcProviderResultEvent {
    public final int result;

    public UpdateRtcProviderResultEvent(int result) {
        this.result = result;
    }
}
