/*
 * Receives the share result that TikTok sends back to this app, reports it to the registered share
 * callback, and closes. onCreate passes the incoming intent and this activity, as handler, to the
 * TikTok API, and the share response then reaches onResp. Both the callback and the current
 * channel are read from the ShareManager singleton, and that shared state is cleared after
 * reporting.
 */
package com.bytedance.ug.sdk.share.channel.tiktok.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory;
import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi;
import com.bytedance.sdk.open.tiktok.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.tiktok.common.model.BaseReq;
import com.bytedance.sdk.open.tiktok.common.model.BaseResp;
import com.bytedance.sdk.open.tiktok.share.Share;
import com.bytedance.ug.sdk.share.api.callback.ShareEventCallback;

import unnamed.ShareChannel;
import unnamed.ShareManager;
import unnamed.ShareResult;

public class BaseTikTokEntryActivity extends Activity implements IApiEventHandler {

    public TikTokOpenApi tikTokApi;

    /**
     * Returns null when the package has no launch intent; otherwise it ensures the launcher
     * category, clears the package restriction and adds the reset-task flag before returning the
     * same intent.
     */
    public final Intent getLaunchIntent(Context context, String target) {
        PackageManager packageManager = context.getPackageManager();
        Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(target);
        if (launchIntentForPackage == null) {
            return launchIntentForPackage;
        } else {
            if (!launchIntentForPackage.hasCategory("android.intent.category.LAUNCHER")) {
                launchIntentForPackage.addCategory("android.intent.category.LAUNCHER");
            }
            launchIntentForPackage.setPackage(null);
            launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            return launchIntentForPackage;
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tikTokApi = TikTokOpenApiFactory.create(this);
        tikTokApi.handleIntent(getIntent(), this);

        Intent launchIntent = null;
        // A launch intent is built only when this activity is the task root, so finishing it does
        // not leave the user with an empty task; otherwise the previous activity is shown again.
        boolean taskRoot = isTaskRoot();
        if (taskRoot) {
            launchIntent = getLaunchIntent(this, getPackageName());
        }

        finish();
        if (launchIntent != null) {
            try {
                // Any failure to start the launcher activity is swallowed, because this activity
                // is already finishing.
                startActivity(launchIntent);
            } catch (Throwable e) {

            }
        }
    }


    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only responses of type 4 are cast to Share.Response and handled; all others are ignored.
        if (baseResp.getType() == 4) {
            Share.Response response = (Share.Response) baseResp;
            int result = response.errorCode;
            Bundle extras = response.extras;
            String errMsg = response.errorMsg;

            ShareEventCallback callback = ShareManager.getInstance().getShareEventCallback();

            if (callback == null) {
                // With no callback registered, nothing is reported and the share state is not
                // cleared.
                finish();
                return;
            }

            ShareChannel channel = ShareManager.getInstance().getShareChannel();
            ShareResult shareResult = new ShareResult(10014, channel);
            // The TikTok code maps as follows: 0 becomes 10000, -2 becomes 10001, and any other
            // value, such as -3, becomes 10002.
            if (result == 0) { // success
                shareResult.errorCode = 10000;
            } else if (result == -2) { // cancel
                shareResult.errorCode = 10001;
            } else {
                shareResult.errorCode = 10002;
            }
            callback.onShareResultEvent(shareResult);
            // This runs only after the callback returns; if onShareResultEvent throws, the state
            // stays set.
            ShareManager.getInstance().clearShareState();

        }
    }

    @Override
    public void onErrorIntent(Intent intent) {
    }


}
