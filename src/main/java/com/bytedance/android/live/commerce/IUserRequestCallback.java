/*
 * One-method callback that is handed the outcome of a user request.
 */
package com.bytedance.android.live.commerce;

import androidx.annotation.Nullable;

import com.bytedance.android.live.base.model.user.IUser;

/**
 * 用户信息请求结束后的callback
 */
public interface IUserRequestCallback {

    /**
     * Implementations must handle a null user.
     */
    void onUserRequestFinish(@Nullable IUser user);

}
