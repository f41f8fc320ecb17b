// Stands in for the ad SDK's image-loader callback: told of a load's result or of its error.
package unnamed;

import androidx.annotation.Nullable;

public abstract class ImageLoadCallback {
    public abstract void onSuccess(com.bytedance.sdk.component.d.j result);

    public abstract void onError(int code, String message, @Nullable Throwable throwable);
}
