// Stand-in for the share SDK's IShareImageConfig: how the host loads the images a share sends.
package com.bytedance.ug.sdk.share.api.depend;

import com.bytedance.ug.sdk.share.api.callback.GetImageCallback;

public interface IShareImageConfig {
    void getImageBitmap(String url, GetImageCallback callback);
}
