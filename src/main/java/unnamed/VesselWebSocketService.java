/*
 * Bridges a host WebSocket channel library to Vessel's event center. connect builds a channel
 * config from the JSON settings and common app info, then opens it through cr4.n, tracking the id
 * in connectedSocketIds. The callbacks onReceiveConnectEvent and onReceiveMsg turn state changes
 * and incoming messages into a map of socketId, eventName and eventValue. That map goes as JSON to
 * the view that VLWebSocketBridge.getView returns for the id, and only tracked ids are forwarded.
 * sendPayload works the other way, turning a JSON payload into a WsChannelMsg for cr4.p.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.bytedance.common.wschannel.app.OnMessageReceiveListener;
import com.bytedance.common.wschannel.model.WsChannelMsg;
import com.bytedance.flutter.vessel.VesselEnvironment;
import com.bytedance.flutter.vessel.bridge.api.websocket.VLWebSocketBridge;
import com.bytedance.flutter.vessel.bridge.event.VesselEventCenter;
import com.bytedance.flutter.vessel.host.api.websocket.IHostWebSocketService;
import com.bytedance.flutter.vessel.utils.ByteUtils;
import com.bytedance.flutter.vessel.utils.GsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public class VesselWebSocketService implements IHostWebSocketService, OnMessageReceiveListener {

    /**
     * Only ids in this set have events forwarded. Connect adds an id before opening the channel, and
     * closed or failed events remove it. The callbacks may run on a different thread from connect,
     * hence the concurrent set.
     */
    public Set<Integer> connectedSocketIds = new CopyOnWriteArraySet<>();

    @Override
    public int connect(JsonObject socketConfig) {
        // channelId, fPId and appKey must be present, since get returns null for a missing key and
        // the getAs call then throws before the id is tracked.
        int socketId = socketConfig.get("channelId").getAsInt();
        int fpid = socketConfig.get("fPId").getAsInt();
        String appKey = socketConfig.get("appKey").getAsString();
        JsonArray jsonArray = socketConfig.getAsJsonArray("urls");
        // When the urls array is absent, urls stays null and is passed as null to builder.j.
        List<String> urls = !GsonUtils.isNull(jsonArray)
                ? GsonUtils.fromJson(jsonArray, List.class) : null;
        final Map<String, String> commonAppInfoMap = VesselEnvironment.getCommonAppInfo();
        // appId and updateVersionCode must be decimal integer strings. Integer.valueOf throws
        // otherwise, and because this runs outside the try, connect then throws instead of
        // returning the error code.
        final int aid = Integer.valueOf(commonAppInfoMap.get("appId"));
        final int updateVersionCode = Integer.valueOf(commonAppInfoMap.get("updateVersionCode"));
        final String deviceId = commonAppInfoMap.get("deviceId");
        final String installId = commonAppInfoMap.get("installId");
        final String sessionId = commonAppInfoMap.get("sessionKey");

        JsonObject extras = socketConfig.getAsJsonObject("extras");
        // An empty map stands in when extras is absent so that sid can still be added.
        Map<String, String> extrasMap = !GsonUtils.isNull(extras) ? GsonUtils.fromJson(extras, Map.class) : null;
        if (extrasMap == null) {
            extrasMap = new HashMap<>();
        }
        // The session key overrides any sid given in extras: with extras {"sid":"a"} and
        // sessionKey "b", the config carries "b".
        if (sessionId != null) {
            extrasMap.put("sid", sessionId);
        }

        br4.a builder = br4.a.b(socketId);
        builder.d(aid);
        builder.g(deviceId);
        builder.i(installId);
        builder.f(updateVersionCode);
        builder.h(fpid);
        builder.e(appKey);
        builder.c(extrasMap);
        builder.j(urls);

        // cr4.i and cr4.n both run inside the try, so a throw from either returns the error code.
        try {
            cr4.i();
            // The id is tracked before cr4.n so an early connected callback is not dropped. If
            // cr4.n throws, the id is removed again, so a failed open gets no events.
            connectedSocketIds.add(socketId);
            cr4.n(builder.a());
        } catch (Throwable e) {
            e.printStackTrace();
            connectedSocketIds.remove(socketId);
            // Error code reported when the channel could not be opened
            socketId = -9999;
        }
        return socketId;
    }

    @Override
    public void disconnect(int socketId) {
        // disconnect does nothing when cr4.m returns false. It leaves connectedSocketIds
        // untouched, so the id stays tracked until a closed or failed event removes it.
        if (cr4.m(socketId)) {
            cr4.q(socketId);
        }
    }

    @Override
    public boolean isConnected(int socketId) {
        return cr4.m(socketId);
    }

    @Override
    public void onReceiveConnectEvent(tr4 event, JSONObject extra) {
        int socketId = event.c;
        // Events for ids that connect never added, or that a closed or failed event already
        // removed, are dropped.
        if (!connectedSocketIds.contains(socketId)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("socketId", event.c);
        ur4 state = event.b;
        // CONNECTED maps to onOpen, CONNECT_CLOSED to onClose and CONNECT_FAILED to onError, and
        // the last two stop tracking the id. Any other state is sent under its toString text.
        if (state == ur4.CONNECTED) {
            map.put("eventName", "onOpen");
        } else if (state == ur4.CONNECT_CLOSED) {
            connectedSocketIds.remove(socketId);
            map.put("eventName", "onClose");
        } else if (state == ur4.CONNECT_FAILED) {
            connectedSocketIds.remove(socketId);
            map.put("eventName", "onError");
        } else {
            map.put("eventName", state.toString());
        }

        // extra must be non-null. Absent keys give 0 for state and an empty string for url and
        // error, so all three eventValue fields are always present.
        int status = extra.optInt("state");
        String connectUrl = extra.optString("url");
        String error = extra.optString("error");
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("connectionStatus", status);
        eventValue.put("connectionUrl", connectUrl);
        eventValue.put("connectionError", error);
        map.put("eventValue", eventValue);

        JsonElement element = GsonUtils.toJsonElement(map);
        VesselEventCenter.onWebSocketEventReceived(VLWebSocketBridge.getView(socketId), element);
    }

    @Override
    public void onReceiveMsg(WsChannelMsg msg) {
        int socketId = msg.getChannelId();
        if (!connectedSocketIds.contains(socketId)) {
            return;
        }
        Map<String, Object> msgMap = new HashMap<>();
        msgMap.put("sequenceId", msg.k());
        msgMap.put("logId", msg.a());
        msgMap.put("service", msg.l());
        msgMap.put("method", msg.c());
        msgMap.put("payload", msg.f());
        msgMap.put("payloadType", msg.i());
        msgMap.put("payloadEncoding", msg.h());
        // The headers key is added only when a header list exists. If two headers share a name,
        // the later one wins.
        if (msg.e() != null) {
            Map<String, String> headersMap = new HashMap<>();
            for (WsChannelMsg.MsgHeader header : msg.e()) {
                headersMap.put(header.a(), header.c());
            }
            msgMap.put("headers", headersMap);
        }

        Map<String, Object> map = new HashMap<>();
        map.put("socketId", socketId);
        map.put("eventName", "onMessage");
        map.put("eventValue", msgMap);

        JsonElement element = GsonUtils.toJsonElement(map);
        VesselEventCenter.onWebSocketEventReceived(VLWebSocketBridge.getView(socketId), element);
    }

    @Override
    public boolean sendPayload(int socketId, JsonObject payload) {
        // Gson reads JSON numbers in an untyped Map as Double, hence the Double casts below.
        // service and method must be present numbers, or the cast throws outside the try.
        Map<String, Object> payloadMap = GsonUtils.fromJson(payload, Map.class);

        // When cr4.m returns false, nothing is built and the method returns false.
        if (cr4.m(socketId)) {
            int service = ((Double) payloadMap.get("service")).intValue();
            int method = ((Double) payloadMap.get("method")).intValue();
            byte[] payloadBytes = ByteUtils.toArray(payloadMap.get("payload"));
            String payloadType = (String) payloadMap.get("payloadType");
            String payloadEncoding = (String) payloadMap.get("payloadEncoding");

            WsChannelMsg.b build = WsChannelMsg.b.c(socketId);
            build.j(service);
            build.e(method);
            build.f(payloadBytes);
            build.h(payloadType);
            build.g(payloadEncoding);

            // headers must be a JSON object whose values are strings.
            Map<String, String> headerMap = (Map<String, String>) payloadMap.get("headers");
            if (headerMap != null) {
                for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                    build.a(entry.getKey(), entry.getValue());
                }
            }

            Object logId = payloadMap.get("logId");
            Object sequenceId = payloadMap.get("sequenceId");
            // sequenceId and logId are optional. They are cast through Number, so a number such as
            // 7.0 from Gson becomes 7L.
            if (sequenceId != null) {
                build.i(((Number) sequenceId).longValue());
            }
            if (logId != null) {
                build.d(((Number) logId).longValue());
            }

            try {
                // true means only that cr4.p returned without throwing. Any Exception is printed
                // and turned into false.
                cr4.p(build.b());
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
