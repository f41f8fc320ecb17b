package com.bytedance.android.livesdk.viewmodel;

/**
 * Receives the outcome of an authorization request: an error, or the boolean result.
 */
public interface AssetAuthorizeViewModel$AssetAuthCallback {
    void onAgreeAuthFailed(Throwable throwable);

    void onAgreeAuthSuccess(boolean result);
}
