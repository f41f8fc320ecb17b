// Stands in for the preload SDK's TTPreload (com.bytedance.news.preload.cache): the store of
// pages fetched ahead for the WebViews. Nothing in the app starts a preloader, so a() gives null
// and the WebViews load every page themselves.
package com.bytedance.news.preload.cache;

import android.webkit.WebResourceResponse;

import com.bytedance.news.preload.cache.api.ISourceData;

public class TTPreload {
    private static TTPreload instance;

    /** The running preloader, null when none was started. */
    public static TTPreload a() {
        return instance;
    }

    /** The data fetched ahead for url; none is held, so null. */
    public ISourceData b(String url) {
        return null;
    }

    /** The response that serves the data; null for no data. */
    public WebResourceResponse f(ISourceData data) {
        return null;
    }
}
