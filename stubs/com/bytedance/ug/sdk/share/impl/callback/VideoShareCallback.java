// Stands in for the share SDK's VideoShareCallback: hears whether the video a channel shares was
// downloaded (to the path it gets) or not.
package com.bytedance.ug.sdk.share.impl.callback;

public interface VideoShareCallback {
    void onShareSuccess(String videoPath);

    void onShareFailed();
}
