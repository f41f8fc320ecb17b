package com.bytedance.android.livesdkapi.host;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdkapi.host.base.IBaseHostShare;

/**
 * Sharing through the host app.
 */
public interface IHostShare extends IService, IBaseHostShare {
}
