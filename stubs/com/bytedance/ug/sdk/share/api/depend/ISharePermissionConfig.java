// Stand-in for the share SDK's ISharePermissionConfig: how the host checks and asks for permissions.
package com.bytedance.ug.sdk.share.api.depend;

import android.app.Activity;
import android.content.Context;
import com.bytedance.ug.sdk.share.api.callback.RequestPermissionsCallback;
import unnamed.ShareContent;

public interface ISharePermissionConfig {
    boolean hasPermission(Context context, String permission);

    void requestPermissions(Activity activity, String[] permissions, ShareContent content, RequestPermissionsCallback callback);
}
