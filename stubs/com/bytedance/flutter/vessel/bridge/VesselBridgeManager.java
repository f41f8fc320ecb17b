// Stand-in for the Flutter container's (Vessel) VesselBridgeManager: registers bridge modules by
// name with the bridge registry and posts events to the Flutter page of a view (the global page
// for none).
package com.bytedance.flutter.vessel.bridge;

import android.view.View;

import com.bytedance.transbridge.core.IBridgeMethod;
import com.bytedance.transbridgefluimpl.Bridges;
import com.bytedance.transbridgefluimpl.host.BridgeHost;
import com.google.gson.JsonElement;

public final class VesselBridgeManager {

    private VesselBridgeManager() {
    }

    public static void register(String name, Class<? extends IBridgeMethod> methodClass) {
        try {
            Bridges.getInstance().register(name, methodClass.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create bridge " + name, e);
        }
    }

    public static void postEventToFlutter(View view, String event, JsonElement data) {
        BridgeHost.sendEvent(view, event, data);
    }
}
