// Stand-in for the push-stream engine's interact VideoSinkFactory (the engine is a host, not rebuilt): makes a
// remote user's video sink and destroys it.
package com.ss.avframework.livestreamv2.core.interact.video;

public interface VideoSinkFactory {
    VideoSink create(String interactId, boolean supportTexture, boolean useTextureView);

    void destroy(VideoSink sink);
}
