/*
 * Service contract that gathers what the live module depends on. It supplies the live play and
 * host activity classes and the play and live services. It also gives Resources, the commerce and
 * feed URL host services, a billing proxy Intent built from a Context, and a live domain string.
 */
package com.bytedance.buzzvideo.live.inner_api;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdkapi.commerce.IHostCommerceService;
import com.bytedance.android.livesdkapi.host.IHostFeed;
import com.bytedance.android.livesdkapi.service.ILiveService;

public interface ILiveInnerService extends IService {
    Class getLivePlayActivity();

    ILivePlayService getLivePlayService();

    ILiveService getLiveService();

    Resources getResources();

    IHostCommerceService getCommerceService();

    IHostFeed getFeedUrlService();

    Intent getBillingProxyActivityIntent(Context context);
    String getLiveDomain();

    /**
     * The host activity class is chosen by an integer index.
     */
    Class getHostActivity(int index);
}
