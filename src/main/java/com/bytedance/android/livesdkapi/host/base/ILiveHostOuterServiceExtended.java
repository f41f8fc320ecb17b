/*
 * Extends the base WebView contract with a JS bridge factory taking an untyped WebView.
 */
package com.bytedance.android.livesdkapi.host.base;

import android.content.Context;

public interface ILiveHostOuterServiceExtended extends IBaseHostWebView {

    Object createJsBridge2(Context context, Object webView);
}
