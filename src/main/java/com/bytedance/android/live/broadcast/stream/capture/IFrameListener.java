/*
 * Callback for an available frame, given as a texture id in an EGL context, plus its width,
 * height, flags and timestamp.
 */
package com.bytedance.android.live.broadcast.stream.capture;

import javax.microedition.khronos.egl.EGLContext;

public interface IFrameListener {
    void onFrameAvailable(EGLContext glContext, int texture, int width, int height, int flags, long timestamp);
}
