package com.bytedance.android.livesdkapi.host.base;

import com.bytedance.android.livesdkapi.IPropertyCache;
import com.bytedance.android.livesdkapi.config.IHostAppConfig;

/**
 * The part of the host Config service that the base host service hands out.
 */
public interface IBaseHostConfig {
    IHostAppConfig appConfig();

    IPropertyCache pref();
}
