/*
 * Grant and denial callbacks; as varargs, each may receive zero or more permission names.
 */
package com.bytedance.android.livesdk.permission.interfaces;

public interface IPermissionRequestListener {
    void onPermissionGrant(String... permission);

    void onPermissionDenied(String... permission);
}
