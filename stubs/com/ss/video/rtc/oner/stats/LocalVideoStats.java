// Stand-in for the RTC layer's LocalVideoStats: the sent video for one reporting period.
package com.ss.video.rtc.oner.stats;

public class LocalVideoStats {
    public int sentKBitrate;
    public int sentFrameRate;
    public int encoderOutputFrameRate;
    public int rendererOutputFrameRate;
    public int targetKBitrate;
    public int targetFrameRate;
    public int statsInterval;
    public int videoLostRatio;
}
