// Stand-in for the TikTok open SDK's TikTokOpenApiFactory (sign-in providers are not rebuilt).
package com.bytedance.sdk.open.tiktok;

import android.app.Activity;

import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi;

public class TikTokOpenApiFactory {
    public static TikTokOpenApi create(Activity activity) {
        return new TikTokOpenApi();
    }
}
