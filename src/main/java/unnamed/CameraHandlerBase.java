package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;

/**
 * Base of the camera2 handlers: the context they work in, and the autofocus mode each sets on a
 * capture request (continuous video focus when recording, continuous picture focus otherwise, when
 * the camera has it; else off, 0).
 */
@TargetApi(21)
public class CameraHandlerBase {
    public final Context context;

    public CameraHandlerBase(Context context) {
        this.context = context;
    }

    public int getAfMode(CameraCharacteristics cameraCharacteristics, CaptureRequest.Builder builder, boolean recording) {
        int wanted = recording ? CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO : CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE;
        int[] modes = cameraCharacteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        if (modes != null) {
            for (int mode : modes) {
                if (mode == wanted) {
                    builder.set(CaptureRequest.CONTROL_AF_MODE, wanted);
                    return wanted;
                }
            }
        }
        return CaptureRequest.CONTROL_AF_MODE_OFF;
    }
}
