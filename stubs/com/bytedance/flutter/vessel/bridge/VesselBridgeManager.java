// Stand-in for the Flutter container's (Vessel) VesselBridgeManager: registers bridge modules by
// name with the bridge registry, posts events to the Flutter page of a view (the global page for
// none) and keeps the container's plugin holder of each plugin registry (as the container's plugin
// does, made when first asked for, on the registry's messenger).
package com.bytedance.flutter.vessel.bridge;

import android.view.View;

import com.bytedance.transbridge.core.IBridgeMethod;
import com.bytedance.transbridgefluimpl.Bridges;
import com.bytedance.transbridgefluimpl.host.BridgeHost;
import com.google.gson.JsonElement;

import io.flutter.plugin.common.PluginRegistry;

import java.util.Map;
import java.util.WeakHashMap;

public final class VesselBridgeManager {
    private static final Map<PluginRegistry, VesselPluginHolder> sPluginHolders = new WeakHashMap<>();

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

    public static VesselPluginHolder getVesselPluginHolder(PluginRegistry registry) {
        synchronized (sPluginHolders) {
            VesselPluginHolder holder = sPluginHolders.get(registry);
            if (holder == null) {
                holder = new VesselPluginHolder(registry.registrarFor(VesselPluginHolder.class.getName()).messenger());
                sPluginHolders.put(registry, holder);
            }
            return holder;
        }
    }
}
