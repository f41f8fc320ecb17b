package com.ss.video.rtc.oner.event;

/**
 * An error of the RTC SDK, to be passed on to the app's handler.
 */
public class SdkErrorEvent {
    public final int error;

    public SdkErrorEvent(int error) {
        this.error = error;
    }
}
