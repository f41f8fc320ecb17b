/*
 * Builds JSON telemetry events for the anchor side of a link-mic session (invites, replies,
 * finishing, channel join and RTC callbacks) and sends each one through sendEvent to
 * MonitorReporter under a single status key. Each request method stores a start timestamp in a
 * static field after it sends its event. The matching succeed or failed method then reports "cost"
 * as the milliseconds since that timestamp. Most failure events are sent with type 1 and the rest
 * with type 0. Several failures are also passed to ReportSender.sendFailure, and the first remote
 * frame updates shared AnchorSession state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class LinkMicReporter extends BaseReporter {
    public static final LinkMicReporter INSTANCE = new LinkMicReporter();
    /**
     * All four timestamps start at class-load time, so a succeed or failed call with no earlier
     * request measures its cost from when the class was loaded. They are plain static fields with
     * no synchronization.
     */
    public static long inviteStartTime = System.currentTimeMillis();
    public static long replyRequestTime = System.currentTimeMillis();
    public static long finishRequestTime = System.currentTimeMillis();
    public static long joinChannelStartTime = System.currentTimeMillis();

    public static final void reportInviteMessage(ExtendedMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        JSONObject data = new JSONObject();
        // Putting channel_id here makes sendEvent attach a report_id when the value is positive.
        // vendor and guest_user_id fall back to null and 0 when the message has no joinParams.
        MonitorJsonUtils.putLong(data, "channel_id", message.channelId);
        LinkmicJoinParams linkmicJoinParams= message.joinParams;
        MonitorJsonUtils.putString(data, "vendor", linkmicJoinParams != null ? String.valueOf(linkmicJoinParams.vendor) : null);
        LinkmicJoinParams linkmicJoinParams2 = message.joinParams;
        MonitorJsonUtils.putLong(data, "guest_user_id", linkmicJoinParams2 != null ? linkmicJoinParams2.userId : 0L);
        String snakeCaseString = GsonProvider.getSnakeCaseGson().toJson(message);
        MonitorJsonUtils.putString(data, "message", snakeCaseString);
        sendEventWithDefaultType(INSTANCE, "invite_message", data, 0, 4, null);
    }

    public static final void reportInviteFailed(Throwable throwable) {
        JSONObject data = new JSONObject();
        INSTANCE.addThrowableParams(data,throwable);
        // Cost is measured from the last reportInviteRequest. For example, a request at t=5000 ms
        // and a failure at t=7500 ms gives a cost of 2500.
        MonitorJsonUtils.putLong(data, "cost", System.currentTimeMillis() -inviteStartTime);
        INSTANCE.sendEvent("invite_failed", data, 1);
    }

    public static final void reportInviteSucceed(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        JSONObject data = new JSONObject();
        MonitorJsonUtils.putString(data, "response", response);
        MonitorJsonUtils.putLong(data, "cost", System.currentTimeMillis() -inviteStartTime);
        sendEventWithDefaultType(INSTANCE, "invite_succeed", data, 0, 4, null);
    }

    public static final void reportInviteRequest(long invitedChannelId) {
        JSONObject data = new JSONObject();
        MonitorJsonUtils.putLong(data, "invite_room_id", invitedChannelId);
        sendEventWithDefaultType(INSTANCE, "invite_request", data, 0, 4, null);
        // The timestamp is taken after the request event is sent, so the time spent sending is not
        // counted in the later cost.
        inviteStartTime = System.currentTimeMillis();
    }

    public static final void reportInviteTimeout(int timeOut) {
        JSONObject data = new JSONObject();
        // The int timeout is widened to a long, so it is stored as a number.
        MonitorJsonUtils.putLong(data, "time_out", timeOut);
        sendEventWithDefaultType(INSTANCE, "invite_timeout", data, 0, 4, null);
    }

    public static final void reportReplyViewShow(int countDownTime) {
        JSONObject data = new JSONObject();
        // Stored as a string, while time_out in reportInviteTimeout is stored as a number.
        MonitorJsonUtils.putString(data, "count_down_time", String.valueOf(countDownTime));
        sendEventWithDefaultType(INSTANCE, "reply_view_show", data, 0, 4, null);
    }

    public static final void reportReplyMessage(LinkMessage linkMicMessage) {
        Intrinsics.checkNotNullParameter(linkMicMessage, "linkMicMessage");
        JSONObject data = new JSONObject();
        // reply_status is a number here, but reportReplyRequest and reportReplyClick store it as a
        // string.
        MonitorJsonUtils.putLong(data, "reply_status", linkMicMessage.replyStatus);
        INSTANCE.addLinkMessageParams(data,linkMicMessage);
        String message =
                GsonProvider.getSnakeCaseGson().toJson(linkMicMessage);
        MonitorJsonUtils.putString(data, "message", message);
        sendEventWithDefaultType(INSTANCE, "reply_message", data, 0, 4, null);
    }

    public static final void reportReplyStatus(int replyStatus) {
        // Delegates with no extras, so it sends a reply_request event and restarts the reply timer
        // exactly as reportReplyRequest does.
        reportReplyRequest(replyStatus, null);
    }

    public static final void reportReplyRequest(int status, Map<String, ? extends Object> map) {
        JSONObject data = new JSONObject();
        MonitorJsonUtils.putString(data, "reply_status", String.valueOf(status));
        if (map != null) {
            // Each map entry goes through putExtra after reply_status has been written.
            for (Map.Entry<String, ? extends Object> entry : map.entrySet()) {
                INSTANCE.putExtra(data,entry.getKey(), entry.getValue());
            }
        }
        sendEventWithDefaultType(INSTANCE, "reply_request", data, 0, 4, null);
        replyRequestTime = System.currentTimeMillis();
    }

    /**
     * Helper for default arguments: when bit 4 of mask is set, the type passed in is replaced by
     * 0. Every call in this class passes type 0 and mask 4, so those events go out with type 0.
     * Failures that need type 1 call sendEvent directly. marker is never read.
     */
    public static void sendEventWithDefaultType(LinkMicReporter reporter, String eventName, JSONObject data, int type, int mask, Object marker) {
        if ((mask & 4) != 0) {
            type = 0;
        }
        reporter.sendEvent(eventName, data, type);
    }

    public static final void reportReplySucceed(int answer, String response, Map<String, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(response, "response");
        JSONObject data = new JSONObject();
        MonitorJsonUtils.putString(data, "answer", String.valueOf(answer));
        // Cost is measured from the timestamp that reportReplyRequest last stored.
        MonitorJsonUtils.putLong(data, "cost", System.currentTimeMillis() -replyRequestTime);
        MonitorJsonUtils.putString(data, "response", response);
        if (map != null) {
            for (Map.Entry<String, ? extends Object> entry : map.entrySet()) {
                INSTANCE.putExtra(data,entry.getKey(), entry.getValue());
            }
        }
        sendEventWithDefaultType(INSTANCE, "reply_succeed", data, 0, 4, null);
    }

    public static final void reportReplyFailed(int answer, Throwable throwable, Map<String, ? extends Object> map) {
        JSONObject data = new JSONObject();
        // The error_code constant is written first, then the throwable params and map extras, and
        // answer and cost are written last.
        MonitorJsonUtils.putLong(data, "error_code", 101);
        INSTANCE.addThrowableParams(data,throwable);
        if (map != null) {
            for (Map.Entry<String, ? extends Object> entry : map.entrySet()) {
                INSTANCE.putExtra(data,entry.getKey(), entry.getValue());
            }
        }
        MonitorJsonUtils.putString(data, "answer", String.valueOf(answer));
        MonitorJsonUtils.putLong(data, "cost", System.currentTimeMillis()-replyRequestTime);
        INSTANCE.sendEvent("reply_failed", data, 1);
        if (answer == 1) {
            // Only answer 1 is also forwarded to ReportSender. By this point sendEvent has already
            // written the common params and event_id into data, so the copy carries them too.
            ReportSender.sendFailure(MessageJsonUtils.copy(data));
        }
    }

    public static final void reportReplyClick(int replyStatus) {
        JSONObject data = new JSONObject();
        MonitorJsonUtils.putString(data, "reply_status", String.valueOf(replyStatus));
        sendEventWithDefaultType(INSTANCE, "reply_click", data, 0, 4, null);
    }

    public static final void reportCancelMessage(LinkMessage linkMicMessage) {
        Intrinsics.checkNotNullParameter(linkMicMessage, "linkMicMessage");
        JSONObject data = new JSONObject();
        INSTANCE.addLinkMessageParams(data,linkMicMessage);
        String message = GsonProvider.getSnakeCaseGson().toJson(linkMicMessage);
        MonitorJsonUtils.putString(data, "message", message);
        sendEventWithDefaultType(INSTANCE, "cancel_message", data, 0, 4, null);
    }

    public static final void reportFinishClick() {
        JSONObject data = new JSONObject();
        sendEventWithDefaultType(INSTANCE, "finish_click", data, 0, 4, null);
    }

    public static final void reportFinishMessage(LinkMessage linkMicMessage) {
        Intrinsics.checkNotNullParameter(linkMicMessage, "linkMicMessage");
        JSONObject data = new JSONObject();
        INSTANCE.addLinkMessageParams(data,linkMicMessage);
        String message = GsonProvider.getSnakeCaseGson().toJson(linkMicMessage);
        MonitorJsonUtils.putString(data, "message", message);
        sendEventWithDefaultType(INSTANCE, "finish_message", data, 0, 4, null);
    }

    public static final void reportFinishFailed(int finishCode, Throwable throwable) {
        JSONObject data = new JSONObject();
        MonitorJsonUtils.putString(data, "finish_code", String.valueOf(finishCode));
        INSTANCE.addThrowableParams(data,throwable);
        // Cost is measured from the last reportFinishRequest, and the event is sent with type 1.
        MonitorJsonUtils.putLong(data, "cost", System.currentTimeMillis()-finishRequestTime);
        INSTANCE.sendEvent("finish_failed", data, 1);
    }

    public static final void reportFinishSucceed(int finishCode) {
        JSONObject data = new JSONObject();
        MonitorJsonUtils.putString(data, "finish_code", String.valueOf(finishCode));
        MonitorJsonUtils.putLong(data, "cost", System.currentTimeMillis()-finishRequestTime);
        sendEventWithDefaultType(INSTANCE, "finish_succeed", data, 0, 4, null);
    }

    public static final void reportFinishRequest(int finishCode) {
        JSONObject data = new JSONObject();
        MonitorJsonUtils.putString(data, "finish_code", String.valueOf(finishCode));
        sendEventWithDefaultType(INSTANCE, "finish_request", data, 0, 4, null);
        // A copy of data, which already holds the fields sendEvent added, is also reported under a
        // separate finish status key with status 0. This happens before the finish timer is
        // restarted.
        MonitorReporter.monitorStatus("ttlive_client_linkmic_anchor_finish", 0, MessageJsonUtils.copy(data));
        finishRequestTime = System.currentTimeMillis();
    }

    public static final void reportJoinChannelFailed(Throwable throwable) {
        JSONObject data = new JSONObject();
        MonitorJsonUtils.putLong(data, "error_code", 102);
        INSTANCE.addThrowableParams(data,throwable);
        // Cost is measured from reportJoinChannelRequest. The copied data, including the fields
        // sendEvent added, also goes to ReportSender.
        MonitorJsonUtils.putLong(data, "cost", System.currentTimeMillis()-joinChannelStartTime);
        INSTANCE.sendEvent("join_channel_failed", data, 1);
        ReportSender.sendFailure(MessageJsonUtils.copy(data));
    }

    public static final void reportJoinChannelSucceed() {
        JSONObject data = new JSONObject();
        MonitorJsonUtils.putLong(data, "cost", System.currentTimeMillis()-joinChannelStartTime);
        sendEventWithDefaultType(INSTANCE, "join_channel_succeed", data, 0, 4, null);
    }

    public static final void reportJoinChannelRequest() {
        JSONObject data = new JSONObject();
        sendEventWithDefaultType(INSTANCE, "join_channel_request", data, 0, 4, null);
        joinChannelStartTime = System.currentTimeMillis();
    }

    public static final void reportRtcError(int code, String rtcErrorMsg) {
        Intrinsics.checkNotNullParameter(rtcErrorMsg, "rtcErrorMsg");
        JSONObject data = new JSONObject();
        MonitorJsonUtils.putLong(data, "error_code", 104);
        // The integer code is stored under "error_msg" and the text under "error_detail".
        MonitorJsonUtils.putLong(data, "error_msg", code);
        MonitorJsonUtils.putString(data, "error_detail", rtcErrorMsg);
        INSTANCE.sendEvent("rtc_error", data, 1);
        ReportSender.sendFailure(MessageJsonUtils.copy(data));
    }

    public static final void reportRtcJoinChannelFailed(int code, String rtcErrorMsg) {
        Intrinsics.checkNotNullParameter(rtcErrorMsg, "rtcErrorMsg");
        JSONObject data = new JSONObject();
        MonitorJsonUtils.putLong(data, "error_code", 104);
        MonitorJsonUtils.putLong(data, "error_msg", code);
        MonitorJsonUtils.putString(data, "error_detail", rtcErrorMsg);
        // Unlike reportRtcError, this event goes out with type 0, yet it is still forwarded to
        // ReportSender.sendFailure.
        sendEventWithDefaultType(INSTANCE, "rtc_join_channel_failed", data, 0, 4, null);
        ReportSender.sendFailure(MessageJsonUtils.copy(data));
    }

    public static final void reportRtcJoinChannelStart() {
        JSONObject data = new JSONObject();
        sendEventWithDefaultType(INSTANCE, "rtc_join_channel_start", data, 0, 4, null);
    }

    public static final void reportRtcJoinChannelSucceed(long cost) {
        JSONObject data = new JSONObject();
        // The cost is supplied by the caller rather than read from one of the timestamp fields.
        MonitorJsonUtils.putLong(data, "cost", cost);
        sendEventWithDefaultType(INSTANCE, "rtc_join_channel_succeed", data, 0, 4, null);
    }

    public static final void reportRtcTimeOut(long timeOout) {
        JSONObject data = new JSONObject();
        MonitorJsonUtils.putLong(data, "error_code", 103);
        MonitorJsonUtils.putLong(data, "error_msg", 0L);
        // For example, timeOout 3000 produces error_detail "timeout:3000" with error_msg 0.
        MonitorJsonUtils.putString(data, "error_detail", "timeout:" +timeOout);
        sendEventWithDefaultType(INSTANCE, "rtc_time_out", data, 0, 4, null);
        ReportSender.sendFailure(MessageJsonUtils.copy(data));
    }

    public static final void reportRtcFirstRemoteFrame() {
        long time;
        AnchorSession session = AnchorSession.getInstance();
        // Duration is the time since session.remoteVideoStartTime. If that value is 0 or below,
        // the duration is reported as 1. For example, a start at t=10000 and this call at t=10850
        // gives 850.
        if (session.remoteVideoStartTime > 0) {
            time = System.currentTimeMillis() - session.remoteVideoStartTime;
        } else {
            time = 1;
        }
        // Cleared so that a second frame callback without a fresh start time reports 1 instead of
        // an ever-growing duration.
        session.remoteVideoStartTime = 0;
        JSONObject data = new JSONObject();
        MonitorJsonUtils.putLong(data, "duration", time);
        // first_joined is "1" only until the first call on the session. The flag is set at the end
        // of this method, so later calls report "0".
        MonitorJsonUtils.putString(data, "first_joined", String.valueOf(!session.hasJoinedBefore ?1 :0));
        sendEventWithDefaultType(INSTANCE, "rtc_first_remote_video", data, 0, 4, null);
        // The same data, now carrying sendEvent's fields, is sent both as a duration metric and to
        // ReportSender, each through its own MessageJsonUtils.copy.
        MonitorReporter.monitorDuration(
                "ttlive_client_linkmic_anchor_frist_frame",
                0,
                time,
                MessageJsonUtils.copy(data));
        ReportSender.sendFirstFrame(MessageJsonUtils.copy(data));
        if (!session.hasJoinedBefore) {session.hasJoinedBefore = true;}
    }

    public static final void reportRtcPushStream() {
        JSONObject data = new JSONObject();
        sendEventWithDefaultType(INSTANCE, "rtc_push_stream", data, 0, 4, null);
    }

    public static final void reportRtcOffline() {
        JSONObject data = new JSONObject();
        sendEventWithDefaultType(INSTANCE, "rtc_offline", data, 0, 4, null);
    }

    public static final void reportRtcStop() {
        JSONObject data = new JSONObject();
        sendEventWithDefaultType(INSTANCE, "rtc_stop", data, 0, 4, null);
    }

    public static final void reportReplySucceedWithChannel(long channelId, int status, String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // channelId is autoboxed into a raw HashMap and passed as an extra. The cost therefore
        // comes from the reply timer that reportReplySucceed reads.
        Map map = new HashMap();
        map.put("channel_id", channelId);
        reportReplySucceed(status, response, map);
    }

    /**
     * Modifies the caller's data in place by adding the common params and event_id. optLong
     * returns 0 when channel_id is absent, so only events with a positive channel_id get the
     * session's current reportId as a string. The counter is then incremented, so each such event
     * gets the next id. Finally the data is posted under the monitor key with the given type.
     */
    public final void sendEvent(String event, JSONObject data, int type) {
        addCommonParams(data);
        MonitorJsonUtils.putString(data, "event_id", event);
        if (data.optLong("channel_id") > 0L) {
            MonitorJsonUtils.putString(data, "report_id", String.valueOf(AnchorSession.getInstance().reportId));
            AnchorSession.getInstance().reportId++;
        }
        MonitorReporter.monitorStatus("ttlive_client_anchor_link_mic_monitor", type, data);
    }
}
