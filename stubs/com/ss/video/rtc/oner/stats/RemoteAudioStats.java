// Stand-in for the RTC layer's RemoteAudioStats: one remote user's audio for one reporting period.
package com.ss.video.rtc.oner.stats;

public class RemoteAudioStats {
    public String uid;
    public float audioLossRate;
    public int receivedKBitrate;
    public int stallCount;
    public int stallDuration;
    public long e2eDelay;
    public int networkTransportDelay;
    public int statsInterval;
}
