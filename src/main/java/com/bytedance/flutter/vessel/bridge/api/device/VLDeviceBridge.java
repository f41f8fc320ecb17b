/*
 * Builds a single JSON snapshot of device and screen facts and returns it as a successful result.
 * The facts come from DeviceUtils and the app context held by VesselManager, so no host service is
 * needed and the request body is ignored.
 */
package com.bytedance.flutter.vessel.bridge.api.device;

import android.content.Context;

import com.bytedance.flutter.vessel.VesselManager;
import com.bytedance.flutter.vessel.transbridge.BridgeModule;
import com.bytedance.flutter.vessel.utils.DeviceUtils;
import com.bytedance.transbridge.core.IBridgeContext;
import com.bytedance.transbridge.core.IBridgeResult;
import com.bytedance.transbridgefluimpl.annotations.SubMethod;
import com.bytedance.transbridgefluimpl.models.BridgeResult;

import io.reactivex.Single;
import com.google.gson.JsonObject;

public class VLDeviceBridge extends BridgeModule {
    @SubMethod
    public Single<IBridgeResult> getSystemInfo(IBridgeContext context, String methodName, JsonObject body) {
        JsonObject jsonObject = new JsonObject();
        Context appContext = VesselManager.getInstance().getContext();
        jsonObject.addProperty("brand", DeviceUtils.getManufacturer());
        jsonObject.addProperty("model", DeviceUtils.getModel());
        // devicePixelRatio is the pixel size DeviceUtils.dp2px gives for 16, divided by 16. For
        // example, 48 px gives 3.0, and a fractional density stays fractional because the division
        // is done in float.
        float dp16 = DeviceUtils.dp2px(16f);
        jsonObject.addProperty("devicePixelRatio", dp16 / 16);
        jsonObject.addProperty("screenWidth", DeviceUtils.getScreenWidth(appContext));
        jsonObject.addProperty("screenHeight", DeviceUtils.getScreenHeight(appContext));
        jsonObject.addProperty("wifiEnabled", DeviceUtils.getWifiEnabled(appContext));
        jsonObject.addProperty("platform", "android");
        // system joins the version name and code with no separator, e.g. "10" and 29 give "1029".
        jsonObject.addProperty("system", DeviceUtils.getSDKVersionName()+DeviceUtils.getSDKVersionCode());
        jsonObject.addProperty("statusBarHeight", DeviceUtils.getStatusBarHeight());
        return BridgeResult.createSingleSuccessBridgeResult(jsonObject);
    }
}
