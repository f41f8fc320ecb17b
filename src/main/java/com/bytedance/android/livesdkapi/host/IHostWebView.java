/*
 * Host WebView support for the live SDK: it supplies request headers and shared cookies per URL,
 * builds a JS bridge for a WebView passed as a plain Object, may intercept a resource load for a
 * URL, checks hosts through isSafeDomain and getSafeJsbHostList, and takes cache prefix patterns.
 */
package com.bytedance.android.livesdkapi.host;

import android.content.Context;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdkapi.host.base.IBaseHostWebView;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public interface IHostWebView extends IService, IBaseHostWebView {

    Map<String, String> getHeaderMap(String url);

    List<String> getShareCookie(String url);

    @Nullable
    Object createJsBridge2(Context context, Object webView);

    @Nullable
    WebResourceResponse interceptRequest(WebView view, String url);

    boolean isSafeDomain(String host);

    void setCachePrefix(List<Pattern> cachePrefixes);

    List<String> getSafeJsbHostList();

}
