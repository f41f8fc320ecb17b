// Stand-in for the push-stream engine's interact AudioClientFactory (the engine is a host, not rebuilt): makes
// and destroys external audio sources of one format.
package com.ss.avframework.livestreamv2.core.interact.audio;

public interface AudioClientFactory {
    int getSampleRate();

    int getChannelCount();

    AudioClient create();

    void destroy(AudioClient client);
}
