// Stand-in for the SDK monitor: J makes a monitor event (service, category, metric, extra, with the
// monitor's header, the session and common params) and sends it through the log sender registered
// for the app id (LogSenderRegistry); while backing off (V) or within a stop interval (U) it keeps
// the events instead, and once it may send again sends the events that failed before, then those
// kept. T clears the stop interval; n drops the kept events and o the failed ones.
package com.bytedance.framwork.core.sdkmonitor;

import android.os.SystemClock;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.LogSenderRegistry;

public class SDKMonitor {
    private final String appId;
    private final JSONObject header;
    private final IGetExtendParams extendParams;
    private final List<String> kept = new ArrayList<>();
    private final List<String> failed = new ArrayList<>();
    private volatile boolean backoff;
    private volatile long stopUntil;

    public interface IGetExtendParams {
        String getSessionId();

        Map<String, String> getCommonParams();
    }

    SDKMonitor(String appId, JSONObject header, IGetExtendParams extendParams) {
        this.appId = appId;
        this.header = header;
        this.extendParams = extendParams;
    }

    public synchronized void J(String service, JSONObject category, JSONObject metric, JSONObject extra) {
        JSONObject event = new JSONObject();
        try {
            event.put("service", service).put("category", category).put("metric", metric).put("extra", extra)
                    .put("header", header).put("session_id", extendParams.getSessionId());
            Map<String, String> common = extendParams.getCommonParams();
            event.put("common_params", common != null ? new JSONObject(common) : new JSONObject());
        } catch (JSONException ignored) {
        }
        kept.add(event.toString());
        if (backoff || SystemClock.elapsedRealtime() < stopUntil || LogSenderRegistry.getLogSendImpl(appId) == null) {
            return;
        }
        List<String> toSend = new ArrayList<>(failed);
        toSend.addAll(kept);
        failed.clear();
        kept.clear();
        for (String log : toSend) {
            if (!LogSenderRegistry.sendLog(appId, log)) {
                failed.add(log);
            }
        }
    }

    public void T() {
        stopUntil = 0;
    }

    public void U(long stopInterval) {
        stopUntil = SystemClock.elapsedRealtime() + stopInterval;
    }

    public void V(boolean backoff) {
        this.backoff = backoff;
    }

    public synchronized void n() {
        kept.clear();
    }

    public synchronized void o() {
        failed.clear();
    }
}
