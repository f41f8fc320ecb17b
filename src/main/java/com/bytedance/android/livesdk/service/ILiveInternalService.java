/*
 * Internal accessor interface for the live SDK. Each method returns one facility: the action
 * handler, a ServiceLocator client, the entry info container, flavor implementations, a Gson
 * instance, the short URL service, a singletons group, and text message, toolbar and web view
 * manager settings.
 */
package com.bytedance.android.livesdk.service;

import com.bytedance.android.livesdk.browser.factory.IWebViewManager;
import com.bytedance.android.livesdk.browser.shorturl.IShortUrlService;
import com.bytedance.android.livesdk.chatroom.viewmodule.toolbar.IToolbarConfig;
import com.bytedance.android.livesdk.schema.interfaces.ILiveActionHandler;
import com.bytedance.android.livesdkapi.depend.live.ITextMessageConfig;
import com.google.gson.Gson;

import unnamed.EntryInfoContainer;
import unnamed.ServiceLocator;

public interface ILiveInternalService {
    ILiveActionHandler actionHandler();

    ServiceLocator client();

    EntryInfoContainer entryInfoContainer();

    IFlavorImplProvider flavorImpls();

    Gson gson();

    IShortUrlService shortUrl();

    /**
     * Leads to a further accessor group, ILiveSingletons, rather than to a single service.
     */
    ILiveSingletons singletons();

    ITextMessageConfig textMessageConfig();

    IToolbarConfig toolbarConfig();

    IWebViewManager webViewManager();
}
