/*
 * Lets the bridge open a code scanner by handing the host Activity and the caller's callback to
 * the host's IHostScanCodeService; the request body is not read.
 */
package com.bytedance.flutter.vessel.bridge.api.business;

import com.bytedance.flutter.vessel.common.VesselRuntimeException;
import com.bytedance.flutter.vessel.host.VesselServiceRegistry;
import com.bytedance.flutter.vessel.host.api.business.IHostScanCodeService;
import com.bytedance.flutter.vessel.transbridge.BridgeModule;
import com.bytedance.transbridge.core.IBridgeContext;
import com.bytedance.transbridgefluimpl.annotations.SubMethod;
import com.bytedance.transbridgefluimpl.host.BridgeHost;
import com.bytedance.transbridgefluimpl.util.Calls;

import com.google.gson.JsonObject;

/**
 * 扫码组件
 * */
public class VLScanCodeBridge extends BridgeModule {
    @SubMethod(isAsync = true)
    public void openScanCode(IBridgeContext context, String methodName, JsonObject body, Calls.RCallBack<String> callBack) {
        IHostScanCodeService service = VesselServiceRegistry.getService(IHostScanCodeService.class);
        // Without a registered host service the caller gets an error and the host is never
        // reached.
        if (service == null) {
            callBack.onError(new VesselRuntimeException("The host does not implement the interface"));
            return;
        }
        // The scan result string comes back to the caller through callBack from the host.
        service.openScanCode(BridgeHost.getHostActivity(context.getView()), callBack);
    }
}
