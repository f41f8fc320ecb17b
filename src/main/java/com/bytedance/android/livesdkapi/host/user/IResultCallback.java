package com.bytedance.android.livesdkapi.host.user;

/**
 * The user's answer to a confirmation the host asked for.
 */
public interface IResultCallback {
    void onConfirm();
}
