// Stand-in for the maker's gift resource downloader SDK (com.ss.ugc.live.gift.resource): what a
// caller of GiftResourceManager.getResource is told about one download.
package com.ss.ugc.live.gift.resource;

public interface GetResourceResult {
    void onCancel(long downloadId);

    void onFailed(Throwable e);

    void onProgress(int progress);

    void onResult(long downloadId, String path);
}
