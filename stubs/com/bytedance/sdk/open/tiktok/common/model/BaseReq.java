// Stand-in for the TikTok open SDK's BaseReq (sign-in providers are not rebuilt): a request the
// TikTok app sends to this app.
package com.bytedance.sdk.open.tiktok.common.model;

public abstract class BaseReq {
}
