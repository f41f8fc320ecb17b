package com.bytedance.android.livesdkapi.depend.live;

/**
 * The live part's web view checks for the host: whether a url's host is one the live pages trust.
 */
public interface IWebViewService {
    boolean isSafeHost(String url);
}
