// Stand-in for the RTC layer's RemoteVideoStats: one remote user's video for one reporting period.
package com.ss.video.rtc.oner.stats;

public class RemoteVideoStats {
    public String uid;
    public int width;
    public int height;
    public float videoLossRate;
    public int receivedKBitrate;
    public int decoderOutputFrameRate;
    public int rendererOutputFrameRate;
    public int stallCount;
    public int stallDuration;
    public int statsInterval;
    public long e2eDelay;
    public boolean isScreen;
}
