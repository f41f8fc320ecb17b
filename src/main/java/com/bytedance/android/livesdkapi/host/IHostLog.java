package com.bytedance.android.livesdkapi.host;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdkapi.host.base.IBaseHostLog;

/**
 * Event logging through the host app.
 */
public interface IHostLog extends IService, IBaseHostLog {
}
