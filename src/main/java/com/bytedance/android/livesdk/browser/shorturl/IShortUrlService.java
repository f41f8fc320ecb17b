package com.bytedance.android.livesdk.browser.shorturl;

/**
 * The live browser's short-url service, which ILiveInternalService hands out (nothing in the tree
 * calls a member of it).
 */
public interface IShortUrlService {
}
