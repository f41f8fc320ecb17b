/*
 * Builds JSON monitoring events for the RTC SDK and posts them to OnerEventDispatcher as
 * LogReportEvents. Callers fill the shared static context through the setters (room, user, app
 * ids, provider, servers, vid, session) and call init to set the SDK version and clear the timing
 * fields. Each public builder then puts its event-specific fields into a fresh JSONObject and
 * hands it to the private report overloads. report(EVENT, ...) turns the enum into a lowercase
 * key, and report(String, ...) stamps the shared context, a rising report id and wall-clock times
 * on the object before logging and posting it. Because all state is static, every report in the
 * process shares one context.
 */
package com.ss.video.rtc.oner.report;

import android.os.Build;
import android.text.TextUtils;

import com.ss.video.rtc.oner.event.LogReportEvent;
import com.ss.video.rtc.oner.event.OnerEventDispatcher;
import com.ss.video.rtc.oner.stats.RtcStats;
import com.ss.video.rtc.oner.utils.OnerLogUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instances; every member is static, so a setter call changes the context of all later
 * reports on every thread.
 */
public class OnerReport {
    private static final String TAG = "OnerReport";
    /**
     * Type tag passed with each LogReportEvent so the receiver can route these records.
     */
    private static final String LOG_TYPE = "live_webrtc_monitor_log";
    private static final String PRODUCT_LINE = "oner_rtc";
    private static final String PROJECT_KEY = "RtcEngine";
    /**
     * Returned by getMD5 in place of a digest when the platform has no MD5 implementation, so
     * error_hashcode is never missing.
     */
    private static final String MD5_ALGORITHM_FAIL = "00000000000000000000000000000001";
    private static final String NULL_STR_MD5_Value = "00000000000000000000000000000000";
    private static final int REPORT_VERSION = 1;
    /**
     * Start times in milliseconds. init resets all of them to 0. sCallJoinRoomApiTime and
     * sWebSocketConnectStartTime are subtracted from System.currentTimeMillis() to get elapse
     * values, so they must be set from that same clock.
     */
    private static long sSignalingJoinRoomStartTime = 0;
    private static long sSignalingLeaveRoomStartTime = 0;
    private static long sSignalingGetRtcServiceStartTime = 0;
    private static long sWebSocketConnectStartTime = 0;
    private static long sCallJoinRoomApiTime = 0;
    /**
     * Context strings copied into every report. report replaces a null value here with an empty
     * string. sOnerProvider and sAppStats read "unset" until their setters run.
     */
    private static String sRoomId = "";
    private static String sUserId = "";
    private static String sRtcAppId = "";
    private static String sOnerProvider = "unset";
    private static String sOnerAppId = "";
    private static String sOnerRoomId = "";
    private static String sOnerUserId = "";
    private static String sSignalingServer = "";
    private static String sMediaServer = "";
    /**
     * Atomic so that concurrent reports get distinct ids. incrementAndGet runs before the first
     * put, so the first report carries id 1.
     */
    private static AtomicLong sReportId = new AtomicLong(0);
    private static String sOnerSdkVersion = "";
    /**
     * Empty until setSessionId runs or getSessionId generates a UUID lazily.
     */
    private static String sSessionId = "";
    /**
     * Written by setVid and sent as the "message" field of the join-room events.
     */
    private static long sVid = 0;
    private static String sAppStats = "unset";
    private static String sOnerProviderSdkVersion = "";

    private static long sSignalingHttpGetRTCServiceStartTime = 0;

    /**
     * Status values passed as error_code by callers. Success is 0 and failures are negative.
     */
    public static final int ONER_SUCCESS = 0;
    public static final int ONER_FAILED = -1;
    public static final int ONER_EXCEPTION = -2;

