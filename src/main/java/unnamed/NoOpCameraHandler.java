/*
 * Camera2 handler, marked for API 21 where that API starts, whose autofocus-mode hook ignores its
 * inputs, leaves the request builder untouched and always returns 0.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;

@TargetApi(21)
public class NoOpCameraHandler extends CameraHandlerBase {
    public NoOpCameraHandler(Context context) {
        super(context);
    }

    @Override
    public int getAfMode(@NonNull CameraCharacteristics cameraCharacteristics, @NonNull CaptureRequest.Builder builder, boolean z) {
        return 0;
    }
}
