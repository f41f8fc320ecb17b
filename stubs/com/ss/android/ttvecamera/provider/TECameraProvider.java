// Stand-in for the camera SDK's TECameraProvider (com.ss.android.ttvecamera.provider; the camera is a
// host, not rebuilt): the base of a camera's frame providers. It keeps who hears the frames (a), their
// pixel format (b), the preview size (c_3, chosen by each provider) and the camera (d); a provider
// hands each frame on through j and gives its surface (c) or SurfaceTexture (d), sets its size up
// from the camera's output sizes (g, h), renews its surface (k) and is released (l).
package com.ss.android.ttvecamera.provider;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;
import android.view.Surface;

import com.ss.android.ttvecamera.TECameraBase;
import com.ss.android.ttvecamera.TEFrameSizei;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageFrame;
import unnamed.ProviderSettings;

public abstract class TECameraProvider {
    public interface CaptureListener {
        void onFrameCaptured(ImageFrame imageFrame);

        void onNewSurfaceTexture(SurfaceTexture surfaceTexture);
    }

    public CaptureListener a;
    public ImageFrame.PixelFormat b;
    public TEFrameSizei c_3;
    public TECameraBase d;

    public TECameraProvider(ProviderSettings.TextureConfig config, TECameraBase camera) {
        this.a = config.listener;
        this.b = config.format;
        this.c_3 = config.size;
        this.d = camera;
    }

    public static List<TEFrameSizei> a(Size[] sizes) {
        List<TEFrameSizei> list = new ArrayList<>();
        if (sizes != null) {
            for (Size size : sizes) {
                list.add(new TEFrameSizei(size.getWidth(), size.getHeight()));
            }
        }
        return list;
    }

    public void j(ImageFrame frame) {
        if (a != null) {
            a.onFrameCaptured(frame);
        }
    }

    public void l() {
        a = null;
    }

    public abstract Surface c();

    public abstract SurfaceTexture d();

    public abstract int f();

    public abstract int g(StreamConfigurationMap map, TEFrameSizei size);

    public abstract int h(List<TEFrameSizei> sizes, TEFrameSizei size);

    public abstract void k();
}
