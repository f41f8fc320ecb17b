package com.bytedance.android.livesdkapi.host;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdkapi.host.base.IBaseHostPlugin;

/**
 * Plugins the host app loads for the live part.
 */
public interface IHostPlugin extends IService, IBaseHostPlugin {
}
