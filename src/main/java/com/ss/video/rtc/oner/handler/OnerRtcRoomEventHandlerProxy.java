/*
 * Relays real-time room events from the caller's thread to a weakly held listener. Each public
 * callback posts its arguments to a worker through OnerThreadpool.postToWorker and returns at
 * once. On the worker, the matching private dispatch method resolves the listener from mHandler
 * and silently drops the event if there is none. For most event types it then sends a one-line
 * summary to OnerReport.sdkOnerAPICallback before forwarding the untouched arguments. The only
 * shared state is mHandler, which setOnerRtcRoomEventHandler writes; until that call, every event
 * is discarded.
 */
package com.ss.video.rtc.oner.handler;

import com.ss.video.rtc.oner.report.OnerReport;
import com.ss.video.rtc.oner.stats.RemoteAudioStats;
import com.ss.video.rtc.oner.stats.RemoteVideoStats;
import com.ss.video.rtc.oner.stats.RtcStats;
import com.ss.video.rtc.oner.utils.OnerThreadpool;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class OnerRtcRoomEventHandlerProxy extends OnerRtcRoomEventHandler {

    /**
     * Null until the setter runs; the weak reference does not keep the listener alive, so once it
     * is collected get() returns null and events stop arriving without any error.
     */
    private WeakReference<OnerRtcRoomEventHandler> mHandler;

    /**
     * Forwards without reporting, like the stats, network quality and remote audio stats
     * dispatchers; only the reporting dispatchers produce a report line.
     */
    private void dispatchRemoteAudioStateChanged(String channel, String user, int state, int reason, int elapsed) {
        // Reading into a local both covers the not-yet-set and collected cases in one check and
        // holds a strong reference, so the listener cannot be collected between the check and the
        // call.
        OnerRtcRoomEventHandler handler = mHandler == null ? null : mHandler.get();
        if (handler == null) {
            return;
        }

        handler.onRemoteAudioStateChanged(channel, user, state, reason, elapsed);
    }

    /**
     * Stats objects are passed through as the same reference the callback received, now used on
     * the worker thread.
     */
    private void dispatchRemoteAudioStats(String channel, RemoteAudioStats stats) {
        OnerRtcRoomEventHandler handler = mHandler == null ? null : mHandler.get();
        if (handler == null) {
            return;
        }

        handler.onRemoteAudioStats(channel, stats);
    }

    private void dispatchRemoteVideoStateChanged(String channel, String user, int state, int reason, int elapsed) {
        OnerRtcRoomEventHandler handler = mHandler == null ? null : mHandler.get();
        if (handler == null) {
            return;
        }
        // Reporting comes before forwarding, so the report is sent even if the listener's callback
        // throws; with arguments ("r1", "7", 2, 1, 350) the summary reads "channel:r1, uid:7,
        // state:2, reason:1, elapsed:350".
        OnerReport.sdkOnerAPICallback(0, String.format(Locale.getDefault(), "channel:%s, uid:%s, state:%d, reason:%d, elapsed:%d", channel, user, state, reason, elapsed), "onRemoteVideoStateChanged");

        handler.onRemoteVideoStateChanged(channel, user, state, reason, elapsed);
    }

    private void dispatchRemoteVideoStats(String channel, RemoteVideoStats stats) {
        OnerRtcRoomEventHandler handler = mHandler == null ? null : mHandler.get();
        if (handler == null) {
            return;
        }

        handler.onRemoteVideoStats(channel, stats);
    }

    /**
     * Takes channelId, while the public onRtcStats calls its argument channel; both name the same
     * value.
     */
    private void dispatchRtcStats(String channelId, RtcStats stats) {
        OnerRtcRoomEventHandler handler = mHandler == null ? null : mHandler.get();
        if (handler == null) {
            return;
        }

        handler.onRtcStats(channelId, stats);
    }

    /**
     * Uses the same null-handler guard, then report, then forward sequence as the other reporting
     * dispatchers; only the format string and label differ.
     */
    private void dispatchUserJoined(String channelId, String uid, int elapsed) {
        OnerRtcRoomEventHandler handler = mHandler == null ? null : mHandler.get();
        if (handler == null) {
            return;
        }

        // Locale.getDefault() makes %d follow the device locale's digit formatting; with ("room1",
        // "42", 120) the text is "channel:room1, uid:42, elapsed:120", labelled "onUserJoined".
        OnerReport.sdkOnerAPICallback(0, String.format(Locale.getDefault(), "channel:%s, uid:%s, elapsed:%d", channelId, uid, elapsed), "onUserJoined");

        handler.onUserJoined(channelId, uid, elapsed);
    }

    private void dispatchUserMuteAudio(String channelId, String uid, boolean mute) {
        OnerRtcRoomEventHandler handler = mHandler == null ? null : mHandler.get();
        if (handler == null) {
            return;
        }

        // %b prints the flag as true or false, so a mute of true yields "channel:room1, uid:42,
        // muted:true".
        OnerReport.sdkOnerAPICallback(0, String.format(Locale.getDefault(), "channel:%s, uid:%s, muted:%b", channelId, uid, mute), "onUserMuteAudio");

        handler.onUserMuteAudio(channelId, uid, mute);
    }

    private void dispatchUserMuteVideo(String channelId, String uid, boolean mute) {
        OnerRtcRoomEventHandler handler = mHandler == null ? null : mHandler.get();
        if (handler == null) {
            return;
        }
        // Same format as the audio mute report; only the label "onUserMuteVideo" tells the two
        // apart.
        OnerReport.sdkOnerAPICallback(0, String.format(Locale.getDefault(), "channel:%s, uid:%s, muted:%b", channelId, uid, mute), "onUserMuteVideo");

        handler.onUserMuteVideo(channelId, uid, mute);
    }

    private void dispatchUserOffline(String channelId, String uid, int reason) {
        OnerRtcRoomEventHandler handler = mHandler == null ? null : mHandler.get();
        if (handler == null) {
            return;
        }
        // The reason code is reported as a bare integer; its meaning is defined by the event
        // source, not here.
        OnerReport.sdkOnerAPICallback(0, String.format(Locale.getDefault(), "channel:%s, uid:%s, reason:%d", channelId, uid, reason), "onUserOffline");

        handler.onUserOffline(channelId, uid, reason);
    }

    private void dispatchVideoSizeChanged(String channelId, String uid, int width, int height, int rotation) {
        OnerRtcRoomEventHandler handler = mHandler == null ? null : mHandler.get();
        if (handler == null) {
            return;
        }
        // All three dimensions go into the report, e.g. (640, 360, 90) gives "width:640,
        // height:360, rotation:90".
        OnerReport.sdkOnerAPICallback(0, String.format(Locale.getDefault(), "channel:%s, uid:%s, width:%d, height:%d, rotation:%d", channelId, uid, width, height, rotation), "onVideoSizeChanged");

        handler.onVideoSizeChanged(channelId, uid, width, height, rotation);
    }

    private void dispatchChannelError(String channelId, int errorCode) {
        OnerRtcRoomEventHandler handler = mHandler == null ? null : mHandler.get();
        if (handler == null) {
            return;
        }
        // The report carries only the channel and the numeric error code, prefixed "err:".
        OnerReport.sdkOnerAPICallback(0, String.format(Locale.getDefault(), "channel:%s, err:%d", channelId, errorCode), "onChannelError");

        handler.onChannelError(channelId, errorCode);
    }

    private void dispatchChannelWarning(String channelId, int warningCode) {
        OnerRtcRoomEventHandler handler = mHandler == null ? null : mHandler.get();
        if (handler == null) {
            return;
        }
        // Mirrors the error report, with the prefix "warn:" instead of "err:".
        OnerReport.sdkOnerAPICallback(0, String.format(Locale.getDefault(), "channel:%s, warn:%d", channelId, warningCode), "onChannelWarning");

        handler.onChannelWarning(channelId, warningCode);
    }

    private void dispatchClientRoleChanged(String channelId, int oldRole, int newRole) {
        OnerRtcRoomEventHandler handler = mHandler == null ? null : mHandler.get();
        if (handler == null) {
            return;
        }
        // Both roles are logged, so the report records the transition and not just the new role.
        OnerReport.sdkOnerAPICallback(0, String.format(Locale.getDefault(), "channel:%s, old:%d, new:%d", channelId, oldRole, newRole), "onClientRoleChanged");

        handler.onClientRoleChanged(channelId, oldRole, newRole);
    }

    private void dispatchConnectionLost(String channelId) {
        OnerRtcRoomEventHandler handler = mHandler == null ? null : mHandler.get();
        if (handler == null) {
            return;
        }
        // Only the channel is known for this event, so the summary has a single field.
        OnerReport.sdkOnerAPICallback(0, String.format(Locale.getDefault(), "channel:%s", channelId), "onConnectionLost");

        handler.onConnectionLost(channelId);
    }

    private void dispatchConnectionStateChanged(String channelId, int state, int reason) {
        OnerRtcRoomEventHandler handler = mHandler == null ? null : mHandler.get();
        if (handler == null) {
            return;
        }
        // Reports state and reason together so each transition can be matched to its cause.
        OnerReport.sdkOnerAPICallback(0, String.format(Locale.getDefault(), "channel:%s, state:%d, reason:%d", channelId, state, reason), "onConnectionStateChanged");

        handler.onConnectionStateChanged(channelId, state, reason);
    }

    private void dispatchFirstRemoteAudioDecoded(String channelId, String uid, int elapsed) {
        OnerRtcRoomEventHandler handler = mHandler == null ? null : mHandler.get();
        if (handler == null) {
            return;
        }
        // Shares its format string with the other first-audio, join and rejoin reports; the label
        // names the event.
        OnerReport.sdkOnerAPICallback(0, String.format(Locale.getDefault(), "channel:%s, uid:%s, elapsed:%d", channelId, uid, elapsed), "onFirstRemoteAudioDecoded");

        handler.onFirstRemoteAudioDecoded(channelId, uid, elapsed);
    }

    private void dispatchFirstRemoteAudioFrame(String channelId, String uid, int elapsed) {
        OnerRtcRoomEventHandler handler = mHandler == null ? null : mHandler.get();
        if (handler == null) {
            return;
        }
        OnerReport.sdkOnerAPICallback(0, String.format(Locale.getDefault(), "channel:%s, uid:%s, elapsed:%d", channelId, uid, elapsed), "onFirstRemoteAudioFrame");

        handler.onFirstRemoteAudioFrame(channelId, uid, elapsed);
    }

    private void dispatchFirstRemoteVideoDecoded(String channelId, String uid, int elapsed) {
        OnerRtcRoomEventHandler handler = mHandler == null ? null : mHandler.get();
        if (handler == null) {
            return;
        }
        // The report label is "onFirstRemoteVideoFrameDecoded", not the forwarded method's name,
        // so report searches for this event must use that label.
        OnerReport.sdkOnerAPICallback(0, String.format(Locale.getDefault(), "channel:%s, uid:%s, elapsed:%d", channelId, uid, elapsed), "onFirstRemoteVideoFrameDecoded");

        handler.onFirstRemoteVideoDecoded(channelId, uid, elapsed);
    }

    private void dispatchFirstRemoteVideoFrame(String channelId, String uid, int width, int height, int elapsed) {
        OnerRtcRoomEventHandler handler = mHandler == null ? null : mHandler.get();
        if (handler == null) {
            return;
        }
        // Unlike the decoded variant, this report includes the frame width and height before the
        // elapsed value.
        OnerReport.sdkOnerAPICallback(0, String.format(Locale.getDefault(), "channel:%s, uid:%s, width:%d, height:%d, elapsed:%d", channelId, uid, width, height, elapsed), "onFirstRemoteVideoFrame");

        handler.onFirstRemoteVideoFrame(channelId, uid, width, height, elapsed);
    }

    private void dispatchJoinChannelSuccess(String channelId, String uid, int elapsed) {
        OnerRtcRoomEventHandler handler = mHandler == null ? null : mHandler.get();
        if (handler == null) {
            return;
        }

        // Reported before forwarding, so the join appears in the report stream even if the
        // listener is gone by the time later events arrive.
        OnerReport.sdkOnerAPICallback(0, String.format(Locale.getDefault(), "channel:%s, uid:%s, elapsed:%d", channelId, uid, elapsed), "onJoinChannelSuccess");

        handler.onJoinChannelSuccess(channelId, uid, elapsed);
    }

    private void dispatchLeaveChannel(String channelId, RtcStats stats) {
        OnerRtcRoomEventHandler handler = mHandler == null ? null : mHandler.get();
        if (handler == null) {
            return;
        }
        // The report holds only the channel; the leave-time stats are forwarded to the listener
        // but not summarised.
        OnerReport.sdkOnerAPICallback(0, String.format(Locale.getDefault(), "channel:%s", channelId), "onLeaveChannel");

        handler.onLeaveChannel(channelId, stats);
    }

    /**
     * Not reported, like the stats dispatchers; this event only reaches the listener.
     */
    private void dispatchNetworkQuality(String channelId, String uid, int txQuality, int rxQuality) {
        OnerRtcRoomEventHandler handler = mHandler == null ? null : mHandler.get();
        if (handler == null) {
            return;
        }

        handler.onNetworkQuality(channelId, uid, txQuality, rxQuality);
    }

    private void dispatchRejoinChannelSuccess(String channelId, String uid, int elapsed) {
        OnerRtcRoomEventHandler handler = mHandler == null ? null : mHandler.get();
        if (handler == null) {
            return;
        }
        // Same format as the first join; the label "onRejoinChannelSuccess" distinguishes a
        // reconnect.
        OnerReport.sdkOnerAPICallback(0, String.format(Locale.getDefault(), "channel:%s, uid:%s, elapsed:%d", channelId, uid, elapsed), "onRejoinChannelSuccess");

        handler.onRejoinChannelSuccess(channelId, uid, elapsed);
    }

    @Override
    public void onChannelError(String channel, int err) {
        // Posting hands the work to a worker, so the event source's thread never runs listener
        // code or reporting; the lambda captures the arguments, which the dispatch method reads
        // later.
        OnerThreadpool.postToWorker(() -> {
            dispatchChannelError(channel, err);
        });
    }

    @Override
    public void onChannelWarning(String channel, int warn) {
        OnerThreadpool.postToWorker(() -> {
            dispatchChannelWarning(channel, warn);
        });
    }

    @Override
    public void onClientRoleChanged(String channel, int oldRole, int newRole) {
        OnerThreadpool.postToWorker(() -> {
            dispatchClientRoleChanged(channel, oldRole, newRole);
        });
    }

    /**
     * The parameter is named room here but is passed on as the channel id.
     */
    @Override
    public void onConnectionLost(String room) {
        OnerThreadpool.postToWorker(() -> {
            dispatchConnectionLost(room);
        });

    }

    /**
     * Lookup of the listener happens only when the worker runs the task, not at post time.
     */
    @Override
    public void onConnectionStateChanged(String channel, int state, int reason) {
        OnerThreadpool.postToWorker(() -> {
            dispatchConnectionStateChanged(channel, state, reason);
        });

    }

    /**
     * Every public callback follows this post-then-dispatch shape, so adding an event means
     * overriding the callback and writing a matching dispatch method.
     */
    @Override
    public void onFirstRemoteAudioDecoded(String channel, String uid, int elapsed) {
        OnerThreadpool.postToWorker(() -> {
            dispatchFirstRemoteAudioDecoded(channel, uid, elapsed);
        });
    }

    @Override
    public void onFirstRemoteAudioFrame(String channel, String uid, int elapsed) {
        OnerThreadpool.postToWorker(() -> {
            dispatchFirstRemoteAudioFrame(channel, uid, elapsed);
        });
    }

    @Override
    public void onFirstRemoteVideoDecoded(String channel, String uid, int elapsed) {
        OnerThreadpool.postToWorker(() -> {
            dispatchFirstRemoteVideoDecoded(channel, uid, elapsed);
        });
    }

    /**
     * All five arguments are captured so width, height and elapsed keep the values they had when
     * the event fired.
     */
    @Override
    public void onFirstRemoteVideoFrame(String channel, String uid, int width, int height, int elapsed) {
        OnerThreadpool.postToWorker(() -> {
            dispatchFirstRemoteVideoFrame(channel, uid, width, height, elapsed);
        });
    }

    @Override
    public void onJoinChannelSuccess(String channel, String uid, int elapsed) {
        OnerThreadpool.postToWorker(() -> {
            dispatchJoinChannelSuccess(channel, uid, elapsed);
        });
    }

    /**
     * The stats object is captured by reference for use on the worker.
     */
    @Override
    public void onLeaveChannel(String channel, RtcStats stats) {
        OnerThreadpool.postToWorker(() -> {
            dispatchLeaveChannel(channel, stats);
        });
    }

    /**
     * Quality values are forwarded unchanged and never reported.
     */
    @Override
    public void onNetworkQuality(String channel, String uid, int txQuality, int rxQuality) {
        OnerThreadpool.postToWorker(() -> {
            dispatchNetworkQuality(channel, uid, txQuality, rxQuality);
        });
    }

    @Override
    public void onRejoinChannelSuccess(String channel, String uid, int elapsed) {
        OnerThreadpool.postToWorker(() -> {
            dispatchRejoinChannelSuccess(channel, uid, elapsed);
        });
    }

    /**
     * Forwards to the dispatcher that skips reporting, unlike the remote video state event.
     */
    @Override
    public void onRemoteAudioStateChanged(String room, String uid, int state, int reason, int elapsed) {
        OnerThreadpool.postToWorker(() -> {
            dispatchRemoteAudioStateChanged(room, uid, state, reason, elapsed);
        });
    }

    @Override
    public void onRemoteAudioStats(String channel, RemoteAudioStats stats) {
        OnerThreadpool.postToWorker(() -> {
            dispatchRemoteAudioStats(channel, stats);
        });
    }

    /**
     * Same arguments as the audio state callback, but its dispatcher also reports them.
     */
    @Override
    public void onRemoteVideoStateChanged(String channel, String uid, int state, int reason, int elapsed) {
        OnerThreadpool.postToWorker(() -> {
            dispatchRemoteVideoStateChanged(channel, uid, state, reason, elapsed);
        });
    }

    @Override
    public void onRemoteVideoStats(String channel, RemoteVideoStats stats) {
        OnerThreadpool.postToWorker(() -> {
            dispatchRemoteVideoStats(channel, stats);
        });
    }

    /**
     * Per-channel stats are posted like every other event, and the dispatcher forwards them
     * without reporting.
     */
    @Override
    public void onRtcStats(String channel, RtcStats stats) {
        OnerThreadpool.postToWorker(() -> {
            dispatchRtcStats(channel, stats);
        });
    }

    /**
     * Join, mute, offline and size-change callbacks all reach reporting dispatchers.
     */
    @Override
    public void onUserJoined(String channel, String uid, int elapsed) {
        OnerThreadpool.postToWorker(() -> {
            dispatchUserJoined(channel, uid, elapsed);
        });
    }

    @Override
    public void onUserMuteAudio(String channel, String uid, boolean mute) {
        OnerThreadpool.postToWorker(() -> {
            dispatchUserMuteAudio(channel, uid, mute);
        });
    }

    @Override
    public void onUserMuteVideo(String channel, String uid, boolean mute) {
        OnerThreadpool.postToWorker(() -> {
            dispatchUserMuteVideo(channel, uid, mute);
        });
    }

    @Override
    public void onUserOffline(String channel, String uid, int reason) {
        OnerThreadpool.postToWorker(() -> {
            dispatchUserOffline(channel, uid, reason);
        });
    }

    /**
     * Rotation is passed through unchanged as received.
     */
    @Override
    public void onVideoSizeChanged(String channel, String uid, int width, int height, int rotation) {
        OnerThreadpool.postToWorker(() -> {
            dispatchVideoSizeChanged(channel, uid, width, height, rotation);
        });
    }

    /**
     * Replaces any earlier listener; passing null wraps null, so get() returns null and later
     * events are dropped. Tasks already posted but not yet run will see the new value, because the
     * lookup happens at dispatch time.
     */
    public void setOnerRtcRoomEventHandler(OnerRtcRoomEventHandler handler) {
        mHandler = new WeakReference<>(handler);
    }
}
