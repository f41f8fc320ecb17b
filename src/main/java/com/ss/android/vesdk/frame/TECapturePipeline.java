/*
 * Declares a capture callback that extends the camera provider's listener with a frame-size
 * notification and redeclares its frame and surface-texture callbacks.
 */
package com.ss.android.vesdk.frame;

import android.graphics.SurfaceTexture;
import com.ss.android.ttvecamera.TEFrameSizei;
import com.ss.android.ttvecamera.provider.TECameraProvider;
import unnamed.ImageFrame;

public class TECapturePipeline {
public interface CaptureListener extends TECameraProvider.CaptureListener
{
    @Override
    public abstract void onFrameCaptured(final ImageFrame imageFrame);
    
    void onFrameSize(final TEFrameSizei p0);
    
    @Override
    void onNewSurfaceTexture(final SurfaceTexture p0);
}
}
