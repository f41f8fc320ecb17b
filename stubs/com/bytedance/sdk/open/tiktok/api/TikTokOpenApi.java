// Stand-in for the TikTok open SDK's TikTokOpenApi (sign-in providers are not rebuilt): reads the
// result that the TikTok app hands back in an intent and passes it to the handler.
package com.bytedance.sdk.open.tiktok.api;

import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.open.tiktok.authorize.model.Authorization;
import com.bytedance.sdk.open.tiktok.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.tiktok.common.model.BaseResp;
import com.bytedance.sdk.open.tiktok.share.Share;

public class TikTokOpenApi {
    public boolean handleIntent(Intent intent, IApiEventHandler eventHandler) {
        if (eventHandler == null) {
            return false;
        }
        Bundle bundle = intent == null ? null : intent.getExtras();
        if (bundle == null) {
            eventHandler.onErrorIntent(intent);
            return false;
        }
        BaseResp resp;
        switch (bundle.getInt("_bytedance_params_type")) {
            case 2:
                resp = new Authorization.Response();
                break;
            case 4:
                resp = new Share.Response();
                break;
            default:
                eventHandler.onErrorIntent(intent);
                return false;
        }
        resp.fromBundle(bundle);
        eventHandler.onResp(resp);
        return true;
    }
}