    /**
     * Public mutable lists shared with other classes. The report methods in this class don't read
     * them.
     */
    public static List<String> firstVideoUserList = new ArrayList<>();
    public static List<String> firstAudioUserList = new ArrayList<>();
    private static String sRoomSid = "";

    
    /**
     * Event kinds. Their lowercase names become the "event_key" value of each report.
     */
    public enum EVENT {
        ONER_SDK_API_CALL,
        ONER_SDK_API_CALLBACK,
        RTC_SDK_API_CALL,
        RTC_SDK_API_CALLBACK,
        ONER_SIGNALING,
        ONER_GET_CONFIG,
        ONER_WEBSOCKET,
        ONER_ERROR,
        ONER_UPDATE_RTC_PROVIDER,
        ONER_FIRST_REMOTE_VIDEO_RENDER,
        ONER_FIRST_REMOTE_AUDIO_RENDER,
        RTC_TRANSPORT_EXT,
        ONER_DEVICE_INDEX,
        ONER_RTC_STATS,
        ONER_STREAM_STATISTICS,
        ONER_STALL_INDEX,
        ONER_JOIN_ROOM,
        ONER_JOIN_ROOM_SUCCESS,
        ONER_USER_JOIN,
        ONER_USER_LEAVE,
        ONER_FIRST_VIDEO_FRAME,
        ONER_FIRST_AUDIO_FRAME,
        BEGIN_PUBLISH_VIDEO,
        PUBLISH_VIDEO_SUCCESS,
        BEGIN_PUBLISH_AUDIO,
        PUBLISH_AUDIO_SUCCESS,
        BEGIN_SUBSCRIBE_VIDEO,
        SUBSCRIBE_VIDEO_SUCCESS,
        BEGIN_SUBSCRIBE_AUDIO,
        SUBSCRIBE_AUDIO_SUCCESS,
        AUDIO_SAMPLE_RATE_CHANGED,
        ONER_LIVETRANSCODING_TIMEOUT,
        ONER_EVENT_MAX,
        ;

        @Override
        public String toString() {
            return name().toLowerCase(Locale.ENGLISH);
        }
    }
    
    public static void init() {
        // Reads the counter without changing it, so report ids keep rising across repeated init
        // calls.
        sReportId.intValue();
        // Every report carries this version as oner_sdk_version, and the field stays empty until
        // init runs.
        sOnerSdkVersion = "3.12.8381-mt";
        sSignalingJoinRoomStartTime = 0L;
        sSignalingLeaveRoomStartTime = 0L;
        sSignalingGetRtcServiceStartTime = 0L;
        sWebSocketConnectStartTime = 0L;
        sCallJoinRoomApiTime = 0L;
        sSignalingHttpGetRTCServiceStartTime = 0L;
    }

    /**
     * Returns the lowercase 32-character hex MD5 of the string's bytes in the platform default
     * charset. It is used to give equal error descriptions the same hash.
     */
    private static String getMD5(String in) {
        // A null input short-circuits to NULL_STR_MD5_Value, so callers need no null check.
        if (in == null) { // 空指针异常
            return NULL_STR_MD5_Value;
        }
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(in.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masks the sign bit away. For example byte -1 becomes 255 and prints "ff" rather
                // than a negative hex string.
                int unsigned = b & 0xff;  //转换成无符号数
                String hexValue = Integer.toHexString(unsigned);
                // Pads single-digit values so each byte takes exactly two characters. For example
                // byte 10 gives hex "a", which is stored as "0a".
                if (unsigned < 16) {
                    sb.append('0');
                }
                sb.append(hexValue);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            OnerLogUtil.w(TAG, "getMD5 no such algorithm exception", e);
            return MD5_ALGORITHM_FAIL;
        }
    }

    /**
     * Builds the device and app header from the given ids, with fixed OS and channel strings and
     * the device API level. report does not use it; callers attach it where they need it.
     */
    public static JSONObject buildReportHeader(String deviceId,
                                               String appId,
                                               String appVersion) throws JSONException {
        JSONObject header = new JSONObject();

        header.put("aid", appId);
        header.put("os", "Android");
        header.put("device_id", deviceId);
        header.put("device_platform", "android");
        header.put("app_version", appVersion);
        header.put("channel", "local_test");
        header.put("sdk_int", Build.VERSION.SDK_INT);

        return header;
    }

    public static void setRoomId(String roomId) {
        sRoomId = roomId;
    }

    public static void setUserId(String userID) {
        sUserId = userID;
    }

    public static void setRtcAppId(String rtcAppId) {
        sRtcAppId = rtcAppId;
    }

    public static void setOnerProvider(String onerProvider) {
        sOnerProvider = onerProvider;
    }

