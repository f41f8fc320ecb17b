// Stand-in for WebRTC's EglBase as the RTC engine bundles it (the engine is a host that is not
// rebuilt): an EGL base over a shared context whose Context the engine's sinks draw with. The
// stand-in makes no EGL surface: it holds the shared context it was made on.
package org.webrtc;

public class EglBase {
    public static final int[] CONFIG_PLAIN = new int[0];

    /** The EGL context of a base, as the video sinks take it. */
    public interface Context {
        Object getNativeContext();
    }

    private final Object sharedContext;
    private final int[] configAttributes;
    private boolean released;

    public EglBase(Object sharedContext, int[] configAttributes) {
        this.sharedContext = sharedContext;
        this.configAttributes = configAttributes;
    }

    public Context getEglBaseContext() {
        return () -> sharedContext;
    }

    public int[] getConfigAttributes() {
        return configAttributes;
    }

    public boolean isReleased() {
        return released;
    }

    public void release() {
        released = true;
    }
}
