package unnamed;

/**
 * A picture the camera took, as handed to TECameraSettings.PictureCallback. The camera is a host
 * that is not rebuilt, so no frame is ever taken here.
 */
public class ImageFrame2 {
}
