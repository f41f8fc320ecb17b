// Stand-in for the push-stream engine's interact VideoClient (the engine is a host, not rebuilt): an external
// video source that feeds its frames to the callback it is prepared with.
package com.ss.avframework.livestreamv2.core.interact.video;

public interface VideoClient {
    void prepare(VideoCallback callback);

    void start();

    void stop();

    void release();
}
