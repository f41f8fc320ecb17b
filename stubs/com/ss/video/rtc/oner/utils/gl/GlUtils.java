// Stand-in for the RTC layer's GL helper (com.ss.video.rtc.oner.utils.gl; the RTC engine it serves is
// a host that is not rebuilt): the EGL context the engine's video is drawn with, EGL 1.0 or 1.4.
// The stand-in creates no EGL context of its own: it holds the one it was given, if any.
package com.ss.video.rtc.oner.utils.gl;

public class GlUtils {
    public enum EglVersion {
        EGL10, EGL14
    }

    private final EglVersion version;
    private Object eglContext;

    public GlUtils(EglVersion version, Object eglContext) {
        this.version = version;
        this.eglContext = eglContext;
    }

    public EglVersion getVersion() {
        return version;
    }

    public Object getEglContext() {
        return eglContext;
    }

    public void release() {
        eglContext = null;
    }
}
