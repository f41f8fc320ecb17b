/*
 * Static OpenGL ES 2.0 helpers for creating, configuring and deleting textures and for logging GL
 * errors, plus callback interfaces. createTexture generates an id, binds it to the external OES
 * target and passes that target to setTextureParameters. All GL calls here act on the context
 * current on the calling thread.
 */
package com.ss.android.medialib.common;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.util.Log;

public class Common {
    public interface IOnOpenGLCallback {
        int onOpenGLRunning();
        void onOpenGLCreate();
        void onOpenGLDestroy();
    }

    public interface IShotScreenCallback {
        void onShotScreen(int format);
    }

    public interface IGetTimestampCallback {
        void getTimestamp(double timestamp);
    }

    /**
     * Uses the same filter for both minification and magnification and the same wrap mode for both
     * S and T on whatever texture is bound to target.
     */
    public static void setTextureParameters(int target, int filter, int wrap) {
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, filter);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, filter);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, wrap);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, wrap);
    }

    public static void checkGlError(String op) {
        int error, i = 0;

        // Drains the GL error queue, logging at most 32 errors.
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR && (i < 32)) {
            String msg = "unknown error";
            // Codes outside these cases keep the "unknown error" text but still log their hex
            // value, e.g. GL_INVALID_VALUE logs "invalid value(0x501)".
            switch (error) {
                case GLES20.GL_INVALID_ENUM:
                    msg = "invalid enum";
                    break;
                case GLES20.GL_INVALID_VALUE:
                    msg = "invalid value";
                    break;
                case GLES20.GL_INVALID_OPERATION:
                    msg = "invalid operation";
                    break;
                case GLES20.GL_OUT_OF_MEMORY:
                    msg = "out of memory";
                    break;
                case GLES20.GL_INVALID_FRAMEBUFFER_OPERATION:
                    msg = "invalid framebuffer operation";
                    break;
                default:
                    break;
            }
            Log.e("WIX", String.format("After tag \"%s\" glGetError %s(0x%x) ", op, msg, error));
            i++;
        }
    }

    public static void deleteTexture(int _inputTexture) {
        // glDeleteTextures takes an array and an offset, so the single id is wrapped in a
        // one-element array.
        int[] textures = new int[1];
        textures[0] = _inputTexture;
        GLES20.glDeleteTextures(1, textures, 0);
    }

    public static int createTexture()
    {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        // The new texture stays bound, so the next line configures it and later calls find it
        // still bound.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        setTextureParameters(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE);
        return textures[0];
    }
}
