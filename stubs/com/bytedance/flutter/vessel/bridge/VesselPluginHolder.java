// Stand-in for the Flutter container's (Vessel) plugin holder: what the container keeps for one
// engine's plugin registry, here the page's transbridge (its bridge calls on the registry's
// messenger reach the registered bridges).
package com.bytedance.flutter.vessel.bridge;

import com.bytedance.flutter.vessel.transbridge.VesselFlutterAdapter;
import com.bytedance.transbridgefluimpl.spec.flutter.FlutterBridgeImpl;

import io.flutter.plugin.common.BinaryMessenger;

public class VesselPluginHolder {
    private final FlutterBridgeImpl flutterBridge;

    VesselPluginHolder(BinaryMessenger messenger) {
        flutterBridge = new FlutterBridgeImpl(new VesselFlutterAdapter(messenger));
    }

    public FlutterBridgeImpl getFlutterBridge() {
        return flutterBridge;
    }
}
