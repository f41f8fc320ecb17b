package com.bytedance.android.live.livepullstream;

import android.app.Activity;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.view.View;

/**
 * Reads the device's GPU (vendor and renderer) once, from a small off-screen GL context on its own
 * thread, and hands it to the callback on the view's thread. A device where GL can't be had gives
 * no answer.
 */
public class GpuInfoFetcher {
    public interface Callback {
        void onGpuInfo(String gpuInfo);
    }

    public String gpuInfo;

    public void fetch(Activity activity, View view, Callback callback) {
        if (gpuInfo != null) {
            callback.onGpuInfo(gpuInfo);
            return;
        }
        if (activity == null || view == null) {
            return;
        }
        new Thread(() -> {
            String info;
            try {
                info = query();
            } catch (Throwable e) {
                return;
            }
            if (info != null) {
                view.post(() -> {
                    gpuInfo = info;
                    callback.onGpuInfo(info);
                });
            }
        }, "gpu-info").start();
    }

    private static String query() {
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            return null;
        }
        try {
            int[] attribs = {EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                    EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE};
            EGLConfig[] configs = new EGLConfig[1];
            int[] count = new int[1];
            if (!EGL14.eglChooseConfig(display, attribs, 0, configs, 0, 1, count, 0) || count[0] == 0) {
                return null;
            }
            EGLContext context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT,
                    new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
            EGLSurface surface = EGL14.eglCreatePbufferSurface(display, configs[0],
                    new int[]{EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
            try {
                EGL14.eglMakeCurrent(display, surface, surface, context);
                return GLES20.glGetString(GLES20.GL_VENDOR) + " " + GLES20.glGetString(GLES20.GL_RENDERER);
            } finally {
                EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
                EGL14.eglDestroySurface(display, surface);
                EGL14.eglDestroyContext(display, context);
            }
        } finally {
            EGL14.eglTerminate(display);
        }
    }
}
