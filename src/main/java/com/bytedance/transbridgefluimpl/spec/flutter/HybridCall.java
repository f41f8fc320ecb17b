/*
 * Dispatches each incoming Flutter call to Bridges by method name with its JSON arguments. It
 * wraps the reply channel in a global context when no view comes with the call, and in a
 * view-bound context otherwise.
 */
package com.bytedance.transbridgefluimpl.spec.flutter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.fluttermk.MethodChannelMk;
import com.bytedance.transbridge.core.IBridgeCall;
import com.bytedance.transbridgefluimpl.Bridges;
import com.google.gson.JsonObject;

public class HybridCall extends IBridgeCall.BridgeCallStub {
    @Override
    public void call(@NonNull String method, @NonNull JsonObject json, @NonNull View view, @NonNull MethodChannelMk.ResultMk ret) {
        if(view == null){
            Bridges.getInstance().call(method, json, new FlutterBridgeGlobalContext(ret));
        }else{
            Bridges.getInstance().call(method, json, new FlutterBridgeContext(view, ret));
        }
    }
}
