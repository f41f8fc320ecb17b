/*
 * Connects the live module's inner service interface to host code. Each method either delegates to
 * a static provider, returns a fixed activity class, builds an Intent, or creates a new service
 * object. It keeps no state, so callers may use the methods in any order. The commerce and feed
 * services come back as new instances on every call.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.bytedance.android.livesdkapi.commerce.IHostCommerceService;
import com.bytedance.android.livesdkapi.host.IHostFeed;
import com.bytedance.android.livesdkapi.service.ILiveService;
import com.bytedance.buzzvideo.live.activity.LiveBgBroadcastActivity;
import com.bytedance.buzzvideo.live.activity.LiveBillingProxyActivity;
import com.bytedance.buzzvideo.live.activity.LiveBroadcastActivity;
import com.bytedance.buzzvideo.live.activity.LivePlayActivity;
import com.bytedance.buzzvideo.live.inner_api.ILiveInnerService;
import com.bytedance.buzzvideo.live.inner_api.ILivePlayService;

public class LiveInnerServiceImpl implements ILiveInnerService {
    @Override // com.bytedance.buzzvideo.live.inner_api.ILiveInnerService
    public ILiveService getLiveService() {
        return LiveSdkBootstrap.getLiveService();
    }

    @Override // com.bytedance.buzzvideo.live.inner_api.ILiveInnerService
    public Class getHostActivity(int i) {
        if (i != 5) {
            return i != 6 ? null : LiveBgBroadcastActivity.class;
        }
        return LiveBroadcastActivity.class;
    }

    @Override // com.bytedance.buzzvideo.live.inner_api.ILiveInnerService
    public ILivePlayService getLivePlayService() {
        return LivePlayServiceProvider.get();
    }

    @Override // com.bytedance.buzzvideo.live.inner_api.ILiveInnerService
    public String getLiveDomain() {
        return LiveSdkBootstrap.getHostName();
    }

    @Override // com.bytedance.buzzvideo.live.inner_api.ILiveInnerService
    public IHostCommerceService getCommerceService() {
        // A new stub on every call, so two calls never return the same object.
        return new HostCommerceServiceStub();
    }

    @Override // com.bytedance.buzzvideo.live.inner_api.ILiveInnerService
    public Intent getBillingProxyActivityIntent(Context context) {
        // An explicit intent aimed at the billing proxy activity within the given context's app.
        return new Intent(context, LiveBillingProxyActivity.class);
    }

    @Override // com.bytedance.buzzvideo.live.inner_api.ILiveInnerService
    public IHostFeed getFeedUrlService() {
        return new HostFeedImpl();
    }

    @Override // com.bytedance.buzzvideo.live.inner_api.ILiveInnerService
    public Class getLivePlayActivity() {
        return LivePlayActivity.class;
    }

    @Override // com.bytedance.buzzvideo.live.inner_api.ILiveInnerService
    public Resources getResources() {
        // Resources come from ScreenUtils, not from any caller-supplied context.
        return ScreenUtils.getResources();
    }
}
