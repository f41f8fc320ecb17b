package com.bytedance.android.livesdk.feed.network;

import java.util.Map;

import unnamed.AppContextHolder;
import unnamed.WebcastParams;

/**
 * The common query params of the live part's requests (language, locale, client and SDK version).
 */
public class CommonParamsInterceptorProvider {
    private static final CommonParamsInterceptorProvider INSTANCE = new CommonParamsInterceptorProvider();

    private final WebcastParams webcastParams = new WebcastParams();

    public static CommonParamsInterceptorProvider getInstance() {
        return INSTANCE;
    }

    public synchronized void putCommonParams(Map<String, String> params) {
        Map<String, String> common = webcastParams.buildParams(AppContextHolder.INSTANCE.getContext());
        if (common != null) {
            params.putAll(common);
        }
    }
}