    public static void setOnerAppId(String onerAppId) {
        sOnerAppId = onerAppId;
    }

    public static void setOnerRoomId(String onerRoomId) {
        sOnerRoomId = onerRoomId;
    }

    public static void setOnerUserId(String onerUserId) {
        sOnerUserId = onerUserId;
    }

    public static void setSignalingServer(String signalingServer) {
        sSignalingServer = signalingServer;
    }

    public static void setMediaServer(String mediaServer) {
        sMediaServer = mediaServer;
    }

    public static void setJoinRoomStartTime(long joinRoomStartTime) {
        sCallJoinRoomApiTime = joinRoomStartTime;
    }

    public static void setAppStatus(String appStatus) {
        sAppStats = appStatus;
    }

    public static void setOnerProviderSdkVersion(String onerProviderSdkVersion) {
        sOnerProviderSdkVersion = onerProviderSdkVersion;
    }

    public static String getMediaServer() {
        return sMediaServer;
    }

    public static void setRoomSID(String roomSID) {
        sRoomSid = roomSID;
    }

    /**
     * Skips the report silently when either argument is null, so a builder passed a null EVENT
     * sends nothing.
     */
    private static void report(EVENT event, JSONObject msg) {
        if (event != null && msg != null) {
            // toString already lowercases, so this second lowercase call leaves the key unchanged.
            String eventKey = event.toString().toLowerCase(Locale.ENGLISH);
            report(eventKey, msg);
        }
    }

    /**
     * Adds the common context fields to the caller's own JSON object, then logs and posts that
     * object. The caller's object is changed and should not be reused.
     */
    private static void report(String eventKey, JSONObject json) {
        if (eventKey == null || json == null) {
            return;
        }

        try {
            // The builders in this class use none of these common keys, so put adds fields here
            // and overwrites none of the caller's values.
            json.put("event_key", eventKey);
            json.put("room_id", sRoomId == null ? "" : sRoomId);
            json.put("user_id", sUserId == null ? "" : sUserId);
            json.put("rtc_app_id", sRtcAppId == null ? "" : sRtcAppId);
            json.put("oner_app_id", sOnerAppId == null ? "" : sOnerAppId);
            json.put("oner_room_id", sOnerRoomId == null ? "" : sOnerRoomId);
            json.put("oner_user_id", sOnerUserId == null ? "" : sOnerUserId);
            json.put("oner_provider", sOnerProvider == null ? "" : sOnerProvider);
            json.put("oner_session_id", getSessionId());
            // sRoomSid and sAppStats get no empty-string guard. org.json put with a null value
            // removes the key, so a null leaves the field out.
            json.put("oner_room_sid", sRoomSid);
            json.put("app_state", sAppStats);
            json.put("report_version", REPORT_VERSION);
            json.put("project_key", PROJECT_KEY);
            json.put("product_line", PRODUCT_LINE);
            // Each call, even one that fails to post, uses up the next id, so gaps in report_id
            // can come from JSON errors.
            json.put("report_id", sReportId.incrementAndGet());
            json.put("oner_sdk_version", sOnerSdkVersion);
            json.put("rtc_sdk_git_commit", "1015d02a596df9fae98fb4629e57a8e4334d4025");
            // Both "time" and "timestamp" get the wall-clock milliseconds read at that moment. The
            // two values can differ by a millisecond.
            json.put("time", System.currentTimeMillis());
            json.put("timestamp", System.currentTimeMillis());
            json.put("oner_provider_sdk_version", sOnerProviderSdkVersion == null ? "" : sOnerProviderSdkVersion);
        } catch (JSONException e) {
            OnerLogUtil.e(TAG, "unable to report statistics", e);
            return;
        }
        OnerLogUtil.i(TAG, String.format("Event:%s report:%s", eventKey, json));
        // Posting goes through the event dispatcher, so this class never sends anything itself.
        OnerEventDispatcher.post(new LogReportEvent(LOG_TYPE, json));
    }

