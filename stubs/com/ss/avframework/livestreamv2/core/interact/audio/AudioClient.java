// Stand-in for the push-stream engine's interact AudioClient (the engine is a host, not rebuilt): an external
// audio source that feeds its frames to the callback it is prepared with.
package com.ss.avframework.livestreamv2.core.interact.audio;

public interface AudioClient {
    void prepare(AudioCallback callback);

    void start();

    void stop();

    void release();
}
