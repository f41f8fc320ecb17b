// Stand-in for the push-stream engine's interact VideoCallback (the engine is a host, not rebuilt): takes the
// texture frames that a VideoClient hands to the RTC link.
package com.ss.avframework.livestreamv2.core.interact.video;

import javax.microedition.khronos.egl.EGLContext;

public interface VideoCallback {
    boolean updateVideoFrame(EGLContext eglContext11, android.opengl.EGLContext eglContext14,
                             int textureID, int stride, int height, long timeStamp, Object... metadata);
}
