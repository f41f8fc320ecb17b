// Stand-in for the push-stream engine's interact VideoClientFactory (the engine is a host, not rebuilt): makes
// and destroys external video sources.
package com.ss.avframework.livestreamv2.core.interact.video;

public interface VideoClientFactory {
    VideoClient create();

    void destroy(VideoClient client);
}
