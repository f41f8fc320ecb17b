/*
 * Wrapper for a callback that reports either a failed authorization agreement or a success with a
 * boolean result.
 */
package com.bytedance.android.livesdk.viewmodel;

public class AssetAuthorizeViewModel {
public interface AssetAuthCallback {
    void onAgreeAuthFailed(Throwable throwable);

    void onAgreeAuthSuccess(boolean result);
}
}
