/*
 * Records start and end timestamps of live-module initialisation steps and reports them in one
 * batch. markStart and markEnd store epoch milliseconds in a shared static map under the step name
 * plus a _start or _end suffix. reportInitDurations then takes a copy, clears the map, and sends
 * one JSON object holding both timestamps for every step in initStepNames to MonitorReporter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class LiveInitTimer {

    /**
     * Values are absolute times in milliseconds, not durations.
     */
    public static HashMap<String, Long> durationMap = new HashMap<>();
    /**
     * Fixed report order; keys for names not in this list are stored but never reported.
     */
    public static List<String> initStepNames = new ArrayList<>(16);

    static {
        initStepNames.add("init_live_all_duration");
        initStepNames.add("init_live_service");
        initStepNames.add("init_live_host_service");
        initStepNames.add("init_live_main_service");
        initStepNames.add("init_live_other_service");
        initStepNames.add("init_live_feed_service");
        initStepNames.add("init_live_launcher_task");
        initStepNames.add("init_live_launcher_sdk_service_init_task");
        initStepNames.add("init_live_launcher_task_manager_init_task");
        initStepNames.add("init_live_launcher_web_prefetch_task");
        initStepNames.add("init_live_launcher_proto_decoder_inject_task");
        initStepNames.add("init_live_launcher_monitor_task");
        initStepNames.add("init_live_launcher_i18n_task");
        initStepNames.add("init_live_launcher_internal_service_init_task");
        initStepNames.add("init_live_launcher_cj_task");
        initStepNames.add("init_live_login_state");
    }

    public static void clearDurations() {
        durationMap.clear();
    }

    /**
     * Copies then clears, so each report sees a mark once and later marks start fresh.
     */
    public static Map takeDurations() {
        HashMap copyMap = new HashMap(durationMap);
        clearDurations();
        return copyMap;
    }

    public static void markEnd(String key) {
        long now = System.currentTimeMillis();
        markEndAt(key, now);
    }

    public static void markEndAt(String key, long time) {
        // Example: markEndAt("init_live_service", 1200) stores init_live_service_end as 1200; a
        // second call overwrites it.
        key = suffixedKey(key, false);
        storeDuration(key, time);
    }

    public static void markStart(String key) {
        long now = System.currentTimeMillis();
        markStartAt(key, now);
    }

    public static void markStartAt(String key, long time) {
        key = suffixedKey(key, true);
        storeDuration(key, time);
    }

    /**
     * Steps never marked are written as 0 for both keys instead of being left out.
     */
    public static void reportInitDurations() {
        Map<String, Long> durationMap = takeDurations();

        JSONObject categoryJson = new JSONObject();
        for (String key : initStepNames) {
            String startKey = suffixedKey(key, true);
            String endKey = suffixedKey(key, false);
            long startTime = getDuration(durationMap, startKey);
            long endTime = getDuration(durationMap, endKey);
            putJsonValue(categoryJson, startKey, startTime);
            putJsonValue(categoryJson, endKey, endTime);
        }

        MonitorReporter.monitorStatus("ttlive_live_init_link_all", 0, categoryJson);
        System.out.println(categoryJson);
    }

    /**
     * Maps a missing key to 0 so report code needs no null check.
     */
    public static long getDuration(Map<String, Long> durationMap, String key) {
        Long duration = durationMap.get(key);
        if (duration == null) {
            return 0L;
        }
        return duration;
    }

    /**
     * JSONObject.put declares JSONException; on failure the key is simply left out.
     */
    public static void putJsonValue(JSONObject jsonObject, String key, long value) {
        try {
            jsonObject.put(key, value);
        } catch (Exception e) {

        }
    }

    /**
     * Any exception from the put is swallowed, so that mark is lost without notice.
     */
    public static void storeDuration(String key, long time) {
        try {
            durationMap.put(key, time);
        } catch (Exception e) {

        }
    }

    /**
     * Example: suffixedKey("init_live_cj_task", true) gives init_live_cj_task_start.
     */
    public static String suffixedKey(String key, boolean start) {
        if (start) {
            return key + "_start";
        }
        return key + "_end";
    }
}
