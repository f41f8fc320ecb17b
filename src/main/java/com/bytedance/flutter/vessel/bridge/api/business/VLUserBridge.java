/*
 * Exposes the host's user account to the bridge through IHostUserService. getUserInfo and isLogin
 * are synchronous and wrap the host's answer in a Single. login is asynchronous, needs the host
 * Activity and reports through the caller's callback. Each entry point looks the service up afresh
 * and fails with the same message when the host has not registered one.
 */
package com.bytedance.flutter.vessel.bridge.api.business;

import com.bytedance.flutter.vessel.common.VesselRuntimeException;
import com.bytedance.flutter.vessel.host.VesselServiceRegistry;
import com.bytedance.flutter.vessel.host.api.business.IHostUserService;
import com.bytedance.flutter.vessel.transbridge.BridgeModule;
import com.bytedance.transbridge.core.IBridgeContext;
import com.bytedance.transbridge.core.IBridgeResult;
import com.bytedance.transbridgefluimpl.annotations.SubMethod;
import com.bytedance.transbridgefluimpl.host.BridgeHost;
import com.bytedance.transbridgefluimpl.models.BridgeResult;
import com.bytedance.transbridgefluimpl.util.Calls;

import io.reactivex.Single;
import com.google.gson.JsonObject;

/**
 * 用户组件
 * */
public class VLUserBridge extends BridgeModule {
    @SubMethod
    public Single<IBridgeResult> getUserInfo(IBridgeContext context, String methodName, JsonObject body) {
        IHostUserService service = VesselServiceRegistry.getService(IHostUserService.class);
        if (service == null) {
            return BridgeResult.createSingleErrorBridgeResult("The host does not implement the interface");
        }
        // The host's user info object is converted with object2Map before it is wrapped as the
        // success payload.
        return BridgeResult.createSingleSuccessBridgeResult(service.getUserInfo().object2Map());
    }

    @SubMethod
    public Single<IBridgeResult> isLogin(IBridgeContext context, String methodName, JsonObject body) {
        IHostUserService service = VesselServiceRegistry.getService(IHostUserService.class);
        if (service == null) {
            return BridgeResult.createSingleErrorBridgeResult("The host does not implement the interface");
        }
        // Unlike getUserInfo, this call hands the request body to the host and wraps its answer
        // without conversion.
        return BridgeResult.createSingleSuccessBridgeResult(service.isLogin(body));

    }

    @SubMethod(isAsync = true)
    public void login(IBridgeContext context, String methodName, JsonObject body, Calls.RCallBack<String> callBack) {
        IHostUserService service = VesselServiceRegistry.getService(IHostUserService.class);
        if (service == null) {
            callBack.onError(new VesselRuntimeException("The host does not implement the interface"));
            return;
        }
        service.login(BridgeHost.getHostActivity(context.getView()), callBack);
    }

}
