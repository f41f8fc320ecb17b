package com.bytedance.android.livesdk.browser.factory;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.android.livesdkapi.host.IHostAction;

import unnamed.BaseWebDialogFragment;
import unnamed.DonationStickerDialogHelper;
import unnamed.ServiceLocator2;

/**
 * The live part's web pages: a full page goes to the host's live browser screen, a half-screen
 * page is a web dialog for the caller to show.
 */
public class WebViewManager implements IWebViewManager {

    @Override
    public void startLiveBrowser(Context context, BrowserParams params) {
        Bundle bundle = new Bundle();
        bundle.putString("title", params.title);
        bundle.putBoolean("show_title", params.showTitle);
        ServiceLocator2.getService(IHostAction.class).openLiveBrowser(params.url, bundle, context);
    }

    @Override
    public DonationStickerDialogHelper createHalfScreenWebViewDialog(Params params) {
        BaseWebDialogFragment dialog = new BaseWebDialogFragment();
        dialog.setConfig(params);
        return dialog;
    }
}
