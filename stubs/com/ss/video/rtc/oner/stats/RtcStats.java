// Stand-in for the RTC layer's RtcStats: the call's totals for one reporting period.
package com.ss.video.rtc.oner.stats;

public class RtcStats {
    public int users;
    public int totalDuration;
    public long txBytes;
    public long rxBytes;
    public int txKBitRate;
    public int rxKBitRate;
    public int txAudioKBitRate;
    public int rxAudioKBitRate;
    public int txVideoKBitRate;
    public int rxVideoKBitRate;
    public double cpuTotalUsage;
    public double cpuAppUsage;
}
