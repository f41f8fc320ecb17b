package com.ss.video.rtc.oner.video.render;

/**
 * The renderers' common types: the drawer that puts a frame's texture or buffer on a surface.
 */
public final class RendererCommon {
    private RendererCommon() {
    }

    public interface GlDrawer {
        void release();
    }
}
