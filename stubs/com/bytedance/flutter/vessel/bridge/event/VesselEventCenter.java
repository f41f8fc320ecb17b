// Stand-in for the Flutter container's (Vessel) event center: host-side changes posted to the
// Flutter pages as bridge events.
package com.bytedance.flutter.vessel.bridge.event;

import android.view.View;

import com.bytedance.flutter.vessel.bridge.VesselBridgeManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class VesselEventCenter {
    private VesselEventCenter() {
    }

    /**
     * Posts the new app settings to every page (the global host).
     */
    public static void onSettingsUpdated(JsonObject settings) {
        VesselBridgeManager.postEventToFlutter(null, "onSettingsUpdated", settings);
    }

    /**
     * Posts a web socket's event to the page that opened it.
     */
    public static void onWebSocketEventReceived(View view, JsonElement event) {
        VesselBridgeManager.postEventToFlutter(view, "onWebSocketEvent", event);
    }
}
