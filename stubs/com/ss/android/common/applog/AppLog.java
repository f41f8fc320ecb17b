// Stand-in for the AppLog event SDK: events wait, in order, in a queue; a second after an event comes,
// the sender thread packs the session's batch (the impression service adds the session's impressions)
// and posts it as JSON to the log host's app_log endpoint (on the local server in tests), where
// flush() takes the waiting events. One session per process: its id, and its start handed to the
// impression service with the first event. The device registers with the session's first batch (again
// with each later one until the log host answers): the log host's device_register endpoint, asked with the
// common parameters that name the device, gives its device id and install id, which are kept and told to
// the device register's listeners (DeviceRegisterManager).
package com.ss.android.common.applog;

import android.content.Context;

import com.bytedance.article.common.impression.api.ImpressionService;
import com.bytedance.frameworks.baselib.network.http.NetworkParams;
import com.bytedance.retrofit2.client.Request;
import com.bytedance.retrofit2.mime.TypedByteArray;
import com.bytedance.ttnet.HttpClient;
import com.ss.android.deviceregister.DeviceRegisterManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ServiceLocator4;

public class AppLog {
    private static final ConcurrentLinkedQueue<JSONObject> sEvents = new ConcurrentLinkedQueue<>();
    private static final String sSessionId = UUID.randomUUID().toString();
    private static volatile String sAbSdkVersion;
    /** The log host's batch endpoint. */
    static final String LOG_URL = "https://logging.service.example/service/2/app_log/";
    /** The log host's device registration. */
    static final String REGISTER_URL = "https://logging.service.example/service/2/device_register/";
    private static volatile String sDeviceId;
    private static volatile String sInstallId;
    /** The session's number for the impression service: the time it started. */
    private static final long sSessionStart = System.currentTimeMillis();
    private static final AtomicBoolean sSessionStarted = new AtomicBoolean();
    private static final AtomicBoolean sSendPending = new AtomicBoolean();
    private static final ScheduledExecutorService sSender = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "AppLog-sender");
        thread.setDaemon(true);
        return thread;
    });

    public interface ConfigUpdateListener {
        default void onConfigUpdate() {
        }

        default void onRemoteConfigUpdate(boolean success, boolean noPreviousDid) {
        }
    }

    public static void onEvent(Context context, String category, String tag, String label, long value, long extValue, JSONObject extras) {
        onEvent(context, category, tag, label, value, extValue, false, extras);
    }

    public static void onEvent(Context context, String category, String tag, String label, long value, long extValue, boolean instant, JSONObject extras) {
        JSONObject event = new JSONObject();
        try {
            event.put("category", category);
            event.put("tag", tag);
            event.put("label", label);
            event.put("value", value);
            event.put("ext_value", extValue);
            event.put("session_id", sSessionId);
            event.put("ab_sdk_version", sAbSdkVersion);
            event.put("datetime", System.currentTimeMillis());
            if (extras != null) {
                event.put("params", extras);
            }
        } catch (JSONException ignored) {
        }
        queue(event);
    }

    public static void onEventV3(String event, JSONObject params) {
        JSONObject out = new JSONObject();
        try {
            out.put("event", event);
            out.put("params", params);
            out.put("session_id", sSessionId);
            out.put("ab_sdk_version", sAbSdkVersion);
            out.put("datetime", System.currentTimeMillis());
        } catch (JSONException ignored) {
        }
        queue(out);
    }

    private static void queue(JSONObject event) {
        if (sSessionStarted.compareAndSet(false, true)) {
            ImpressionService impressions = ServiceLocator4.getService(ImpressionService.class);
            if (impressions != null) {
                impressions.onLogSessionStart(sSessionStart);
            }
        }
        sEvents.add(event);
        if (sSendPending.compareAndSet(false, true)) {
            sSender.schedule(AppLog::send, 1, TimeUnit.SECONDS);
        }
    }

    /** Packs the session's batch and posts it; events that don't reach the log host wait for the next batch. */
    private static void send() {
        sSendPending.set(false);
        if (sDeviceId == null) {
            register();
        }
        JSONObject batch = new JSONObject();
        try {
            JSONObject header = new JSONObject();
            header.put("session_id", sSessionId);
            header.put("ab_sdk_version", sAbSdkVersion);
            batch.put("header", header);
            ImpressionService impressions = ServiceLocator4.getService(ImpressionService.class);
            if (impressions != null) {
                impressions.onLogSessionBatchImpression(sSessionStart, sSessionId, batch);
            }
        } catch (Exception ignored) {
        }
        List<JSONObject> events = flush();
        if (events.isEmpty() && batch.optJSONArray("item_impression") == null) {
            return;
        }
        JSONArray eventArray = new JSONArray();
        for (JSONObject event : events) {
            eventArray.put(event);
        }
        try {
            batch.put("event_v3", eventArray);
            byte[] body = batch.toString().getBytes(StandardCharsets.UTF_8);
            Request request = new Request.Builder().url(LOG_URL)
                    .method("POST", new TypedByteArray("application/json; charset=utf-8", body)).build();
            com.bytedance.retrofit2.client.Response response = HttpClient.getHttpClient(LOG_URL).newSsCall(request).execute();
            if (response.getBody() != null) {
                response.getBody().in().close();
            }
            if (response.isSuccessful()) {
                return;
            }
        } catch (Exception ignored) {
        }
        sEvents.addAll(events);
    }

    /** Registers the device with the log host and keeps the ids it answers; a failed registration leaves them null. */
    private static void register() {
        try {
            Request request = new Request.Builder().url(NetworkParams.addCommonParams(REGISTER_URL, true))
                    .method("POST", new TypedByteArray("application/json; charset=utf-8", "{}".getBytes(StandardCharsets.UTF_8))).build();
            com.bytedance.retrofit2.client.Response response = HttpClient.getHttpClient(REGISTER_URL).newSsCall(request).execute();
            if (response.isSuccessful()) {
                JSONObject ids = new JSONObject(new String(response.getBody().in().readAllBytes(), StandardCharsets.UTF_8));
                sInstallId = ids.getString("install_id");
                sDeviceId = ids.getString("device_id");
                DeviceRegisterManager.onDeviceRegistrationInfoChanged(sDeviceId, sInstallId);
            }
        } catch (Exception ignored) {
        }
    }

    public static String getServerDeviceId() {
        return sDeviceId;
    }

    public static String getInstallId() {
        return sInstallId;
    }

    public static void setAbSDKVersion(String version) {
        sAbSdkVersion = version;
    }

    public static String getCurrentSessionId() {
        return sSessionId;
    }

    /** Takes every queued event, oldest first, and empties the queue. */
    public static List<JSONObject> flush() {
        List<JSONObject> out = new ArrayList<>();
        JSONObject event;
        while ((event = sEvents.poll()) != null) {
            out.add(event);
        }
        return out;
    }
}
