package com.ss.video.rtc.oner.video.render;

/**
 * The RTC layer's EGL base for its renderers: the engine's (org.webrtc's) base over a shared
 * context, with the pixel-buffer config the render wrapper asks for (the EGL itself is a host's,
 * not rebuilt).
 */
public class EglBase extends org.webrtc.EglBase {
    /**
     * An RGBA config with a pixel-buffer surface (EGL_RED_SIZE 8, GREEN 8, BLUE 8, ALPHA 8,
     * RENDERABLE_TYPE ES2, SURFACE_TYPE PBUFFER, NONE).
     */
    public static final int[] CONFIG_PIXEL_BUFFER = {0x3024, 8, 0x3023, 8, 0x3022, 8, 0x3021, 8, 0x3040, 4, 0x3033, 1, 0x3038};

    public EglBase(Object sharedContext, int[] configAttributes) {
        super(sharedContext, configAttributes);
    }
}
