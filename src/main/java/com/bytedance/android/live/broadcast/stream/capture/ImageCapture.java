/*
 * Three callbacks on the GL thread share the texture, surfaceTexture, width and height fields.
 * onSurfaceCreated builds the texture and its SurfaceTexture. onSurfaceChanged sizes the
 * SurfaceTexture's buffers. onDrawFrame hands each frame on. Frames drive the drawing: a producer
 * writes into the Surface, onFrameAvailable asks the view to render, and onDrawFrame latches the
 * image into the texture. textureTarget and surfaceListener must be set before the view creates
 * its surface, since they are read only in onSurfaceCreated.
 */
package com.bytedance.android.live.broadcast.stream.capture;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.view.Surface;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL10;

/**
 * Captures what is drawn into a Surface: on the preview view's GL thread it makes a texture with a
 * SurfaceTexture over it, hands the Surface to the surface listener, and passes each new frame's
 * texture, with the GL context, to the frame listener.
 */
public class ImageCapture implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {
    public final GLSurfaceView previewView;
    /**
     * Read only in onSurfaceCreated, so a change afterwards does not affect the texture that
     * already exists.
     */
    public int textureTarget = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    /**
     * Told only from onSurfaceCreated; a listener set after that misses the current surface.
     */
    public ISurfaceListener surfaceListener;
    public IFrameListener frameListener;
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public int texture;
    public int width;
    public int height;

    public ImageCapture(GLSurfaceView previewView) {
        this.previewView = previewView;
        // The renderer makes only GLES20 calls, so the view needs an OpenGL ES 2 context.
        previewView.setEGLContextClientVersion(2);
        previewView.setRenderer(this);
        // Must follow setRenderer, because GLSurfaceView has no render thread before it; when
        // dirty, a draw happens only on requestRender, so there is one draw per incoming frame.
        previewView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }

    /**
     * The texture kind the frames come in: GLES20.GL_TEXTURE_2D or the external OES texture.
     */
    public void setTextureTarget(int textureTarget) {
        this.textureTarget = textureTarget;
    }

    public void setSurfaceListener(ISurfaceListener surfaceListener) {
        this.surfaceListener = surfaceListener;
    }

    public void setFrameListener(IFrameListener frameListener) {
        this.frameListener = frameListener;
    }

    /**
     * GLSurfaceView may drop its EGL context when paused, and then onSurfaceCreated runs again on
     * resume and builds a new texture and Surface.
     */
    public void pause() {
        previewView.onPause();
    }

    public void resume() {
        previewView.onResume();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        texture = textures[0];
        // Bound with textureTarget, so the target must match the kind of image the producer
        // writes.
        GLES20.glBindTexture(textureTarget, texture);
        GLES20.glTexParameteri(textureTarget, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(textureTarget, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        surfaceTexture = new SurfaceTexture(texture);
        surfaceTexture.setOnFrameAvailableListener(this);
        surface = new Surface(surfaceTexture);
        if (surfaceListener != null) {
            surfaceListener.onSurfaceReady(surface);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        this.width = width;
        this.height = height;
        // Sets the size of the images the producer writes, so frames match the view size: for
        // example, 720 by 1280 for a 720x1280 view.
        surfaceTexture.setDefaultBufferSize(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Latches the newest frame into the texture; this must run on the GL thread with the
        // context current, which holds inside onDrawFrame.
        surfaceTexture.updateTexImage();
        if (frameListener != null) {
            // The GL thread's current context is passed on, so the receiver can share the texture
            // from its own context.
            EGLContext context = ((EGL10) EGLContext.getEGL()).eglGetCurrentContext();
            // The rotation is always 0; the timestamp is the SurfaceTexture's frame time in
            // nanoseconds.
            frameListener.onFrameAvailable(context, texture, width, height, 0, surfaceTexture.getTimestamp());
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // May be called off the GL thread; requestRender only schedules a draw, and the texture
        // update happens later in onDrawFrame.
        previewView.requestRender();
    }

    public interface ISurfaceListener {
        void onSurfaceReady(Surface surface);
    }
}
