/*
 * Forwards a payment request from the bridge to the host's IHostPayService. It splits the request
 * body into a payment object and an extra value, then passes them with the Activity hosting the
 * bridge view and the caller's callback.
 */
package com.bytedance.flutter.vessel.bridge.api.business;

import com.bytedance.flutter.vessel.common.VesselRuntimeException;
import com.bytedance.flutter.vessel.host.VesselServiceRegistry;
import com.bytedance.flutter.vessel.host.api.business.IHostPayService;
import com.bytedance.flutter.vessel.transbridge.BridgeModule;
import com.bytedance.transbridge.core.IBridgeContext;
import com.bytedance.transbridgefluimpl.annotations.SubMethod;
import com.bytedance.transbridgefluimpl.host.BridgeHost;
import com.bytedance.transbridgefluimpl.util.Calls;

import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * 交易组件
 * */
public class VLPayBridge extends BridgeModule {
    /**
     * Async: the caller hears back only through callBack, either from the error below or from
     * whatever the host service reports.
     */
    @SubMethod(isAsync = true)
    public void pay(IBridgeContext context, String methodName, JsonObject body, Calls.RCallBack<Map> callBack) {
        IHostPayService service = VesselServiceRegistry.getService(IHostPayService.class);
        if (service == null) {
            callBack.onError(new VesselRuntimeException("The host does not implement the interface"));
            return;
        }

        // payInfo must be a JSON object. extra is passed on as any JSON element, and is null when
        // the key is absent.
        JsonObject payInfo = body.getAsJsonObject("payInfo");
        JsonElement extra = body.get("extra");
        service.pay(BridgeHost.getHostActivity(context.getView()), payInfo, extra, callBack);
    }
}
