// Stand-in for the push-stream engine's interact AudioSink (the engine is a host, not rebuilt): receives
// played-back PCM frames.
package com.ss.avframework.livestreamv2.core.interact.audio;

import java.nio.ByteBuffer;

public interface AudioSink {
    void onPlaybackAudioFrame(ByteBuffer samples, int numOfSamples, int sampleRate, int channels, long timestampMs);
}
