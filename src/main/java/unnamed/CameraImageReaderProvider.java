/*
 * Camera frame provider that hands out an ImageReader surface instead of a SurfaceTexture. g picks
 * an output format the camera supports, falling back to YUV_420_888, then h chooses a size,
 * replaces any existing reader and registers a listener that wraps each latest image in an
 * ImageFrame2 and passes it to j. c returns null until h has built a reader, and l releases it.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.ss.android.ttvecamera.TECameraBase;
import com.ss.android.ttvecamera.TEFrameSizei;
import com.ss.android.ttvecamera.provider.TECameraProvider;

import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class CameraImageReaderProvider extends TECameraProvider {
    /**
     * Null until h runs; closed and reset to null in l.
     */
    public ImageReader imageReader;

    public CameraImageReaderProvider(ProviderSettings.TextureConfig config, TECameraBase teCamera) {
        super(config, teCamera);
    }

    @Override
    public Surface c() {
        return imageReader != null ? imageReader.getSurface() : null;
    }

    @Override
    public SurfaceTexture d() {
        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public int g(@NonNull StreamConfigurationMap configs, TEFrameSizei expectSize) {
        int[] formats = configs.getOutputFormats();
        // Zero means no match; the loop stores a format only when it equals the needed one.
        int gotFormat = 0;
        int needFormat = ImageFrame2.getImageFormat(b);
        for (int format : formats) {
            if (format == needFormat) {
                gotFormat = format;
                break;
            }
        }
        if (gotFormat == 0) {
            gotFormat = ImageFormat.YUV_420_888;//默认使用YUV_420_888
            // Resetting b keeps h consistent, since h derives the reader format from b again.
            b = ImageFrame2.PixelFormat.PIXEL_FORMAT_YUV420;
        }
        List<TEFrameSizei> videoSizes = TECameraProvider.a(
                configs.getOutputSizes(gotFormat));
        return h(videoSizes, expectSize);
    }

    @Override
    public int h(List<TEFrameSizei> sizes, TEFrameSizei expectSize) {
        // With a null or empty list, c_3 keeps its previous value.
        if (sizes != null && sizes.size() > 0) {
            c_3 = PreviewSizeSelector.chooseSize(sizes, c_3);
        }
        // The old reader is closed before replacement so its buffers and surface are released.
        if (imageReader != null) {
            imageReader.close();
        }
        // Only one image can be held at a time, so acquireLatestImage drops older frames.
        imageReader = ImageReader.newInstance(c_3.width, c_3.height,
                ImageFrame2.getImageFormat(b), 1);

        imageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader imageReader) {
                Image image = imageReader.acquireLatestImage();
                // acquireLatestImage returns null when no new image is queued.
                if (image == null) return;
                try {
                    int width = image.getWidth();
                    int height = image.getHeight();
                    // Wall-clock milliseconds times 1000 gives a microsecond timestamp, e.g. 1500
                    // ms becomes 1500000.
                    ImageFrame2 pi = new ImageFrame2(width, height, System.currentTimeMillis() * 1000);

                    ImagePlanes planes = new ImagePlanes(image.getPlanes());
                    int orientation = d.r();
                    pi.initPlanes(planes, orientation, b, d.n());
                    j(pi);

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Closing in finally frees the single image slot even after an exception;
                    // otherwise no further frames would be delivered.
                    image.close();
                }
            }
        }, d.s());

        // Returns 0 on every path.
        return 0;
    }

    @Override
    public void k() {
    }

    @Override
    public void l() {
        // The parent is released first, then the reader is closed and cleared so c returns null.
        super.l();
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
    }

    @Override
    public int f() {
        return 2;
    }
}
