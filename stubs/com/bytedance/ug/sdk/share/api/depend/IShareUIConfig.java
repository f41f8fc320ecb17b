// Stands in for the share SDK's IShareUIConfig: the host's look for the SDK's own views, looked up
// by class name where a host supplies one: the channel icons and texts, the panels, dialogs and
// toasts.
package com.bytedance.ug.sdk.share.api.depend;

import android.app.Activity;
import android.content.Context;

import com.bytedance.ug.sdk.share.api.ui.IImageTokenDialog;
import com.bytedance.ug.sdk.share.api.ui.IRecognizeTokenDialog;
import com.bytedance.ug.sdk.share.api.ui.IShareProgressView;
import com.bytedance.ug.sdk.share.api.ui.IShareTokenDialog;
import com.bytedance.ug.sdk.share.api.ui.ISystemOptShareTokenDialog;
import com.bytedance.ug.sdk.share.api.ui.IVideoGuideDialog;
import com.bytedance.ug.sdk.share.api.ui.IVideoShareDialog;
import com.bytedance.ug.sdk.share.impl.ui.panel.ISharePanel;

import unnamed.ShareChannel;
import unnamed.TokenInfo;

public interface IShareUIConfig {
    int getShareIconResource(ShareChannel channel);

    String getShareIconText(ShareChannel channel);

    IShareProgressView getShareProgressView(Activity activity);

    ISharePanel getSharePanel(Activity activity);

    ISharePanel getSharePanelWithPreview(Activity activity);

    IVideoGuideDialog getVideoGuideDialog(Activity activity);

    IVideoShareDialog getVideoShareDialog(Activity activity);

    IShareTokenDialog getShareTokenDialog(Activity activity);

    ISystemOptShareTokenDialog getSystemOptShareTokenDialog(Activity activity);

    IImageTokenDialog getImageTokenDialog(Activity activity);

    IRecognizeTokenDialog getRecognizeTokenDialog(Activity activity, TokenInfo token);

    boolean showToast(Context context, int type, int textId);

    boolean showToastWithIcon(Context context, int type, int iconId, int textId);
}
