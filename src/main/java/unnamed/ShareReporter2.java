/*
 * Builds JSON payloads for share SDK monitoring events and passes them to ShareMonitor. Each
 * report method fills an object with the URL where one is given, adds device, app, SDK and OS
 * fields through addCommonParams, and for most timed events adds a total_duration metric. Boolean
 * outcomes become status 0 for success and 1 for failure, while the other methods pass the
 * caller's status through. A JSONException raised while building a payload is caught and printed
 * rather than thrown to the caller.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareReporter2 {

    public static long lastEventTime = 0;

    public static void addCommonParams(JSONObject json) {
        // On null, the fields go into a new local object that the caller never sees.
        if (json == null) {
            json = new JSONObject();
        }
        try {
            String did = ShareManager2.getInstance().getDeviceId();
            // Device and app ids are added only when non-empty, so a missing id leaves its key
            // absent instead of empty.
            if (!TextUtils.isEmpty(did)) {
                json.put("ug_share_did", did);
            }

            String aid = ShareManager2.getInstance().getAppId();
            if (!TextUtils.isEmpty(aid)) {
                json.put("ug_share_aid", aid);
            }

            // These fields are the same on every report; the OS API level is taken from
            // Build.VERSION.SDK_INT and stored as a string.
            json.put("tag", "ug_sdk_share");
            json.put("ug_share_v_code", String.valueOf(220005));
            json.put("ug_share_v_name", "2.2.0-rc.5");
            json.put("ug_share_os_api", String.valueOf(Build.VERSION.SDK_INT));
            json.put("ug_share_platform", "android");

        } catch (JSONException e) {
            // A JSONException skips the remaining puts and is logged through ShareLogger, not
            // rethrown, so callers still send a partial payload.
            ShareLogger.error(e.toString());
        }
    }

    public static void reportFileDownload(int status,
                                          String url,
                                          long duration) {
        try {
            JSONObject json = new JSONObject();
            json.put("url", url);
            addCommonParams(json);

            JSONObject metric = new JSONObject();
            metric.put("total_duration", duration);

            // The arguments are the event name, the status, null, the URL and common fields, the
            // duration metric and null.
            ShareMonitor.monitorEvent(
                    "ug_sdk_share_file_download",
                    status,
                    null, json, metric, null);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void reportVideoDownload(int status,
                                           String url,
                                           long duration) {
        try {
            JSONObject json = new JSONObject();
            json.put("url", url);
            addCommonParams(json);

            JSONObject metric = new JSONObject();
            metric.put("total_duration", duration);

            ShareMonitor.monitorEvent(
                    "ug_sdk_share_video_download",
                    status,
                    null, json, metric, null);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void reportVideoDownloadDuration(int status,
                                                   String url,
                                                   long duration) {
        try {
            JSONObject json = new JSONObject();
            json.put("url", url);
            // Here the duration travels as a string field of the main object, and no metric object
            // is sent.
            json.put("duration", String.valueOf(duration));
            addCommonParams(json);

            ShareMonitor.monitorEvent(
                    "ug_sdk_share_video_download_duration",
                    status,
                    null, json, null, null);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void reportImageDownload(boolean success,
                                           String url,
                                           long duration) {
        try {
            JSONObject json = new JSONObject();
            // Common fields go in before the URL, unlike the other download reports; the resulting
            // keys are the same.
            addCommonParams(json);
            json.put("url", url);

            JSONObject metric = new JSONObject();
            metric.put("total_duration", duration);

            ShareMonitor.monitorEvent(
                    "ug_sdk_share_image_download",
                    success ? 0 : 1,
                    null, json, metric, null);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void reportPanelShow(int status,
                                       long duration) {
        try {
            // Panel and channel reports carry no URL, only the common fields and the duration
            // metric.
            JSONObject json = new JSONObject();
            addCommonParams(json);

            JSONObject metric = new JSONObject();
            metric.put("total_duration", duration);

            ShareMonitor.monitorEvent(
                    "ug_sdk_share_panel_show",
                    status,
                    null, json, metric, null);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void reportChannelClickFailed(int status,
                                                long duration) {
        try {
            JSONObject json = new JSONObject();
            addCommonParams(json);

            JSONObject metric = new JSONObject();
            metric.put("total_duration", duration);

            ShareMonitor.monitorEvent(
                    "ug_sdk_share_channel_clicked_failed",
                    status,
                    null, json, metric, null);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void reportInfoRequest(boolean success) {
        // No try block is needed, because these payloads only go through addCommonParams, which
        // handles its own JSONException.
        JSONObject json = new JSONObject();
        addCommonParams(json);
        ShareMonitor.monitorEvent(
                "ug_sdk_share_info_interface_request",
                success ? 0 : 1,
                null, json, null, null);
    }

    public static void reportInitialRequest(boolean success) {
        JSONObject json = new JSONObject();
        addCommonParams(json);
        ShareMonitor.monitorEvent(
                "ug_sdk_share_initial_interface_request",
                success ? 0 : 1,
                null, json, null, null);
    }

    public static void reportRecognizeRequest(boolean success) {
        JSONObject json = new JSONObject();
        addCommonParams(json);
        ShareMonitor.monitorEvent(
                "ug_sdk_share_recognize_interface_request",
                success ? 0 : 1,
                null, json, null, null);
    }
}
