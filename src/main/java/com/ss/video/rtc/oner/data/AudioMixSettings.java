package com.ss.video.rtc.oner.data;

/**
 * Format of the mixed audio the app asks for: sample rate and channel count.
 */
public class AudioMixSettings {
    public int samplesPerSec;
    public int channels;

    public AudioMixSettings(int samplesPerSec, int channels) {
        this.samplesPerSec = samplesPerSec;
        this.channels = channels;
    }
}
