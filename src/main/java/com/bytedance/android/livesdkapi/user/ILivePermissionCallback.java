/*
 * A callback for a permission request that delivers a boolean result on success, or the throwable
 * when the request fails.
 */
package com.bytedance.android.livesdkapi.user;

public interface ILivePermissionCallback {

    /**
     * 处理成功后回调此方法
     *
     * @param isOpen true表示用户同意，false表示用户拒绝
     */
    void onSuccess(boolean isOpen);

    void onFailed(Throwable throwable);
}
