package com.bytedance.sdk.account.save.callback;

/**
 * Result of deleting a saved login record: success, or an error code with its message.
 */
public interface DeleteCallback {
    void onSuccess();

    void onError(int code, String message);
}
