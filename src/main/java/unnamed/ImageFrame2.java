package unnamed;

/**
 * A picture the camera took, as handed to TECameraSettings.PictureCallback, or a frame its
 * providers hand on (an ImageFrame). The camera is a host that is not rebuilt, so no frame is ever
 * taken here.
 */
public class ImageFrame2 extends ImageFrame {
    public ImageFrame2(int width, int height, long timestamp) {
        super(width, height, timestamp);
    }
}
