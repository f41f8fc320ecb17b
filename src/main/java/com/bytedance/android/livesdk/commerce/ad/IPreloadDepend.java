/*
 * Host hooks for ad preloading: choosing a cache target per ad and URL, and hearing about found
 * resource files.
 */
package com.bytedance.android.livesdk.commerce.ad;

import android.content.Context;

public interface IPreloadDepend {
    //返回预加载文件保存的路径
    String getCacheTarget(Context context, long adId, String url);

    void onPreloadResourceFound(Context context, long adId, String fileName);
}
