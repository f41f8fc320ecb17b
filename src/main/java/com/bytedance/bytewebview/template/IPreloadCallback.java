package com.bytedance.bytewebview.template;

/**
 * Passed with a WebView that is created for immediate use, to hear about its preload.
 */
public interface IPreloadCallback {
}
