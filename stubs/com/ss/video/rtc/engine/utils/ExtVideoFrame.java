// Stand-in for the RTC engine's ExtVideoFrame: a video frame pushed into the engine from outside.
package com.ss.video.rtc.engine.utils;

import java.nio.ByteBuffer;

public class ExtVideoFrame {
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
