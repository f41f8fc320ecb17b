package com.bytedance.android.livesdkapi.host;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdkapi.host.base.IBaseHostConfig;

/**
 * Host configuration that the live part reads.
 */
public interface IHostConfig extends IService, IBaseHostConfig {
}
