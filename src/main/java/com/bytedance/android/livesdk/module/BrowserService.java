/*
 * Implements IBrowserService. It creates a BrowserFragment for each request and returns the same
 * web view manager and upload bridge helper for the service's lifetime. Two public fields, the
 * lucky box callback and the silent flag, are written by setters and read directly by other code.
 * The safe host list is not kept here; each call asks the host's web view service.
 */
package com.bytedance.android.livesdk.module;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.android.live.browser.IBrowserService;
import com.bytedance.android.livesdk.browser.factory.IWebViewManager;
import com.bytedance.android.livesdk.browser.factory.WebViewManager;
import com.bytedance.android.livesdk.browser.jsbridge.IUploadJSBUtil;
import com.bytedance.android.livesdk.cov19.IDonationLuckyOpenBoxCallback;
import com.bytedance.android.livesdk.sign.BroadcastSigningActivityProxy;
import com.bytedance.android.livesdkapi.LiveActivityProxy;
import com.bytedance.android.livesdkapi.base.ILiveBrowserFragment;
import com.bytedance.android.livesdkapi.host.IHostWebView;

import java.util.List;

import unnamed.BrowserFragment;
import unnamed.ServiceLocator2;
import unnamed.UploadJsbUtil;

/**
 * The live browser module: its pages (the browser fragment, the signing page's proxy), the web
 * view manager, the upload bridge method, and the lucky box's open callback.
 */
public class BrowserService implements IBrowserService {
    /**
     * Built once with the service, and every webViewManager() call returns this same instance.
     */
    private final IWebViewManager webViewManager = new WebViewManager();
    private final IUploadJSBUtil uploadJSBUtil = new UploadJsbUtil();
    public IDonationLuckyOpenBoxCallback notifyBoxOpenedCallback;
    public boolean userSilent;

    @Override
    public ILiveBrowserFragment createLiveBrowserFragment(Bundle params) {
        // A new fragment on each call, with the bundle as its arguments, which Android keeps with
        // the fragment if it is recreated.
        BrowserFragment fragment = new BrowserFragment();
        fragment.setArguments(params);
        return fragment;
    }

    @Override
    public LiveActivityProxy createLiveActivityProxy(FragmentActivity fragmentActivity) {
        // A new proxy on each call, bound to the given activity.
        return new BroadcastSigningActivityProxy(fragmentActivity);
    }

    @Override
    public String getWebDialogTag() {
        return "BaseWebDialogFragment";
    }

    @Override
    public String getStickerDonationWebDialogTag() {
        return "DonationStickerWebDialog";
    }

    @Override
    public void setNotifyBoxOpenedCallback(IDonationLuckyOpenBoxCallback iDonationLuckyOpenBoxCallback) {
        // Only one callback is held, so setting another replaces the first.
        notifyBoxOpenedCallback = iDonationLuckyOpenBoxCallback;
    }

    @Override
    public void removeNotifyBoxOpenedCallbacks() {
        // Leaves the field null, so code reading notifyBoxOpenedCallback must allow for null.
        notifyBoxOpenedCallback = null;
    }

    @Override
    public IWebViewManager webViewManager() {
        return webViewManager;
    }

    @Override
    public void setUserSilent(boolean flag) {
        userSilent = flag;
    }

    @Override
    public IUploadJSBUtil uploadJSBUtil() {
        return uploadJSBUtil;
    }

    /**
     * The hosts whose pages may call the bridge, as the host app gives them.
     */
    @Override
    public List<String> getSafeHost() {
        // Asks the service locator on every call; nothing is cached here.
        return ServiceLocator2.getService(IHostWebView.class).getSafeJsbHostList();
    }
}
