/*
 * Defines the service the live module uses to build browser screens from a Bundle or a
 * FragmentActivity, and to reach shared web helpers, dialog tags and a host list.
 */
package com.bytedance.android.live.browser;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdk.browser.factory.IWebViewManager;
import com.bytedance.android.livesdk.browser.jsbridge.IUploadJSBUtil;
import com.bytedance.android.livesdk.cov19.IDonationLuckyOpenBoxCallback;
import com.bytedance.android.livesdkapi.LiveActivityProxy;
import com.bytedance.android.livesdkapi.base.ILiveBrowserFragment;

import java.util.List;

public interface IBrowserService extends IService {

    ILiveBrowserFragment createLiveBrowserFragment(Bundle params);

    LiveActivityProxy createLiveActivityProxy(FragmentActivity fragmentActivity);

    String getWebDialogTag();

    String getStickerDonationWebDialogTag();

    /**
     * Callbacks set here can only be removed all at once by removeNotifyBoxOpenedCallbacks; there
     * is no way to remove a single callback.
     */
    void setNotifyBoxOpenedCallback(IDonationLuckyOpenBoxCallback iDonationLuckyOpenBoxCallback);

    void removeNotifyBoxOpenedCallbacks();

    IWebViewManager webViewManager();

    void setUserSilent(boolean flag);

    IUploadJSBUtil uploadJSBUtil();

    List<String> getSafeHost();

}
