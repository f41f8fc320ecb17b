// Stand-in for the share SDK's IDownloadProgressDialog: the host dialog that shows a download's progress.
package com.bytedance.ug.sdk.share.api.ui;

import android.content.DialogInterface;

public interface IDownloadProgressDialog {
    void show();

    void dismiss();

    void setProgress(int progress);

    void setOnCancelListener(DialogInterface.OnCancelListener listener);
}
