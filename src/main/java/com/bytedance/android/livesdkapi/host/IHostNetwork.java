package com.bytedance.android.livesdkapi.host;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdkapi.host.base.IBaseHostNetwork;

/**
 * The host app's network: the domain the live API is served from.
 */
public interface IHostNetwork extends IService, IBaseHostNetwork {
    String getHostDomain();
}
