package com.bytedance.bytewebview.precreate;

import android.content.Context;
import android.webkit.WebView;

/**
 * Makes the WebViews of one registered type; preCreate tells a view built ahead for the pool from
 * one built on demand.
 */
public interface IWebViewFactory {
    WebView create(Context context, boolean preCreate);
}
