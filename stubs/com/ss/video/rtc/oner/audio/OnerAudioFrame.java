// Stand-in for the RTC layer's OnerAudioFrame: one block of PCM audio and whose it is.
package com.ss.video.rtc.oner.audio;

public class OnerAudioFrame {
    public String uid;
    public int bytesPerSample;
    public int channels;
    public int numOfSamples;
    public byte[] samples;
    public int samplesPerSec;
}
