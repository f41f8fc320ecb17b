// Stand-in for the Flutter container's (Vessel) BridgeModule: a bridge module whose @SubMethod
// methods are its sub-methods, by method name. A sync one is (context, name, params) returning a
// Single of the result; an async one takes a trailing Calls.RCallBack, whose answer becomes a success
// result (an error one on failure).
package com.bytedance.flutter.vessel.transbridge;

import com.bytedance.transbridge.core.IBridgeContext;
import com.bytedance.transbridge.core.IBridgeResult;
import com.bytedance.transbridgefluimpl.annotations.SubMethod;
import com.bytedance.transbridgefluimpl.models.BridgeMethods;
import com.bytedance.transbridgefluimpl.models.BridgeResult;
import com.bytedance.transbridgefluimpl.util.Calls;
import com.google.gson.JsonObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import io.reactivex.Single;

public abstract class BridgeModule extends BridgeMethods.ComposeMethod {

    public BridgeModule() {
        for (final Method method : getClass().getMethods()) {
            SubMethod subMethod = method.getAnnotation(SubMethod.class);
            if (subMethod == null) {
                continue;
            }
            if (subMethod.isAsync()) {
                registerSubMethod(method.getName(), new BridgeMethods.AsyncBridgeMethod<Object>() {
                    @Override
                    public void call(IBridgeContext context, String name, JsonObject params, Calls.RCallBack<Object> callBack) {
                        try {
                            method.invoke(BridgeModule.this, context, name, params, callBack);
                        } catch (InvocationTargetException e) {
                            callBack.onError(e.getCause());
                        } catch (IllegalAccessException e) {
                            callBack.onError(e);
                        }
                    }
                });
            } else {
                registerSubMethod(method.getName(), new BridgeMethod() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public Single<IBridgeResult> call(IBridgeContext context, String name, JsonObject params) {
                        try {
                            return (Single<IBridgeResult>) method.invoke(BridgeModule.this, context, name, params);
                        } catch (InvocationTargetException e) {
                            return BridgeResult.createSingleErrorBridgeResult(String.valueOf(e.getCause()));
                        } catch (IllegalAccessException e) {
                            return BridgeResult.createSingleErrorBridgeResult(e.getMessage());
                        }
                    }
                });
            }
        }
    }
}
