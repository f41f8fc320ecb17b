/*
 * Feeds camera preview frames through a SurfaceTexture built on a configured GL texture id, which
 * the constructor wraps in a Surface. h picks the preview size, sizes the texture buffer and
 * installs a frame listener. Each available frame is packed into an ImageFrame2 with its size,
 * timestamp and transform matrix and handed to j. k swaps in a fresh texture and surface on the
 * same id, while l releases the surface.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.ss.android.ttvecamera.TECameraBase;
import com.ss.android.ttvecamera.TEFrameSizei;
import com.ss.android.ttvecamera.provider.TECameraProvider;

import java.util.List;

/**
 * 描述:基于 SurfaceTexture 提供相机预览帧的辅助类
 */
public class TextureCameraProvider extends TECameraProvider {

    public SurfaceTexture surfaceTexture;
    public Surface surface;
    /**
     * A single 4x4 matrix buffer, refilled from getTransformMatrix on every frame.
     */
    public float[] texMatrix = new float[16];
    public int textureId;

    public TextureCameraProvider(TextureConfig cfg, TECameraBase camera) {
        super(cfg, camera);
        surfaceTexture = cfg.surfaceTexture;
        textureId = cfg.textureId;
        surface = new Surface(surfaceTexture);
    }

    @Override
    public Surface c() {
        return surface;
    }

    @Override
    public SurfaceTexture d() {
        return surfaceTexture;
    }

    /**
     * Asks the stream map for sizes usable with a SurfaceTexture output, converts them with a, and
     * leaves the choice to h.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public int g(@NonNull StreamConfigurationMap map, TEFrameSizei size) {
        //noinspection ConstantConditions
        return h(a(map.getOutputSizes(SurfaceTexture.class)), size);
    }

    @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    @Override
    public int h(List<TEFrameSizei> sizes, TEFrameSizei size) {
        // With no candidate sizes, c_3 is kept as is, so it must already hold a size because its
        // width and height are read next.
        if (sizes != null && sizes.size() > 0) {
            c_3 = PreviewSizeSelector.selectSize(sizes, c_3);
        }
        surfaceTexture.setDefaultBufferSize(c_3.width, c_3.height);

        setFrameListener(new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                // Frames that arrive while d is null are dropped.
                if (d == null) {
                    return;
                }
                surfaceTexture.getTransformMatrix(texMatrix);
                ImageFrame2 frame = new ImageFrame2(c_3.width, c_3.height,
                        surfaceTexture.getTimestamp());

                frame.setTextureInfo(textureId, d.r(),
                        texMatrix, b, d.n());

                j(frame);
            }
        });

        // Always 0, whether or not a new size was chosen.
        return 0;
    }

    @Override
    public void k() {
        if (surface != null) {
            surface.release();
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        // The new texture reuses textureId and is reported through a.onNewSurfaceTexture.
        surfaceTexture = new SurfaceTexture(textureId);
        surface = new Surface(surfaceTexture);

        a.onNewSurfaceTexture(surfaceTexture);
    }

    @Override
    public void l() {
        super.l();
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    public final void setFrameListener(@NonNull SurfaceTexture.OnFrameAvailableListener listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, the callback runs on the Handler that d.s() returns.
            surfaceTexture.setOnFrameAvailableListener(listener, d.s());
        } else {
            surfaceTexture.setOnFrameAvailableListener(listener);
        }
    }

    @Override
    public int f() {
        return 1;
    }
}
