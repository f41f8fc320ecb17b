// Stand-in for the maker's bridge SDK core AbsBridgetMethodCallHandler: a method channel handler
// that turns each incoming method call into a bridge call with JSON params.
package com.bytedance.transbridge.core;

import android.view.View;

import com.bytedance.fluttermk.MethodCallMk;
import com.bytedance.fluttermk.MethodChannelMk;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public abstract class AbsBridgetMethodCallHandler implements MethodChannelMk.MethodCallHandlerMk {

    /**
     * Hands every call, with its arguments as a JSON object (empty when they are none or no
     * object), to the bridge call for the channel's view.
     */
    public static class DefaultMethodCallHandler extends AbsBridgetMethodCallHandler {
        private final View view;
        private final IBridgeCall bridgeCall;

        public DefaultMethodCallHandler(View view, IBridgeCall bridgeCall) {
            this.view = view;
            this.bridgeCall = bridgeCall;
        }

        @Override
        public void onMethodCall(MethodCallMk call, MethodChannelMk.ResultMk result) {
            JsonElement arguments = call.arguments() == null ? null : new Gson().toJsonTree(call.arguments());
            JsonObject params = arguments != null && arguments.isJsonObject() ? arguments.getAsJsonObject() : new JsonObject();
            bridgeCall.call(call.name(), params, view, result);
        }
    }
}
