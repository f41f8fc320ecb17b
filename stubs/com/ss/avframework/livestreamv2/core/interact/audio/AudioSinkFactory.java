// Stand-in for the push-stream engine's interact AudioSinkFactory (the engine is a host, not rebuilt): makes
// and destroys audio sinks (one per remote user, or one for the mix) of one format.
package com.ss.avframework.livestreamv2.core.interact.audio;

public interface AudioSinkFactory {
    int getSampleRate();

    int getChannelCount();

    int getIntervalMs();

    AudioSink create(String uid);

    void destroy(AudioSink sink);
}
