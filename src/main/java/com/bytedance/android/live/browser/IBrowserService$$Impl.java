/*
 * Binds IBrowserService$$Impl to BrowserService with no added members; @Keep keeps it from being
 * removed by code shrinking.
 */
package com.bytedance.android.live.browser;

import androidx.annotation.Keep;

import com.bytedance.android.livesdk.module.BrowserService;

@Keep
public class IBrowserService$$Impl extends BrowserService {
}
