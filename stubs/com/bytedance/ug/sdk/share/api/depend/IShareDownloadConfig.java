// Stand-in for the share SDK's IShareDownloadConfig: how the host downloads the files a share needs.
package com.bytedance.ug.sdk.share.api.depend;

import android.app.Activity;
import com.bytedance.ug.sdk.share.api.callback.OnDownloadListener;
import com.bytedance.ug.sdk.share.api.ui.IDownloadProgressDialog;
import unnamed.ShareContent;

public interface IShareDownloadConfig {
    IDownloadProgressDialog getDownloadProgressDialog(Activity activity);

    void onDownloadFile(ShareContent content, String name, String path, String url, OnDownloadListener listener);

    void onCancelDownload(ShareContent content, String name, String path, String url);
}
