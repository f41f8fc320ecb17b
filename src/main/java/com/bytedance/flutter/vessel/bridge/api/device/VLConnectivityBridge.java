/*
 * Answers two network queries from the bridge by asking the host's IHostConnectivityService. Each
 * plain answer is wrapped in a JsonPrimitive inside a successful Single, and an error Single is
 * returned when the host has registered no such service.
 */
package com.bytedance.flutter.vessel.bridge.api.device;

import com.bytedance.flutter.vessel.host.VesselServiceRegistry;
import com.bytedance.flutter.vessel.host.api.device.IHostConnectivityService;
import com.bytedance.flutter.vessel.transbridge.BridgeModule;
import com.bytedance.transbridge.core.IBridgeContext;
import com.bytedance.transbridge.core.IBridgeResult;
import com.bytedance.transbridgefluimpl.annotations.SubMethod;
import com.bytedance.transbridgefluimpl.models.BridgeResult;

import io.reactivex.Single;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public class VLConnectivityBridge extends BridgeModule {

    /**
     * The request body is ignored; the result is whatever checkConnectivity returns, boxed as a
     * JSON primitive.
     */
    @SubMethod
    public Single<IBridgeResult> _checkConnectivity(IBridgeContext context, String methodName, JsonObject body) {
        IHostConnectivityService service = VesselServiceRegistry.getService(IHostConnectivityService.class);
        if (service == null) {
            return BridgeResult.createSingleErrorBridgeResult("The host does not implement the interface");
        }
        return BridgeResult.createSingleSuccessBridgeResult(new JsonPrimitive(service.checkConnectivity()));
    }

    @SubMethod
    public Single<IBridgeResult> getWifiName(IBridgeContext context, String methodName, JsonObject body) {
        IHostConnectivityService service = VesselServiceRegistry.getService(IHostConnectivityService.class);
        if (service == null) {
            return BridgeResult.createSingleErrorBridgeResult("The host does not implement the interface");
        }
        // The Wi-Fi name comes straight from the host service; nothing is added or altered here.
        return BridgeResult.createSingleSuccessBridgeResult(new JsonPrimitive(service.getWifiName()));
    }
}
