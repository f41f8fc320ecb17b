package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.android.live.base.service.IHostMonitor;
import com.bytedance.android.livesdk.schema.IHostActionWrapper;
import com.bytedance.android.livesdk.service.IHostServiceWrapper;
import com.bytedance.android.livesdk.share.IShareCenter;
import com.bytedance.android.livesdk.user.IUserCenter;
import com.bytedance.android.livesdk.user.UserCenter;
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
import com.bytedance.android.livesdkapi.service.IHostService;

/**
 * Hands each call on to the host service the host app gave the live part; sharing and the user go
 * through the live part's own share and user centers.
 */
public class LiveHostServiceWrapper implements IHostServiceWrapper {
    private final IHostService hostService;
    private final IShareCenter shareCenter;
    private final IUserCenter userCenter = new UserCenter();
    private final IHostActionWrapper actionWrapper = new IHostActionWrapper() {
        @Override
        public void openLiveBrowser(String url, Bundle bundle, Context context) {
            hostService.action_2().openLiveBrowser(url, bundle, context);
        }
    };

    public LiveHostServiceWrapper(IHostService hostService) {
        this.hostService = hostService;
        this.shareCenter = new ShareCenterImpl(hostService.share_2());
    }

    @Override
    public IHostActionWrapper action() {
        return actionWrapper;
    }

    @Override
    public IHostContext appContext() {
        return hostService.appContext_2();
    }

    @Override
    public IHostCommerceService commerce() {
        return hostService.commerce_2();
    }

    @Override
    public IHostConfig config() {
        return hostService.config_2();
    }

    @Override
    public IHostFeatureSwitch featureSwitch() {
        return hostService.featureSwitch_2();
    }

    @Override
    public IHostFrescoHelper frescoHelper() {
        return hostService.frescoHelper_2();
    }

    @Override
    public IHostApp hostApp() {
        return hostService.hostApp_2();
    }

    @Override
    public IHostHSFunc hshostFunc() {
        return hostService.hsHostFunc_2();
    }

    @Override
    public IHostLog log() {
        return hostService.log_2();
    }

    @Override
    public IHostMonitor monitor() {
        return hostService.monitor_2();
    }

    @Override
    public IHostPerformanceMonitor performanceMonitor() {
        return hostService.performanceMonitor();
    }

    @Override
    public IHostPlugin plugin() {
        return hostService.plugin_2();
    }

    @Override
    public IShareCenter share() {
        return shareCenter;
    }

    @Override
    public IHostStartLiveManager startLiveManager() {
        return hostService.startLiveManager_2();
    }

    @Override
    public IUserCenter user() {
        return userCenter;
    }

    @Override
    public IHostVerify verify() {
        return hostService.verify_2();
    }

    @Override
    public IHostWebView webView() {
        return hostService.webView_2();
    }
}
