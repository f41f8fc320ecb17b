/*
 * Sends custom tracking events: sendEvent goes through MobClickCombiner with the VesselManager
 * context, passing tag before category, and sendEventV3 goes through EventLogger. In both, a null
 * extra map becomes a null JSONObject rather than an empty one.
 */
package com.bytedance.flutter.vessel.impl.monitor;

import com.bytedance.flutter.vessel.VesselManager;
import com.bytedance.flutter.vessel.host.api.monitor.IHostTrackService;
import com.ss.android.common.lib.MobClickCombiner;

import java.util.Map;

import org.json.JSONObject;

import unnamed.EventLogger;

/**
 *  发送 自定义 埋点统计.
 */
public class HostTrackImpl implements IHostTrackService {

    @Override
    public void sendEvent(String category, String tag, String label, long value, long ext_value, Map<String, Object> extValues) {
        MobClickCombiner.onEvent(VesselManager.getInstance().getContext(),
                tag, category, label, value, ext_value, extValues == null ? null : new JSONObject(extValues));
    }

    @Override
    public void sendEventV3(String event, Map<String, Object> param) {
        EventLogger.logEvent(event, param == null ? null : new JSONObject(param));
    }
}
