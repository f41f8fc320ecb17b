// Stand-in for the RTC layer's SourceWantedData: the video size and frame rate the engine asks the
// source for when the device is overloaded.
package com.ss.video.rtc.oner.perf;

public class SourceWantedData {
    public int width;
    public int height;
    public int frameRate;
}
