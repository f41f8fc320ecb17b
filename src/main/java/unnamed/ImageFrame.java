package unnamed;

import android.graphics.ImageFormat;

/**
 * One frame from the camera: its size and time, and either the texture it was drawn into (with the
 * texture's transform, the frame's rotation and the camera's facing) or the planes of its image.
 */
public class ImageFrame {
    public enum PixelFormat {
        PIXEL_FORMAT_YUV420
    }

    public final int width;
    public final int height;
    public final long timestamp;
    public int textureId;
    public float[] transform;
    public ImagePlanes planes;
    public int rotation;
    public PixelFormat format;
    public int facing;

    public ImageFrame(int width, int height, long timestamp) {
        this.width = width;
        this.height = height;
        this.timestamp = timestamp;
    }

    /**
     * The ImageFormat a reader makes frames of this pixel format in.
     */
    public static int getImageFormat(PixelFormat format) {
        return ImageFormat.YUV_420_888;
    }

    public void setTextureInfo(int textureId, int rotation, float[] transform, PixelFormat format, int facing) {
        this.textureId = textureId;
        this.rotation = rotation;
        this.transform = transform;
        this.format = format;
        this.facing = facing;
    }

    public void initPlanes(ImagePlanes planes, int rotation, PixelFormat format, int facing) {
        this.planes = planes;
        this.rotation = rotation;
        this.format = format;
        this.facing = facing;
    }
}
