// Stand-in for the share SDK's IShareTokenDialog: the host dialog that shows a share token; its
// callback hears the copy tap and when it went away.
package com.bytedance.ug.sdk.share.api.ui;

import unnamed.ShareContent;

public interface IShareTokenDialog {
    void initTokenDialog(ShareContent shareContent, ITokenDialogCallback callback);

    interface ITokenDialogCallback {
        void onClick(boolean copy);

        void onDismiss();
    }
}
