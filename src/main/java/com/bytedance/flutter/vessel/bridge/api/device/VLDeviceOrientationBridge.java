/*
 * Lets a bridge caller set the screen orientation of the activity that hosts the bridge view. call
 * reads an "orientation" string from the request body and finds the host Activity through the view
 * hierarchy. It then maps the string to an ActivityInfo constant and requests that orientation,
 * answering with either an empty success result or an error result.
 */
package com.bytedance.flutter.vessel.bridge.api.device;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.flutter.vessel.transbridge.BridgeMethod;
import com.bytedance.transbridge.core.IBridgeContext;
import com.bytedance.transbridge.core.IBridgeResult;
import com.bytedance.transbridgefluimpl.models.BridgeResult;

import io.reactivex.Single;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

public class VLDeviceOrientationBridge extends BridgeMethod {
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public Single<IBridgeResult> call(IBridgeContext context, String methodName, JsonObject body) {
        // A missing or JSON-null "orientation" becomes null, so the emptiness check below rejects
        // both with an error result instead of failing inside getAsString.
        String orientation = body.has("orientation") && !body.get("orientation").isJsonNull()
                ? body.get("orientation").getAsString() : null;

        // The Activity is taken from the context of the bridge view's parent; any context that is
        // not an Activity ends the call with an error.
        Context viewContext = ((View) context.getView().getParent()).getContext();

        if (!(viewContext instanceof Activity)) {
            return BridgeResult.createSingleErrorBridgeResult("Context is not an Activity");
        }
        Activity mainActivity = (Activity) viewContext;

        if (TextUtils.isEmpty(orientation) || mainActivity == null) {
            return BridgeResult.createSingleErrorBridgeResult("invalid param: orientation is empty or main activity is released");
        }

        // A value that matches no case leaves the orientation unchanged and still returns success.
        switch (orientation) {
            case "landscapeAuto":
                // The USER_* and FULL_USER constants exist from API level 18 and take the user's
                // rotation preference into account; older levels fall back to the SENSOR_*
                // variants, which follow the sensor alone.
                if (Build.VERSION.SDK_INT >= 18) {
                    mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
                } else {
                    mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                }
                break;
            case "reverseLandscape":
                mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                break;
            case "reversePortrait":
                mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                break;
            case "portraitAuto":
                if (Build.VERSION.SDK_INT >= 18) {
                    mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
                } else {
                    mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                }
                break;
            case "auto":
                if (Build.VERSION.SDK_INT >= 18) {
                    mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
                } else {
                    mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                }
                break;
            // "portrait" and "landscape" fix one orientation, unlike the sensor-driven "Auto"
            // values.
            case "portrait":
                mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case "landscape":
                mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            default:
                break;
        }

        // Success carries JsonNull because the caller gets no data back.
        return BridgeResult.createSingleSuccessBridgeResult(JsonNull.INSTANCE);
    }
}
