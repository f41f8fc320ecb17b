// Stand-in for the RTC engine's ByteAudioFrame (the engine is a host that is not rebuilt): one frame
// of PCM audio that the engine hands to an audio-frame observer.
package com.ss.video.rtc.engine.utils;

public class ByteAudioFrame {
    public int bytesPerSample;
    public int channels;
    public int numOfSamples;
    public byte[] samples;
    public int samplesPerSec;
}
