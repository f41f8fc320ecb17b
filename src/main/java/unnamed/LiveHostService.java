/*
 * Builds the host-side implementations that the live SDK calls back into, keeps each one in a
 * field, and publishes most of them through ServiceLocator2. The constructor creates or looks up
 * every capability and then calls registerServices, which registers sixteen of them under their
 * host interface types. Each accessor that returns a base interface forwards to its _2
 * counterpart. For most capabilities, that counterpart returns the matching field, so repeated
 * calls give back the object that was registered.
 */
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
import com.bytedance.buzzvideo.live.inner_api.ILiveInnerService;

public class LiveHostService implements IHostService {

    /**
     * There is one field per capability, each set once in the constructor. The fields are public
     * and mutable, so a later assignment changes what the accessors return, but registerServices
     * has already handed the earlier object to ServiceLocator2.
     */
    public IHostMonitor monitor;
    public IHostNetwork network;
    public IHostPlugin plugin;
    public IHostLog log;
    public IHostApp hostApp;
    public IHostShare share;
    public IHostAction hostAction;
    public IHostUser user;
    public IHostContext appContext;
    public IHostWallet wallet;
    public IHostConfig config;
    public IHostStartLiveManager startLiveManager;
    public IHostWebView webView;
    public IHostCommerceService commerce;
    public IHostEmoji emoji;
    public IHostVerify verify;
    public IHostFrescoHelper frescoHelper;
    public IHostFeed feed;
    public IHostPerformanceMonitor performanceMonitor;
    public IHostSlot slot;

    /**
     * Every capability is set up eagerly here, so constructing this class uses ServiceLocator2
     * both to look up services and to register them.
     */
    public LiveHostService() {

        hostAction = new HostActionImpl();
        appContext = new BuzzHostContext();
        monitor = new HostMonitorImpl();
        network = new HostNetworkImpl();
        log = new HostLogImpl();
        plugin = new HostPluginImpl();
        hostApp = new HostAppImpl();
        share = new HostShareImpl();
        user = new HostUserImpl();
        wallet = new HostWalletImpl();
        // Needs appContext.context(). appContext is assigned above, and moving this line before
        // that assignment would throw a NullPointerException.
        config = new HostConfigImpl(appContext.context());
        startLiveManager = new HostStartLiveManagerImpl();
        webView = new WebViewHostImpl();
        // Commerce is not created here but taken from the ILiveInnerService that ServiceLocator2
        // returns, so that service must be obtainable before this constructor runs.
        commerce = ServiceLocator2.getService(ILiveInnerService.class).getCommerceService();
        emoji = new HostEmojiImpl();
        verify = new HostVerifyImpl();
        frescoHelper = new FrescoHelperImpl();
        // Feed comes from the same ILiveInnerService lookup, so hostFeed returns whatever feed URL
        // service that lookup gave at construction time.
        feed = ServiceLocator2.getService(ILiveInnerService.class).getFeedUrlService();
        performanceMonitor = new HostPerformanceMonitorImpl();
        slot = new SlotManager();

        // Called last, so that every field it passes is already assigned; calling it earlier would
        // hand null objects to ServiceLocator2.
        registerServices();
    }

    /**
     * Registers each object under its full host interface rather than the base type. User, wallet,
     * feed and performanceMonitor are not registered here. The method is final, so a subclass
     * cannot change what the constructor registers except by overriding the accessors it calls.
     */
    public final void registerServices() {
        ServiceLocator2.register(IHostAction.class, action_2());
        ServiceLocator2.register(IHostContext.class, appContext_2());
        ServiceLocator2.register(IHostMonitor.class, monitor_2());
        ServiceLocator2.register(IHostNetwork.class, network_2());
        ServiceLocator2.register(IHostLog.class, log_2());
        ServiceLocator2.register(IHostFrescoHelper.class, frescoHelper_2());
        ServiceLocator2.register(IHostApp.class, hostApp_2());
        ServiceLocator2.register(IHostPlugin.class, plugin_2());
        ServiceLocator2.register(IHostWebView.class, webView_2());
        ServiceLocator2.register(IHostCommerceService.class, commerce_2());
        ServiceLocator2.register(IHostShare.class, share_2());
        ServiceLocator2.register(IHostConfig.class, config_2());
        ServiceLocator2.register(IHostVerify.class, verify_2());
        // Emoji and slot have no _2 accessor, so their direct accessors supply the objects.
        ServiceLocator2.register(IHostEmoji.class, hostEmoji());
        ServiceLocator2.register(IHostStartLiveManager.class, startLiveManager_2());
        ServiceLocator2.register(IHostSlot.class, hostSlot());
    }

