// Stand-in for the share SDK's RequestPermissionsCallback: the answer to the host asking for a permission a share needs.
package com.bytedance.ug.sdk.share.api.callback;

public interface RequestPermissionsCallback {
    void onGranted();

    void onDenied(String permission);
}
