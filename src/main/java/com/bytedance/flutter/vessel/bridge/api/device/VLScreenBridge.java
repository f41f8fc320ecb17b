/*
 * Reads and sets the keep-screen-on state of the Activity hosting the bridge view, found through
 * the context of the bridge view's parent. The state lives only in the Activity window's
 * FLAG_KEEP_SCREEN_ON flag, which isEnabled tests and setKeepScreenOn adds or clears. No field
 * here tracks it.
 */
package com.bytedance.flutter.vessel.bridge.api.device;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.bytedance.flutter.vessel.transbridge.BridgeModule;
import com.bytedance.transbridge.core.IBridgeContext;
import com.bytedance.transbridge.core.IBridgeResult;
import com.bytedance.transbridgefluimpl.annotations.SubMethod;
import com.bytedance.transbridgefluimpl.models.BridgeResult;

import io.reactivex.Single;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * 屏幕常亮设置
 */
public class VLScreenBridge extends BridgeModule {

    /**
     * Masks the window attribute flags with FLAG_KEEP_SCREEN_ON, so other flags set alongside it
     * do not affect the answer.
     */
    private boolean isEnabled(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    @SubMethod
    public Single<IBridgeResult> isKeepScreenOn(IBridgeContext context, String methodName, JsonObject body) {
        Context viewContext = ((View) context.getView().getParent()).getContext();
        if (!(viewContext instanceof Activity)) {
            return BridgeResult.createSingleErrorBridgeResult("Context is not an Activity");
        }
        Activity mainActivity = (Activity) viewContext;

        if (mainActivity == null) {
            return BridgeResult.createSingleErrorBridgeResult("main activity is released");
        }

        // The flag state is returned as a JSON boolean.
        return BridgeResult.createSingleSuccessBridgeResult(new JsonPrimitive(isEnabled(mainActivity)));
    }

    @SubMethod
    public Single<IBridgeResult> setKeepScreenOn(IBridgeContext context, String methodName, JsonObject body) {
        Context viewContext = ((View) context.getView().getParent()).getContext();

        if (!(viewContext instanceof Activity)) {
            return BridgeResult.createSingleErrorBridgeResult("Context is not an Activity");
        }
        Activity mainActivity = (Activity) viewContext;
        // The body must carry a boolean "enable": true asks for the screen to stay on, and false
        // releases it.
        boolean enable = body.get("enable").getAsBoolean();


        if (mainActivity == null) {
            return BridgeResult.createSingleErrorBridgeResult("main activity is released");
        }

        // The flag is changed only when it differs from the wanted state, so repeating the same
        // request leaves the window untouched and still returns success.
        boolean isEnabled = isEnabled(mainActivity);
        if (enable) {
            if (!isEnabled) {
                mainActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } else {
            if (isEnabled) {
                mainActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }

        return BridgeResult.createSingleSuccessBridgeResult(JsonNull.INSTANCE);
    }
}
