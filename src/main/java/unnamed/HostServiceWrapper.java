package unnamed;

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
import com.bytedance.android.livesdkapi.host.IHostPerformanceMonitor;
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
import com.bytedance.android.livesdkapi.service.IHostService;

/**
 * The host service as the live feed's holder keeps it: each call goes on to the service the host
 * gave.
 */
public class HostServiceWrapper implements IHostService {
    private final IHostService service;

    public HostServiceWrapper(IHostService service) {
        this.service = service;
    }

    @Override
    public IHostAction action_2() {
        return service.action_2();
    }

    @Override
    public IBaseHostAction action() {
        return service.action();
    }

    @Override
    public IHostContext appContext_2() {
        return service.appContext_2();
    }

    @Override
    public IBaseHostContext appContext() {
        return service.appContext();
    }

    @Override
    public IHostCommerceService commerce_2() {
        return service.commerce_2();
    }

    @Override
    public IBaseHostCommerceService commerce() {
        return service.commerce();
    }

    @Override
    public IHostConfig config_2() {
        return service.config_2();
    }

    @Override
    public IBaseHostConfig config() {
        return service.config();
    }

    @Override
    public IHostFeatureSwitch featureSwitch_2() {
        return service.featureSwitch_2();
    }

    @Override
    public IBaseHostFeatureSwitch featureSwitch() {
        return service.featureSwitch();
    }

    @Override
    public IHostFrescoHelper frescoHelper_2() {
        return service.frescoHelper_2();
    }

    @Override
    public IBaseHostFrescoHelper frescoHelper() {
        return service.frescoHelper();
    }

    @Override
    public IHostApp hostApp_2() {
        return service.hostApp_2();
    }

    @Override
    public IBaseHostApp hostApp() {
        return service.hostApp();
    }

    @Override
    public IHostEmoji hostEmoji() {
        return service.hostEmoji();
    }

    @Override
    public IHostFeed hostFeed() {
        return service.hostFeed();
    }

    @Override
    public IHostSlot hostSlot() {
        return service.hostSlot();
    }

    @Override
    public IHostHSFunc hsHostFunc_2() {
        return service.hsHostFunc_2();
    }

    @Override
    public IBaseHostHSFunc hsHostFunc() {
        return service.hsHostFunc();
    }

    @Override
    public IHostLog log_2() {
        return service.log_2();
    }

    @Override
    public IBaseHostLog log() {
        return service.log();
    }

    @Override
    public IHostMonitor monitor_2() {
        return service.monitor_2();
    }

    @Override
    public IBaseHostMonitor monitor() {
        return service.monitor();
    }

    @Override
    public IHostNetwork network_2() {
        return service.network_2();
    }

    @Override
    public IBaseHostNetwork network() {
        return service.network();
    }

    @Override
    public IHostPlugin plugin_2() {
        return service.plugin_2();
    }

    @Override
    public IBaseHostPlugin plugin() {
        return service.plugin();
    }

    @Override
    public IHostShare share_2() {
        return service.share_2();
    }

    @Override
    public IBaseHostShare share() {
        return service.share();
    }

    @Override
    public IHostStartLiveManager startLiveManager_2() {
        return service.startLiveManager_2();
    }

    @Override
    public IBaseHostStartLiveManager startLiveManager() {
        return service.startLiveManager();
    }

    @Override
    public IHostUser user_2() {
        return service.user_2();
    }

    @Override
    public IBaseHostUser user() {
        return service.user();
    }

    @Override
    public IHostVerify verify_2() {
        return service.verify_2();
    }

    @Override
    public IBaseHostVerify verify() {
        return service.verify();
    }

    @Override
    public IHostWallet wallet_2() {
        return service.wallet_2();
    }

    @Override
    public IBaseHostWallet wallet() {
        return service.wallet();
    }

    @Override
    public IHostWebView webView_2() {
        return service.webView_2();
    }

    @Override
    public IBaseHostWebView webView() {
        return service.webView();
    }

    @Override
    public IHostPerformanceMonitor performanceMonitor() {
        return service.performanceMonitor();
    }
}
