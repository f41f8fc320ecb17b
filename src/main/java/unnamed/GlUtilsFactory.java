package unnamed;

import com.ss.video.rtc.oner.utils.gl.GlUtils;

/**
 * Makes the GL helper for the RTC engine wrapper: of a given EGL version with no shared context, or
 * on the EGL 1.4 or 1.0 context the app shares.
 */
public class GlUtilsFactory {
    public static GlUtils createForVersion(GlUtils.EglVersion version) {
        return new GlUtils(version, null);
    }

    public static GlUtils createEgl14(android.opengl.EGLContext sharedContext) {
        return new GlUtils(GlUtils.EglVersion.EGL14, sharedContext);
    }

    public static GlUtils createEgl10(javax.microedition.khronos.egl.EGLContext sharedContext) {
        return new GlUtils(GlUtils.EglVersion.EGL10, sharedContext);
    }
}
