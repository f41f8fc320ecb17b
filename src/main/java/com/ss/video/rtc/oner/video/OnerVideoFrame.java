package com.ss.video.rtc.oner.video;

import java.nio.ByteBuffer;

/**
 * One video frame handed to the RTC layer: either a byte buffer (formats 1, 3, 4) or an OpenGL
 * texture (formats 10, 11) with the EGL context it lives in, plus its geometry and timestamp.
 */
public class OnerVideoFrame {
    public int format;
    public long timeStamp;
    public int stride;
    public int height;
    public int rotation;
    public int textureID;
    public boolean syncMode;
    public float[] transform;
    public javax.microedition.khronos.egl.EGLContext eglContext11;
    public android.opengl.EGLContext eglContext14;
    public byte[] buf;
    public int cropLeft;
    public int cropTop;
    public int cropRight;
    public int cropBottom;
    public ByteBuffer videoFrameExtendedData;
    public ByteBuffer videoFrameSupplementaryInfo;
}
