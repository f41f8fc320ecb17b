package com.bytedance.android.livesdkapi.host;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdkapi.host.base.IBaseHostFrescoHelper;

/**
 * Image loading and caching done by the host app.
 */
public interface IHostFrescoHelper extends IService, IBaseHostFrescoHelper {
    String getGeckoWebpResPath(String dstPath);
}
