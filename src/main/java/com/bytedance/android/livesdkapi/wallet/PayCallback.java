package com.bytedance.android.livesdkapi.wallet;

/**
 * The outcome of a wallet operation; typeFlag tells which one (1 a wallet query, 2 a charge).
 */
public interface PayCallback {
    void onFailed(int typeFlag, int code, String msg, Exception e);

    void onSuccess(int typeFlag, Object obj);
}
