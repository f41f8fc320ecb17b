package com.ss.video.rtc.oner.report;

/**
 * Stall counters of one remote user for one reporting round: video stalls (and those over 200 ms)
 * with their durations and the interval they cover, and audio stalls.
 */
public class StallInfo {
    public int videoStallCount;
    public int videoStallDuration;
    public int videoStallInterval;
    public int videoStallCount200;
    public int videoStallDuration200;
    public int audioStallCount;
    public int audioStallDuration;

    public StallInfo() {
    }

    public StallInfo(StallInfo other) {
        videoStallCount = other.videoStallCount;
        videoStallDuration = other.videoStallDuration;
        videoStallInterval = other.videoStallInterval;
        videoStallCount200 = other.videoStallCount200;
        videoStallDuration200 = other.videoStallDuration200;
        audioStallCount = other.audioStallCount;
        audioStallDuration = other.audioStallDuration;
    }
}
