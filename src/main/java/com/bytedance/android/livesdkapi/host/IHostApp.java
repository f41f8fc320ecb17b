package com.bytedance.android.livesdkapi.host;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdkapi.host.base.IBaseHostApp;

/**
 * The host app as the live part sees it: its activities and version.
 */
public interface IHostApp extends IService, IBaseHostApp {
    Class getHostActivity(int activityType);

    int versionCode();
}
