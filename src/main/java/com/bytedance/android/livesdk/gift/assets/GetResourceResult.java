package com.bytedance.android.livesdk.gift.assets;

/**
 * What a caller of IAssetsManager.downloadAssets is told about one download.
 */
public interface GetResourceResult {
    void onCancel(long downloadId);

    void onFailed(Throwable e);

    void onProgress(int progress);

    void onResult(long downloadId, String path);
}
