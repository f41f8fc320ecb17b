package com.bytedance.android.livesdkapi.depend.share;

/**
 * The outcome of a share: the platform shared to and the kind of share, or the failure.
 */
public interface IShareCallback {
    void onSuccess(String platform, String shareType);

    void onFail(Throwable throwable);
}
