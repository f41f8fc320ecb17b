// Stand-in for the network SDK's NetworkUtils (com.ss.android.common.util), not served: the cookies
// a page's URL carries in the WebView's cookie store, to be shared with the live part's pages.
package com.ss.android.common.util;

import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.List;

public class NetworkUtils {
    /**
     * The cookies the store holds for the URL, one "name=value" each; empty when there are none.
     */
    public static List<String> getShareCookie(CookieManager cookieManager, String url) {
        List<String> cookies = new ArrayList<>();
        if (cookieManager == null || TextUtils.isEmpty(url)) {
            return cookies;
        }
        String cookie = cookieManager.getCookie(url);
        if (TextUtils.isEmpty(cookie)) {
            return cookies;
        }
        for (String part : cookie.split(";")) {
            String trimmed = part.trim();
            if (!trimmed.isEmpty()) {
                cookies.add(trimmed);
            }
        }
        return cookies;
    }
}