    /**
     * Base-typed accessors like this one return the same object as their _2 counterpart, seen
     * through the narrower interface declared by IHostService.
     */
    @Override
    public IBaseHostAction action() {
        return action_2();
    }

    @Override
    public IBaseHostContext appContext() {
        return appContext_2();
    }

    @Override
    public IBaseHostCommerceService commerce() {
        return commerce_2();
    }

    @Override
    public IBaseHostConfig config() {
        return config_2();
    }

    @Override
    public IBaseHostFeatureSwitch featureSwitch() {
        return featureSwitch_2();
    }

    @Override
    public IBaseHostFrescoHelper frescoHelper() {
        return frescoHelper_2();
    }

    @Override
    public IBaseHostApp hostApp() {
        return hostApp_2();
    }

    /**
     * Returns the field directly. Emoji, feed, slot and performanceMonitor are exposed only with
     * their full host types.
     */
    @Override
    public IHostEmoji hostEmoji() {
        return emoji;
    }

    @Override
    public IHostFeed hostFeed() {
        return feed;
    }

    @Override
    public IHostSlot hostSlot() {
        return slot;
    }

    @Override
    public IBaseHostHSFunc hsHostFunc() {
        return hsHostFunc_2();
    }

    @Override
    public IBaseHostLog log() {
        return log_2();
    }

    @Override
    public IBaseHostMonitor monitor() {
        return monitor_2();
    }

    @Override
    public IBaseHostNetwork network() {
        return network_2();
    }

    @Override
    public IHostPerformanceMonitor performanceMonitor() {
        return performanceMonitor;
    }

    @Override
    public IBaseHostPlugin plugin() {
        return plugin_2();
    }

    @Override
    public IBaseHostShare share() {
        return share_2();
    }

    @Override
    public IBaseHostStartLiveManager startLiveManager() {
        return startLiveManager_2();
    }

    @Override
    public IBaseHostUser user() {
        return user_2();
    }

    @Override
    public IBaseHostVerify verify() {
        return verify_2();
    }

    @Override
    public IBaseHostWallet wallet() {
        return wallet_2();
    }

    @Override
    public IBaseHostWebView webView() {
        return webView_2();
    }

    /**
     * The _2 accessors return the stored fields with their full host types. registerServices calls
     * these accessors rather than reading the fields, so an override in a subclass would change
     * what gets registered.
     */
    @Override
    public IHostAction action_2() {
        return hostAction;
    }

    @Override
    public IHostContext appContext_2() {
        return appContext;
    }

    @Override
    public IHostCommerceService commerce_2() {
        return commerce;
    }

    @Override
    public IHostConfig config_2() {
        return config;
    }

    @Override
    public IHostFeatureSwitch featureSwitch_2() {
        return null;
    }

    @Override
    public IHostFrescoHelper frescoHelper_2() {
        return frescoHelper;
    }

    @Override
    public IHostApp hostApp_2() {
        return hostApp;
    }

    @Override
    public IHostHSFunc hsHostFunc_2() {
        return null;
    }

    @Override
    public IHostLog log_2() {
        return log;
    }

    @Override
    public IHostMonitor monitor_2() {
        return monitor;
    }

    @Override
    public IHostNetwork network_2() {
        return network;
    }

    @Override
    public IHostPlugin plugin_2() {
        return plugin;
    }

    @Override
    public IHostShare share_2() {
        return share;
    }

    @Override
    public IHostStartLiveManager startLiveManager_2() {
        return startLiveManager;
    }

    @Override
    public IHostUser user_2() {
        return user;
    }

    @Override
    public IHostVerify verify_2() {
        return verify;
    }

    @Override
    public IHostWallet wallet_2() {
        return wallet;
    }

    @Override
    public IHostWebView webView_2() {
        return webView;
    }
}
