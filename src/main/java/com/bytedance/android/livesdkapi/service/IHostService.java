/*
 * Widens IBaseHostService so that each base-typed capability also has a _2 accessor returning the
 * full host interface, such as IHostVerify or IHostWebView, which extend IBaseHostVerify and
 * IBaseHostWebView. Every inherited accessor except performanceMonitor is redeclared with
 * @Override and the same return type, leaving the base contract unchanged for callers holding an
 * IBaseHostService. Emoji, feed and slot already return host types, so they have no _2 pair.
 */
package com.bytedance.android.livesdkapi.service;

import com.bytedance.android.live.base.service.IHostMonitor;
import com.bytedance.android.live.base.service.base.IBaseHostMonitor;
import com.bytedance.android.livesdkapi.commerce.IHostCommerceService;
import com.bytedance.android.livesdkapi.commerce.base.IBaseHostCommerceService;
import com.bytedance.android.livesdkapi.host.IHostAction;
import com.bytedance.android.livesdkapi.host.IHostApp;
import com.bytedance.android.livesdkapi.host.IHostConfig;
import com.bytedance.android.livesdkapi.host.IHostContext;
import com.bytedance.android.livesdkapi.host.IHostEmoji;
import com.bytedance.android.livesdkapi.host.IHostFeatureSwitch;
import com.bytedance.android.livesdkapi.host.IHostFeed;
import com.bytedance.android.livesdkapi.host.IHostFrescoHelper;
import com.bytedance.android.livesdkapi.host.IHostHSFunc;
import com.bytedance.android.livesdkapi.host.IHostLog;
import com.bytedance.android.livesdkapi.host.IHostNetwork;
import com.bytedance.android.livesdkapi.host.IHostPlugin;
import com.bytedance.android.livesdkapi.host.IHostShare;
import com.bytedance.android.livesdkapi.host.IHostSlot;
import com.bytedance.android.livesdkapi.host.IHostStartLiveManager;
import com.bytedance.android.livesdkapi.host.IHostUser;
import com.bytedance.android.livesdkapi.host.IHostVerify;
import com.bytedance.android.livesdkapi.host.IHostWallet;
import com.bytedance.android.livesdkapi.host.IHostWebView;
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

public interface IHostService extends IBaseHostService {
    /**
     * The _2 accessor returns IHostAction while action() keeps the base type; nothing in these
     * declarations requires both to return the same instance.
     */
    IHostAction action_2();

    @Override
    IBaseHostAction action();

    IHostContext appContext_2();

    @Override
    IBaseHostContext appContext();

    /**
     * commerce_2 returns the host type from the commerce package, paired with the base type from
     * commerce.base.
     */
    IHostCommerceService commerce_2();

    @Override
    IBaseHostCommerceService commerce();

    IHostConfig config_2();

    @Override
    IBaseHostConfig config();

    IHostFeatureSwitch featureSwitch_2();

    @Override
    IBaseHostFeatureSwitch featureSwitch();

    IHostFrescoHelper frescoHelper_2();

    @Override
    IBaseHostFrescoHelper frescoHelper();

    IHostApp hostApp_2();

    @Override
    IBaseHostApp hostApp();

    /**
     * Redeclared with the same host return types as in IBaseHostService, and with no _2 variant.
     */
    @Override
    IHostEmoji hostEmoji();

    @Override
    IHostFeed hostFeed();

    @Override
    IHostSlot hostSlot();

    IHostHSFunc hsHostFunc_2();

    @Override
    IBaseHostHSFunc hsHostFunc();

    IHostLog log_2();

    @Override
    IBaseHostLog log();

    /**
     * monitor_2 returns IHostMonitor from live.base.service, paired with IBaseHostMonitor from its
     * base subpackage.
     */
    IHostMonitor monitor_2();

    @Override
    IBaseHostMonitor monitor();

    IHostNetwork network_2();

    @Override
    IBaseHostNetwork network();

    IHostPlugin plugin_2();

    @Override
    IBaseHostPlugin plugin();

    IHostShare share_2();

    @Override
    IBaseHostShare share();

    /**
     * startLiveManager_2 is the accessor whose type declares startLive(Context, EnterRoomConfig).
     */
    IHostStartLiveManager startLiveManager_2();

    @Override
    IBaseHostStartLiveManager startLiveManager();

    IHostUser user_2();

    @Override
    IBaseHostUser user();

    /**
     * verify_2 gives access to getVerifyActivityIntent, both verifyForStartLive overloads and the
     * result getters declared on IHostVerify.
     */
    IHostVerify verify_2();

    @Override
    IBaseHostVerify verify();

    IHostWallet wallet_2();

    @Override
    IBaseHostWallet wallet();

    /**
     * webView_2 returns IHostWebView, which declares createJsBridge2, as does
     * ILiveHostOuterServiceExtended, another IBaseHostWebView subtype.
     */
    IHostWebView webView_2();

    /**
     * Last redeclared accessor; performanceMonitor() is not redeclared and keeps its
     * IBaseHostService declaration.
     */
    @Override
    IBaseHostWebView webView();

}
