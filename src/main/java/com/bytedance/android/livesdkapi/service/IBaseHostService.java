/*
 * Single access point through which the live SDK reaches host app capabilities: each method
 * returns one host service, most typed as a base interface, while emoji, feed, slot and
 * performance monitor come back as host-level types. IHostService extends this and adds _2
 * accessors returning the richer host interfaces, such as IHostWebView over IBaseHostWebView.
 * Callers that need only the base contracts can depend on this interface alone.
 */
package com.bytedance.android.livesdkapi.service;

import com.bytedance.android.live.base.service.base.IBaseHostMonitor;
import com.bytedance.android.livesdkapi.commerce.base.IBaseHostCommerceService;
import com.bytedance.android.livesdkapi.host.IHostEmoji;
import com.bytedance.android.livesdkapi.host.IHostFeed;
import com.bytedance.android.livesdkapi.host.IHostPerformanceMonitor;
import com.bytedance.android.livesdkapi.host.IHostSlot;
import com.bytedance.android.livesdkapi.host.base.IBaseHostAction;
import com.bytedance.android.livesdkapi.host.base.IBaseHostApp;
import com.bytedance.android.livesdkapi.host.base.IBaseHostConfig;
import com.bytedance.android.livesdkapi.host.base.IBaseHostContext;
import com.bytedance.android.livesdkapi.host.base.IBaseHostFeatureSwitch;
import com.bytedance.android.livesdkapi.host.base.IBaseHostFrescoHelper;
import com.bytedance.android.livesdkapi.host.base.IBaseHostHSFunc;
import com.bytedance.android.livesdkapi.host.base.IBaseHostLog;
import com.bytedance.android.livesdkapi.host.base.IBaseHostNetwork;
import com.bytedance.android.livesdkapi.host.base.IBaseHostPlugin;
import com.bytedance.android.livesdkapi.host.base.IBaseHostShare;
import com.bytedance.android.livesdkapi.host.base.IBaseHostStartLiveManager;
import com.bytedance.android.livesdkapi.host.base.IBaseHostUser;
import com.bytedance.android.livesdkapi.host.base.IBaseHostVerify;
import com.bytedance.android.livesdkapi.host.base.IBaseHostWallet;
import com.bytedance.android.livesdkapi.host.base.IBaseHostWebView;

public interface IBaseHostService {
    IBaseHostAction action();

    IBaseHostContext appContext();

    IBaseHostCommerceService commerce();

    IBaseHostConfig config();

    IBaseHostFeatureSwitch featureSwitch();

    IBaseHostFrescoHelper frescoHelper();

    IBaseHostApp hostApp();

    IBaseHostHSFunc hsHostFunc();

    IBaseHostLog log();

    IBaseHostMonitor monitor();

    IBaseHostNetwork network();

    IBaseHostPlugin plugin();

    IBaseHostShare share();

    /**
     * Typed by IBaseHostStartLiveManager; IHostStartLiveManager extends it and adds startLive with
     * an EnterRoomConfig.
     */
    IBaseHostStartLiveManager startLiveManager();

    IBaseHostUser user();

    IBaseHostVerify verify();

    IBaseHostWallet wallet();

    IBaseHostWebView webView();

    /**
     * Unlike the accessors above, these four return non-base host types, and IHostService adds no
     * _2 variant for any of them.
     */
    IHostEmoji hostEmoji();

    IHostFeed hostFeed();

    IHostSlot hostSlot();

    IHostPerformanceMonitor performanceMonitor();

}
