package unnamed;

/**
 * Writes the camera's opening and closing under the live stream to the live log.
 */
public class CameraListener {
    private static final String TAG = "LiveCamera";

    public void onCameraOpened() {
        AppLogger.log(TAG, "camera opened");
    }

    public void onCameraClosed() {
        AppLogger.log(TAG, "camera closed");
    }
}
