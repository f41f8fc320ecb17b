/*
 * Mutable record of one stream's statistics for one reporting window, filled field by field and
 * sent as a batch; the copy constructor lets a snapshot outlive the object it was copied from.
 */
package com.ss.video.rtc.oner.report;

public class StreamInfo {
    public String streamUserId = "";
    public int videoKBitrate = 0;
    /**
     * Set to "up" for the local user's stream or "down" for remote ones by the statistics
     * collector; otherwise it stays empty.
     */
    public String direction = "";
    public int videoFrame = 0;
    public int width = 0;
    public int height = 0;
    public float audioLost = 0;
    public float videoLost = 0;
    public int audioKBitrate = 0;
    public int videoStallCount = 0;
    /**
     * Milliseconds; the collector caps values above 5000 to 2000 and raises negative values to 0.
     */
    public int videoStallDuration = 0;
    public int videoStallCount200 = 0;
    public int videoStallDuration200 = 0;
    /**
     * Window length the stall figures refer to; it comes from the stall data and is forced to 2000
     * when a stall duration is capped.
     */
    public int statsInterval = 0;
    public int videoNetworkElapse = 0;
    public int audioNetworkElapse = 0;
    public int audioStallCount = 0;
    public int audioStallDuration = 0;
    public int volume = 0;
    /**
     * Left at 0 until set, as Java does for int fields.
     */
    public int targetKBitrate;
    public int rendererOutputFrameRate;

    public StreamInfo() {
    }

    /**
     * Copies every field; strings are shared as the same immutable objects.
     */
    public StreamInfo(StreamInfo streamInfo) {
        this.streamUserId = streamInfo.streamUserId;
        this.videoKBitrate = streamInfo.videoKBitrate;
        this.direction = streamInfo.direction;
        this.videoFrame = streamInfo.videoFrame;
        this.width = streamInfo.width;
        this.height = streamInfo.height;
        this.audioLost = streamInfo.audioLost;
        this.videoLost = streamInfo.videoLost;
        this.audioKBitrate = streamInfo.audioKBitrate;
        this.videoStallCount = streamInfo.videoStallCount;
        this.videoStallDuration = streamInfo.videoStallDuration;
        this.videoStallCount200 = streamInfo.videoStallCount200;
        this.videoStallDuration200 = streamInfo.videoStallDuration200;
        this.statsInterval = streamInfo.statsInterval;
        this.videoNetworkElapse = streamInfo.videoNetworkElapse;
        this.audioNetworkElapse = streamInfo.audioNetworkElapse;
        this.audioStallCount = streamInfo.audioStallCount;
        this.audioStallDuration = streamInfo.audioStallDuration;
        this.volume = streamInfo.volume;
        this.targetKBitrate = streamInfo.targetKBitrate;
        this.rendererOutputFrameRate = streamInfo.rendererOutputFrameRate;
    }
}
