// Stand-in for the share SDK's GetImageCallback: the answer to the host loading an image the SDK shares.
package com.bytedance.ug.sdk.share.api.callback;

import android.graphics.Bitmap;

public interface GetImageCallback {
    void onSuccess(Bitmap bitmap);

    void onFailed();
}
