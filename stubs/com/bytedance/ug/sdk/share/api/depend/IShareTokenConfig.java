// Stand-in for the share SDK's IShareTokenConfig: how the host treats share tokens it recognizes.
package com.bytedance.ug.sdk.share.api.depend;

import android.app.Activity;
import com.bytedance.ug.sdk.share.api.ui.IRecognizeTokenDialog;
import unnamed.ClickType;
import unnamed.TokenInfo;

public interface IShareTokenConfig {
    boolean filterRecognizeToken(Activity activity);

    boolean disableRecognizeToken(Activity activity);

    boolean interceptRecognizeTokenDialog(IRecognizeTokenDialog dialog);

    boolean handleRecognizeToken(Activity activity, TokenInfo token);

    void handleTokenCheckCallback(boolean success, String token, String message);

    void onRecognizeTokenDialogShowEvent(IRecognizeTokenDialog dialog, TokenInfo token);

    void onRecognizeTokenDialogClickEvent(IRecognizeTokenDialog dialog, ClickType click, TokenInfo token);

    void onRecognizeTokenDialogDismissEvent(IRecognizeTokenDialog dialog, TokenInfo token);
}
