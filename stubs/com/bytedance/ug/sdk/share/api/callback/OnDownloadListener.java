// Stand-in for the share SDK's OnDownloadListener: told the states of a file the host downloads for a share.
package com.bytedance.ug.sdk.share.api.callback;

import com.ss.android.socialbase.downloader.exception.BaseException;

public interface OnDownloadListener {
    void onStart();

    void onProgress(int progress);

    void onSuccessed();

    void onFailed(BaseException e);

    void onCanceled();
}
