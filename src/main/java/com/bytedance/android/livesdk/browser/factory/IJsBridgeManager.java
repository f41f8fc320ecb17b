package com.bytedance.android.livesdk.browser.factory;

import com.bytedance.ies.web.jsbridge2.JsBridge2;

/**
 * The JS bridge of a live web page, where the page's methods are registered.
 */
public interface IJsBridgeManager {
    JsBridge2 getJsBridge2();
}
