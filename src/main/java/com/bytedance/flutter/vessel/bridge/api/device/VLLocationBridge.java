/*
 * Relays location requests from the bridge to the host's IHostLocationService: a one-off lookup,
 * starting updates and stopping them. Each method passes the request body and the caller's
 * callback straight to the host, so options and results are defined there, and none of them needs
 * the Activity. When no service is registered, each method reports an IllegalStateException
 * instead of the VesselRuntimeException used by the business bridges.
 */
package com.bytedance.flutter.vessel.bridge.api.device;

import com.bytedance.flutter.vessel.host.VesselServiceRegistry;
import com.bytedance.flutter.vessel.host.api.device.IHostLocationService;
import com.bytedance.flutter.vessel.transbridge.BridgeModule;
import com.bytedance.transbridge.core.IBridgeContext;
import com.bytedance.transbridgefluimpl.annotations.SubMethod;
import com.bytedance.transbridgefluimpl.util.Calls;

import java.util.Map;

import com.google.gson.JsonObject;

public class VLLocationBridge extends BridgeModule {

    @SubMethod(isAsync = true)
    public void getLocation(IBridgeContext context, String methodName, JsonObject body, Calls.RCallBack<Map> callBack) {
        IHostLocationService service = VesselServiceRegistry.getService(IHostLocationService.class);
        if (service == null) {
            callBack.onError(new IllegalStateException("IHostLocationService can not found"));
            return;
        }
        // The location arrives as a Map through callBack once the host delivers it.
        service.getLocation(body, callBack);
    }

    @SubMethod(isAsync = true)
    public void startLocation(IBridgeContext context, String methodName, JsonObject body, Calls.RCallBack<Map> callBack) {
        IHostLocationService service = VesselServiceRegistry.getService(IHostLocationService.class);
        if (service == null) {
            callBack.onError(new IllegalStateException("IHostLocationService can not found"));
            return;
        }
        service.startLocation(body, callBack);
    }

    @SubMethod(isAsync = true)
    public void stopLocation(IBridgeContext context, String methodName, JsonObject body, Calls.RCallBack<String> callBack) {
        IHostLocationService service = VesselServiceRegistry.getService(IHostLocationService.class);
        if (service == null) {
            callBack.onError(new IllegalStateException("IHostLocationService can not found"));
            return;
        }
        // Stopping reports a String rather than a Map through its callback.
        service.stopLocation(body, callBack);
    }
}
