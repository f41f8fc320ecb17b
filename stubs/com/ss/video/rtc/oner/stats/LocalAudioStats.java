// Stand-in for the RTC layer's LocalAudioStats: the sent audio for one reporting period.
package com.ss.video.rtc.oner.stats;

public class LocalAudioStats {
    public float audioLossRate;
    public int sentKBitrate;
    public int statsInterval;
}
