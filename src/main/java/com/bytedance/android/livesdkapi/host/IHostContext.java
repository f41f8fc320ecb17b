package com.bytedance.android.livesdkapi.host;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdkapi.host.base.IBaseHostContext;

import java.util.Locale;

/**
 * What the live part needs to know about the host app and device.
 */
public interface IHostContext extends IService, IBaseHostContext {
    Locale currentLocale();

    String getServerDeviceId();

    boolean isLocalTest();

    boolean isNeedProtectMinor();
}
