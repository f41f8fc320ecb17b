package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;

/**
 * Base of the camera2 handlers: the context they work in, and the autofocus mode each sets on a
 * capture request (none here, 0).
 */
@TargetApi(21)
public class CameraHandlerBase {
    public final Context context;

    public CameraHandlerBase(Context context) {
        this.context = context;
    }

    public int getAfMode(CameraCharacteristics cameraCharacteristics, CaptureRequest.Builder builder, boolean recording) {
        return 0;
    }
}
