/*
 * Four callbacks for the permission outcomes their names give, each taking a scope string.
 */
package com.bytedance.android.livesdk.permission.interfaces;

public interface IPermissionInterceptor {
    void onPermissionGrant(String scope);

    void onPermissionDenied(String scope);

    void grantPermissionNow(String scope);

    void noPermissionBefore(String scope);
}
