// Stands in for the share SDK's ImageShareCallback: hears whether the image a channel shares was
// made ready (downloaded or saved to a file, whose path it gets) or not.
package com.bytedance.ug.sdk.share.impl.callback;

public interface ImageShareCallback {
    void onShareSuccess(String imagePath);

    void onShareFailed();
}
