/*
 * Receives WebView page lifecycle events, each with a WebViewStatInfo and the WebView: load
 * errors, completion, cancellation, load, focus changes, exit, and sub-resource errors with their
 * URL. Each stat has a service name, and isEnable reports whether it is on. StatAdapter gives
 * every event callback an empty body and returns true from isEnable. Subclasses therefore override
 * only the events they need, but they still must supply getServiceName.
 */
package com.bytedance.bytewebview.monitor;

import android.webkit.WebView;

import unnamed.WebViewStatInfo;

public interface IStat {
    String getServiceName();

    /**
     * 页面加载出错了
     */
    void onPageLoadError(WebViewStatInfo statInfo, WebView webView);

    /**
     * 页面加载完成了
     */
    void onPageLoadCompleted(WebViewStatInfo statInfo, WebView webView);

    /**
     * 页面加载被取消了
     */
    void onPageLoadCancelled(WebViewStatInfo statInfo, WebView webView);

    /**
     * 页面加载了
     */
    void onLoad(WebViewStatInfo statInfo, WebView webView);

    /**
     * 页面获取或者失去焦点了
     */
    void onPageFocusChanged(WebViewStatInfo statInfo, WebView webView, boolean isFocused);

    /**
     * 页面离开了
     */
    void onPageExit(WebViewStatInfo statInfo, WebView webView);

    /**
     * h5资源加载出错了
     */
    void onResLoadError(WebViewStatInfo statInfo, WebView webView, String url);

    /**
     * 是否启用
     */
    boolean isEnable();

    // 提供默认Adapter
    public abstract class StatAdapter implements IStat {

        @Override
        public void onPageLoadError(WebViewStatInfo statInfo, WebView webView) {
        }

        @Override
        public void onPageLoadCompleted(WebViewStatInfo statInfo, WebView webView) {

        }

        @Override
        public void onPageLoadCancelled(WebViewStatInfo statInfo, WebView webView) {

        }

        @Override
        public void onLoad(WebViewStatInfo statInfo, WebView webView) {

        }

        @Override
        public void onPageFocusChanged(WebViewStatInfo statInfo, WebView webView, boolean isFocused) {

        }

        @Override
        public void onPageExit(WebViewStatInfo statInfo, WebView webView) {

        }

        @Override
        public void onResLoadError(WebViewStatInfo statInfo, WebView webView, String url) {

        }

        @Override
        public boolean isEnable() {
            // Adapters count as enabled unless a subclass overrides this.
            return true;
        }
    }
}
