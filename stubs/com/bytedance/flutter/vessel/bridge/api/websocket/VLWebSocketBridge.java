// Stand-in for the Flutter container's web socket bridge: the page (view) that opened each socket,
// recorded as its Dart side connects (no Dart runs here, so none is), the global page for others.
package com.bytedance.flutter.vessel.bridge.api.websocket;

import android.view.View;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class VLWebSocketBridge {
    private static final Map<Integer, View> VIEWS = new ConcurrentHashMap<>();

    private VLWebSocketBridge() {
    }

    public static View getView(int socketId) {
        return VIEWS.get(socketId);
    }
}
