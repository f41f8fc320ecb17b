/*
 * Groups the host app's services behind one accessor interface. Each method returns one host-side
 * facility: actions, app context, commerce, configuration, feature switches, a Fresco helper, the
 * host app, hshostFunc, logging, monitoring, performance monitoring, plugins, sharing, start-live
 * management, the user center, verification and the web view. The interface returns these
 * facilities and does not itself call between them.
 */
package com.bytedance.android.livesdk.service;

import com.bytedance.android.live.base.service.IHostMonitor;
import com.bytedance.android.livesdk.schema.IHostActionWrapper;
import com.bytedance.android.livesdk.share.IShareCenter;
import com.bytedance.android.livesdk.user.IUserCenter;
import com.bytedance.android.livesdkapi.commerce.IHostCommerceService;
import com.bytedance.android.livesdkapi.host.IHostApp;
import com.bytedance.android.livesdkapi.host.IHostConfig;
import com.bytedance.android.livesdkapi.host.IHostContext;
import com.bytedance.android.livesdkapi.host.IHostFeatureSwitch;
import com.bytedance.android.livesdkapi.host.IHostFrescoHelper;
import com.bytedance.android.livesdkapi.host.IHostHSFunc;
import com.bytedance.android.livesdkapi.host.IHostLog;
import com.bytedance.android.livesdkapi.host.IHostPerformanceMonitor;
import com.bytedance.android.livesdkapi.host.IHostPlugin;
import com.bytedance.android.livesdkapi.host.IHostStartLiveManager;
import com.bytedance.android.livesdkapi.host.IHostVerify;
import com.bytedance.android.livesdkapi.host.IHostWebView;

public interface IHostServiceWrapper {
    IHostActionWrapper action();

    IHostContext appContext();

    IHostCommerceService commerce();

    IHostConfig config();

    IHostFeatureSwitch featureSwitch();

    IHostFrescoHelper frescoHelper();

    IHostApp hostApp();

    IHostHSFunc hshostFunc();

    IHostLog log();

    /**
     * monitor and performanceMonitor return separate types: IHostMonitor from the base service
     * package and IHostPerformanceMonitor from the host API package.
     */
    IHostMonitor monitor();

    IHostPerformanceMonitor performanceMonitor();

    IHostPlugin plugin();

    IShareCenter share();

    IHostStartLiveManager startLiveManager();

    IUserCenter user();

    IHostVerify verify();

    IHostWebView webView();
}
