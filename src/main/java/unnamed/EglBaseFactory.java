package unnamed;

import org.webrtc.EglBase;

/**
 * Makes the EGL base the RTC engine's video sinks draw with, on an EGL 1.4 or 1.0 context.
 */
public class EglBaseFactory {
    public static EglBase createEgl14Base(android.opengl.EGLContext sharedContext, int[] configAttributes) {
        return new EglBase(sharedContext, configAttributes);
    }

    public static EglBase createEgl10Base(javax.microedition.khronos.egl.EGLContext sharedContext, int[] configAttributes) {
        return new EglBase(sharedContext, configAttributes);
    }
}
