package com.bytedance.sdk.account.save.callback;

/**
 * Result of saving a login record: success, or an error code with its message.
 */
public interface SaveCallback {
    void onSuccess();

    void onError(int code, String message);
}
