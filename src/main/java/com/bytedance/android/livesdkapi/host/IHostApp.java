package com.bytedance.android.livesdkapi.host;

import android.content.Context;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdkapi.host.base.IBaseHostApp;

/**
 * The host app as the live part sees it: its activities, version, current page and toasts.
 */
public interface IHostApp extends IService, IBaseHostApp {
    Class getHostActivity(int activityType);

    int versionCode();

    void setCurrentPage(int page);

    void showToast(Context context, int resId);
}
