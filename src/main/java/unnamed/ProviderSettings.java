package unnamed;

import com.ss.android.ttvecamera.TEFrameSizei;
import com.ss.android.ttvecamera.provider.TECameraProvider;

/**
 * What a camera frame provider is set up with.
 */
public class ProviderSettings {
    /**
     * Who hears the frames, in which pixel format, and the preview size wanted.
     */
    public static class TextureConfig {
        public TECameraProvider.CaptureListener listener;
        public ImageFrame.PixelFormat format = ImageFrame.PixelFormat.PIXEL_FORMAT_YUV420;
        public TEFrameSizei size = new TEFrameSizei();
    }
}
