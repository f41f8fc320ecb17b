/*
 * Opens the host's share panel. It looks up IHostShareService, resolves the Activity hosting the
 * bridge view and passes the whole request body through unchanged, leaving its parsing to the
 * host.
 */
package com.bytedance.flutter.vessel.bridge.api.business;

import com.bytedance.flutter.vessel.common.VesselRuntimeException;
import com.bytedance.flutter.vessel.host.VesselServiceRegistry;
import com.bytedance.flutter.vessel.host.api.business.IHostShareService;
import com.bytedance.flutter.vessel.transbridge.BridgeModule;
import com.bytedance.transbridge.core.IBridgeContext;
import com.bytedance.transbridgefluimpl.annotations.SubMethod;
import com.bytedance.transbridgefluimpl.host.BridgeHost;
import com.bytedance.transbridgefluimpl.util.Calls;

import com.google.gson.JsonObject;

/**
 * 分享组件
 * */
public class VLShareBridge extends BridgeModule {
    @SubMethod(isAsync = true)
    public void showSharePanel(IBridgeContext context, String methodName, JsonObject body, Calls.RCallBack<String> callBack) {

        IHostShareService service = VesselServiceRegistry.getService(IHostShareService.class);
        // With no registered share service the caller receives an error on callBack and no panel
        // is shown.
        if (service == null) {
            callBack.onError(new VesselRuntimeException("The host does not implement the interface"));
            return;
        }
        service.showSharePanel(BridgeHost.getHostActivity(context.getView()), body, callBack);
    }
}