    /**
     * Reports the result of switching the RTC provider, with a null description sent as an empty
     * message.
     */
    public static void onerUpdateRtcProviderReport(int errorCode, String description) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("error_code", errorCode);
            jsonObject.put("message", description == null ? "" : description);
            report(EVENT.ONER_UPDATE_RTC_PROVIDER, jsonObject);
        } catch (JSONException e) {
            OnerLogUtil.w(TAG, "build update rtc provider json error", e);
        }
    }

    /**
     * Records a call into the Oner API with its result code and the API name.
     */
    public static void sdkOnerAPICall(int errorCode, String description, String apiName) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("error_code", errorCode);
            jsonObject.put("message", description == null ? "" : description);
            jsonObject.put("sdk_api_name", apiName);
            report(EVENT.ONER_SDK_API_CALL, jsonObject);
        } catch (JSONException e) {
            OnerLogUtil.w(TAG, "build oner api call error", e);
        }
    }

    /**
     * Records an Oner API callback together with its result code.
     */
    public static void sdkOnerAPICallback(int errorCode, String description, String callbackName) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("error_code", errorCode);
            jsonObject.put("message", description == null ? "" : description);
            jsonObject.put("sdk_callback_name", callbackName);
            report(EVENT.ONER_SDK_API_CALLBACK, jsonObject);
        } catch (JSONException e) {
            OnerLogUtil.w(TAG, "build oner api callback error", e);
        }
    }

    /**
     * Records a call made into the underlying RTC SDK.
     */
    public static void sdkRtcAPICall(int errorCode, String description, String apiName) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("error_code", errorCode);
            jsonObject.put("message", description == null ? "" : description);
            jsonObject.put("sdk_api_name", apiName);
            report(EVENT.RTC_SDK_API_CALL, jsonObject);
        } catch (JSONException e) {
            OnerLogUtil.w(TAG, "build rtc api call json error", e);
        }
    }

    /**
     * Records an RTC SDK callback. Only onJoinChannelSuccess gets a real elapse value; every other
     * callback reports 0.
     */
    public static void sdkRtcAPICallback(int errorCode, String description, String callbackName) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("error_code", errorCode);
            jsonObject.put("message", description == null ? "" : description);
            jsonObject.put("sdk_callback_name", callbackName);
            if (callbackName.equals("onJoinChannelSuccess")) {
                // Elapse is the time since setJoinRoomStartTime, cast to int. For example a start
                // of 1000 and a current time of 1500 give 500.
                jsonObject.put("elapse", (int) (System.currentTimeMillis() - sCallJoinRoomApiTime));
            } else {
                jsonObject.put("elapse", 0);
            }
            report(EVENT.RTC_SDK_API_CALLBACK, jsonObject);
        } catch (JSONException e) {
            OnerLogUtil.w(TAG, "build rtc api callback json error", e);
        }
    }

    /**
     * Reports a transport event. Elapse is measured from setWebSocketConnectStartTime and stays a
     * long.
     */
    public static void onerTransportExt(int errorCode, String description, String transportEvent) {
        try {
            JSONObject transportExt = new JSONObject();
            transportExt.put("error_code", errorCode);
            transportExt.put("message", description == null ? "" : description);
            transportExt.put("transport_ext_event", transportEvent);
            transportExt.put("elapse", (System.currentTimeMillis() - sWebSocketConnectStartTime));
            report(EVENT.RTC_TRANSPORT_EXT, transportExt);
        } catch (JSONException e) {
            OnerLogUtil.w(TAG, "build oner transport ext json error", e);
        }
    }

    /**
     * Reports a config fetch under ONER_GET_CONFIG, with the status in "type" and the URL in
     * "host".
     */
    public static void configure(String status, String tips, String url, int elapse) {
        try {
            JSONObject json = new JSONObject();
            json.put("type", status);
            json.put("message", tips == null ? "" : tips);
            json.put("elapse", elapse);
            json.put("host", url);
            report(EVENT.ONER_GET_CONFIG, json);
        } catch (JSONException e) {
            OnerLogUtil.w(TAG, "build permission error", e);
        }
    }

    /**
     * Reports the first video frame from a remote user, using the elapse the caller measured.
     */
    public static void firstVideoFrame(int status, String remoteUserId, long elapse) {
        try {
            JSONObject json = new JSONObject();
            json.put("error_code", status);
            json.put("elapse", elapse);
            json.put("stream_user_id", remoteUserId);
            report(EVENT.ONER_FIRST_VIDEO_FRAME, json);
        } catch (JSONException e) {
            OnerLogUtil.w(TAG, "build rtc first video frame json error", e);
        }
    }

    /**
     * Reports the first audio frame from a remote user. It mirrors firstVideoFrame under its own
     * event key.
     */
    public static void firstAudioFrame(int status, String remoteUserId, long elapse) {
        try {
            JSONObject json = new JSONObject();
            json.put("error_code", status);
            json.put("elapse", elapse);
            json.put("stream_user_id", remoteUserId);
            report(EVENT.ONER_FIRST_AUDIO_FRAME, json);
        } catch (JSONException e) {
            OnerLogUtil.w(TAG, "build rtc first audio frame json error", e);
        }
    }

    /**
     * Reports a join attempt. The vid from setVid goes into "message" as a number, not as text.
     */
    public static void joinRoom(int status) {
        try {
            JSONObject json = new JSONObject();
            json.put("message", sVid);
            json.put("error_code", status);
            report(EVENT.ONER_JOIN_ROOM, json);
        } catch (JSONException e) {
            OnerLogUtil.w(TAG, "build rtc join room json error", e);
        }
    }

    /**
     * Reports a successful join with the caller's elapse, again with the vid in "message".
     */
    public static void joinRoomSuccess(int status, long elapse) {
        try {
            JSONObject json = new JSONObject();
            json.put("error_code", status);
            json.put("elapse", elapse);
            json.put("message", sVid);
            report(EVENT.ONER_JOIN_ROOM_SUCCESS, json);
        } catch (JSONException e) {
            OnerLogUtil.w(TAG, "build rtc join room success json error", e);
        }
    }

    /**
     * Reports a remote user joining, with the elapse the caller measured.
     */
    public static void userJoin(int status, String remoteUserId, int elapse) {
        try {
            JSONObject json = new JSONObject();
            json.put("error_code", status);
            json.put("remote_user_id", remoteUserId);
            json.put("elapse", elapse);
            report(EVENT.ONER_USER_JOIN, json);
        } catch (JSONException e) {
            OnerLogUtil.w(TAG, "build rtc user join json error", e);
        }
    }

    /**
     * Reports a remote user leaving, passing on the leave reason code unchanged.
     */
    public static void userLeave(int status, String remoteUserId, int reason) {
        try {
            JSONObject json = new JSONObject();
            json.put("error_code", status);
            json.put("remote_user_id", remoteUserId);
            json.put("reason", reason);
            report(EVENT.ONER_USER_LEAVE, json);
        } catch (JSONException e) {
            OnerLogUtil.w(TAG, "build rtc user leave json error", e);
        }
    }

    /**
     * Reports periodic statistics: session totals from stats, device load from deviceOtherInfo and
     * one JSON object per stream in streams_info.
     */
    public static void streamStatistics(int status, List<StreamInfo> streamInfoList, RtcStats stats, DeviceOtherInfo deviceOtherInfo) {
        try {
            JSONObject json = new JSONObject();
            json.put("error_code", status);
            json.put("duration", stats.totalDuration);
            json.put("txBytes", stats.txBytes);
            json.put("rxBytes", stats.rxBytes);
            json.put("txAudioKBitrate", stats.txAudioKBitRate);
            json.put("rxAudioKBitrate", stats.rxAudioKBitRate);
            json.put("txVideoKBitrate", stats.txVideoKBitRate);
            json.put("rxVideoKBitrate", stats.rxVideoKBitRate);
            json.put("memory", deviceOtherInfo.memory);
            // userCount comes from OnerStreamStasticsReport.userList, not from the size of
            // streamInfoList, so the two can differ.
            json.put("userCount", OnerStreamStasticsReport.userList.size());
            json.put("cpu_app_usage", deviceOtherInfo.cpuAppUsage);
            json.put("cpu_total_usage", deviceOtherInfo.cpuTotalUsage);
            json.put("total_volume", deviceOtherInfo.totalVolume);
            JSONArray array = new JSONArray();
            // An empty list still sends the report, with an empty streams_info array.
            for (StreamInfo streamInfo : streamInfoList) {
                JSONObject streamJson = new JSONObject();
                streamJson.put("stream_user_id", streamInfo.streamUserId);
                streamJson.put("audio_kbitrate", streamInfo.audioKBitrate);
                streamJson.put("audio_lost", streamInfo.audioLost);
                streamJson.put("audio_network_elapse", streamInfo.audioNetworkElapse);
                streamJson.put("audio_stall_count", streamInfo.audioStallCount);
                streamJson.put("audio_stall_duration", streamInfo.audioStallDuration);
                streamJson.put("height", streamInfo.height);
                streamJson.put("stats_interval", streamInfo.statsInterval);
                streamJson.put("video_frame", streamInfo.videoFrame);
                streamJson.put("video_kbitrate", streamInfo.videoKBitrate);
                streamJson.put("video_lost", streamInfo.videoLost);
                streamJson.put("video_network_elapse", streamInfo.videoNetworkElapse);
                streamJson.put("video_stall_count", streamInfo.videoStallCount);
                streamJson.put("video_stall_duration", streamInfo.videoStallDuration);
                streamJson.put("video_stall_count_200", streamInfo.videoStallCount200);
                streamJson.put("video_stall_duration_200", streamInfo.videoStallDuration200);
                streamJson.put("width", streamInfo.width);
                streamJson.put("direction", streamInfo.direction);
                streamJson.put("volume", streamInfo.volume);
                streamJson.put("video_targetKbitrate", streamInfo.targetKBitrate);
                streamJson.put("video_render_frame", streamInfo.rendererOutputFrameRate);
                array.put(streamJson);
            }
            json.put("streams_info", array);

            report(EVENT.ONER_STREAM_STATISTICS, json);
        } catch (JSONException e) {
            OnerLogUtil.w(TAG, "build rtc stream statistics json error", e);
        }
    }

    /**
     * Reports when the first remote video frame is rendered, as opposed to received.
     */
    public static void onerFirstRemoteVideoReport(String remoteUserId, long elapse) {
        try {
            JSONObject json = new JSONObject();
            json.put("remote_user_id", remoteUserId);
            json.put("elapse", elapse);
            report(EVENT.ONER_FIRST_REMOTE_VIDEO_RENDER, json);
        } catch (JSONException e) {
            OnerLogUtil.w(TAG, "build first remote video render json error", e);
        }
    }

    /**
     * Reports when the first remote audio is rendered. It mirrors onerFirstRemoteVideoReport.
     */
    public static void onerFirstRemoteAudioReport(String remoteUserId, long elapse) {
        try {
            JSONObject json = new JSONObject();
            json.put("remote_user_id", remoteUserId);
            json.put("elapse", elapse);
            report(EVENT.ONER_FIRST_REMOTE_AUDIO_RENDER, json);
        } catch (JSONException e) {
            OnerLogUtil.w(TAG, "build first remote audio render json error", e);
        }
    }

    public static void setVid(long vid) {
        sVid = vid;
    }

    public static void setSessionId(String sessionId) {
        sSessionId = sessionId;
    }

    /**
     * Returns the current session id, creating a random UUID and keeping it the first time the id
     * is empty. Later reports then share that id until setSessionId replaces it.
     */
    public static String getSessionId() {
        String session = sSessionId;
        // TextUtils.isEmpty covers both null and "", so setSessionId with either value makes the
        // next call generate a fresh UUID.
        if (TextUtils.isEmpty(session)) {
            session = UUID.randomUUID().toString();
            sSessionId = session;
        }
        return session;
    }

    public static void setWebSocketConnectStartTime(long webSocketConnectStartTime) {
        sWebSocketConnectStartTime = webSocketConnectStartTime;
    }

    /**
     * Reports a change in audio sample rate for a local or remote user. The field names are kept
     * as they are, including "orginSampleRate".
     */
    public static void reportAudioSampleRateChanged(int orginSampleRate, int sampleRate, int count, String uid, boolean isLocal) {
        try {
            JSONObject json = new JSONObject();
            json.put("orginSampleRate", orginSampleRate);
            json.put("sampleRate", sampleRate);
            json.put("count", count);
            json.put("uid", uid);
            json.put("isLocal", isLocal);
            report(EVENT.AUDIO_SAMPLE_RATE_CHANGED, json);
        } catch (JSONException e) {
            OnerLogUtil.w(TAG, "build reportAudioSampleRateChanged error", e);
        }
    }

    /**
     * The caller picks the event (for example PUBLISH_VIDEO_SUCCESS or PUBLISH_AUDIO_SUCCESS), and
     * only the elapse is added.
     */
    public static void publishMediaSuccess(EVENT event, long elapse) {
        try {
            JSONObject json = new JSONObject();
            json.put("elapse", elapse);
            report(event, json);
        } catch (JSONException e) {
            OnerLogUtil.w(TAG, "build publish media success json error", e);
        }
    }

    /**
     * Sends just the common fields under the given event, such as BEGIN_PUBLISH_AUDIO. A null
     * event sends nothing.
     */
    public static void beginPublishMedia(EVENT event) {
        report(event, new JSONObject());
    }

    /**
     * Reports a finished subscription to a remote user's stream under the given event, with the
     * elapse.
     */
    public static void subscribeMediaSuccess(EVENT event, String userId, long elapse) {
        try {
            JSONObject json = new JSONObject();
            json.put("stream_user_id", userId);
            json.put("elapse", elapse);
            report(event, json);
        } catch (JSONException e) {
            // The event name goes into the log text, so a failure shows which subscribe event
            // broke.
            OnerLogUtil.w(TAG, String.format("build %s json error", event), e);
        }
    }

    /**
     * Reports the start of a subscription to a remote user's stream under the given event.
     */
    public static void beginSubscribeMedia(EVENT event, String userId) {
        try {
            JSONObject json = new JSONObject();
            json.put("stream_user_id", userId);
            report(event, json);
        } catch (JSONException e) {
            OnerLogUtil.w(TAG, String.format("build %s json error", event), e);
        }
    }

    /**
     * Also uses ONER_GET_CONFIG, but with error_code and token in place of configure's type and
     * host fields. Receivers must tell the two shapes apart by their fields.
     */
    public static void requsetConfigFormDesicion(int error_code, String message,String token ,int elapse) {
        try {
            JSONObject json = new JSONObject();
            json.put("error_code", error_code);
            json.put("message", message == null ? "" : message);
            json.put("token", token);
            json.put("elapse", elapse);
            report(EVENT.ONER_GET_CONFIG, json);
        } catch (JSONException e) {
            OnerLogUtil.w(TAG, "build configure json error", e);
        }
    }

    public static void onerLivetranscodingTimeout(String url, int timeout) {
        try {
            JSONObject json = new JSONObject();
            // Packs both values into one message string. For example timeout 5000 and url "abc"
            // give "timeout:5000, url:abc".
            json.put("message", String.format("timeout:%d, url:%s", timeout, url));
            report(EVENT.ONER_LIVETRANSCODING_TIMEOUT, json);
        } catch (JSONException e) {
            OnerLogUtil.w(TAG, "build ONER_LIVETRANSCODING_TIMEOUT json error", e);
        }
    }

    /**
     * Reports one step of a flow under its own event key, e.g. "join_subEngine" with its state and
     * the error message, if any.
     */
    public static void reportState(String eventKey, String state, String message) {
        try {
            JSONObject json = new JSONObject();
            json.put("state", state);
            json.put("message", message == null ? "" : message);
            // Uses the caller's free-form key instead of an EVENT, so the key is sent exactly as
            // given with no lowercasing.
            report(eventKey, json);
        } catch (JSONException e) {
            OnerLogUtil.w(TAG, "build state json error", e);
        }
    }

    /**
     * Reports an error. The MD5 of the description groups identical errors even when the message
     * text is long.
     */
    public static void error(int code, String description) {
        try {
            JSONObject json = new JSONObject();
            json.put("error_code", code);
            json.put("error_hashcode", getMD5(description));
            // Wraps the text in braces: "timeout" becomes "{description:timeout}", and a null
            // description gives " {description:}" with a leading space.
            json.put("message", description == null ? " {description:}": "{description:" + description + "}");
            report(EVENT.ONER_ERROR, json);
        } catch (JSONException e) {
            OnerLogUtil.w(TAG, "build error json", e);
        }
    }
}
