package com.bytedance.transbridgefluimpl.spec.flutter;

import com.bytedance.fluttermk.MethodChannelMk;

/**
 * Context of a call on the global channel: no view, so events go to the host added without one.
 */
public class FlutterBridgeGlobalContext extends FlutterBridgeContext {

    public FlutterBridgeGlobalContext(MethodChannelMk.ResultMk flutterResult) {
        super(null, flutterResult);
    }
}
