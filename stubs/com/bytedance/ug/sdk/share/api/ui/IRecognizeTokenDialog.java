// Stand-in for the share SDK's IRecognizeTokenDialog: the host dialog that shows a recognized share
// token; its callback hears which part was tapped and when it went away.
package com.bytedance.ug.sdk.share.api.ui;

import unnamed.ClickType;
import unnamed.TokenInfo;

public interface IRecognizeTokenDialog {
    void initTokenDialog(TokenInfo tokenInfo, ITokenDialogCallback callback);

    void show();

    void dismiss();

    boolean isShowing();

    interface ITokenDialogCallback {
        void onClick(boolean isAutoDismiss, ClickType clickType, TokenInfo tokenInfo);

        void onDismiss();
    }
}
