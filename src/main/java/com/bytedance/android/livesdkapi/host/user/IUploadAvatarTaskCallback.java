/*
 * Reports an avatar upload's outcome: a result on success, the Throwable on failure, or cancel.
 */
package com.bytedance.android.livesdkapi.host.user;

import unnamed.AvatarUploadResult;

public interface IUploadAvatarTaskCallback {
    void onUploadAvatarSuccess(AvatarUploadResult avatarUploadResult);

    void onUploadAvatarFail(Throwable e);

    void onCancel();
}
