/*
 * Activity that takes the TikTok callback intent, checks that a TikTok service is registered,
 * hands the intent to the TikTok Open API handler with itself as listener, passes any
 * authorization response (or null on an error intent) to AuthorizationResultHandler, and then
 * finishes.
 */
package com.bytedance.sdk.account.platform.tiktok;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.account.platform.api.ITiktokService;
import com.bytedance.sdk.account.platform.base.AuthorizeMonitorUtil;
import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory;
import com.bytedance.sdk.open.tiktok.authorize.model.Authorization;
import com.bytedance.sdk.open.tiktok.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.tiktok.common.model.BaseReq;
import com.bytedance.sdk.open.tiktok.common.model.BaseResp;

import unnamed.AuthorizationResultHandler;
import unnamed.ServiceLocator;

public class BaseTiktokEntryActivity extends Activity implements IApiEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ITiktokService tiktokService = ServiceLocator.get(ITiktokService.class);
        // Without a registered service the intent is never handled and the activity closes at
        // once.
        if (tiktokService == null) {
            AuthorizeMonitorUtil.c("tiktok", 0, "not init", "not init", false, null);
            finish();
            return;
        }

        TikTokOpenApiFactory.create(this).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Other response types are ignored, yet the activity still finishes.
        if (resp instanceof Authorization.Response) {
            AuthorizationResultHandler.handleResult((Authorization.Response) resp);
        }
        finish();
    }

    @Override
    public void onErrorIntent(Intent intent) {
        // Null is passed so the result handler still gets a call when the intent is reported as an
        // error.
        AuthorizationResultHandler.handleResult(null);
        finish();
    }
}
