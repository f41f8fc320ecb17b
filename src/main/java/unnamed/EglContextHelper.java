package unnamed;

import com.ss.video.rtc.oner.video.render.EglBase;

/**
 * Makes the RTC renderers' EGL base over a shared EGL14 or EGL10 context.
 */
public final class EglContextHelper {
    private EglContextHelper() {
    }

    public static EglBase createEgl14(android.opengl.EGLContext sharedContext, int[] configAttributes) {
        return new EglBase(sharedContext, configAttributes);
    }

    public static EglBase createEgl10(javax.microedition.khronos.egl.EGLContext sharedContext, int[] configAttributes) {
        return new EglBase(sharedContext, configAttributes);
    }
}
