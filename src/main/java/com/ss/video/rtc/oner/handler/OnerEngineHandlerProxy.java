/*
 * Relays callbacks from an RTC engine to one application OnerEngineHandler, which is held weakly,
 * and logs most of them through OnerReport. Some events are also fed to an OnerReportObserver and
 * to an optional LiveEventObserver. Most public on* methods only post a matching private report*
 * method to OnerThreadpool's worker, and that report* method reads the handler and the switch
 * stage when it runs. A few on* methods call the handler directly on the caller's thread. While
 * mStage is anything but NONE, most events are dropped; error and join-success events instead end
 * the provider switch and reset the stage. The proxy also tracks which remote users have joined
 * and whether it is in a room.
 */
package com.ss.video.rtc.oner.handler;

import android.graphics.Rect;
import android.text.TextUtils;

import com.ss.video.rtc.oner.OnerDefines;
import com.ss.video.rtc.oner.audio.AudioVolumeInfo;
import com.ss.video.rtc.oner.engine.StateEnum;
import com.ss.video.rtc.oner.event.OnerEventDispatcher;
import com.ss.video.rtc.oner.event.UpdateRtcProviderResultEvent;
import com.ss.video.rtc.oner.perf.SourceWantedData;
import com.ss.video.rtc.oner.report.OnerReport;
import com.ss.video.rtc.oner.report.OnerReportObserver;
import com.ss.video.rtc.oner.scene.cohost.LiveEventObserver;
import com.ss.video.rtc.oner.stats.LocalAudioStats;
import com.ss.video.rtc.oner.stats.LocalVideoStats;
import com.ss.video.rtc.oner.stats.RemoteAudioStats;
import com.ss.video.rtc.oner.stats.RemoteVideoStats;
import com.ss.video.rtc.oner.stats.RtcStats;
import com.ss.video.rtc.oner.utils.OnerThreadpool;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

/**
 * setOnerReportObserver must be called before any event reaches a report* method that notifies the
 * report observer. The constructor leaves mOnerReportObserver null, and those methods dereference
 * it without a check.
 */
public class OnerEngineHandlerProxy {

    private static final String TAG = "OnerEngineHandlerProxy";

    /**
     * Weak, so the proxy never keeps the application handler alive. The caller must hold its own
     * strong reference; otherwise get() returns null and most events are silently dropped. Methods
     * read get() into a local once, so the handler cannot disappear between the null test and the
     * call.
     */
    private WeakReference<OnerEngineHandler> mHandler;
    private String mAppId;
    /**
     * Wall-clock milliseconds of the join, as set by the caller. Zero means unset, and then
     * first-frame reports pass the engine's own elapsed value through unchanged.
     */
    private long mJoinChannelTime;
    /**
     * Null until setLiveEventObserver receives a non-null observer, so every use checks both the
     * reference itself and what get() returns.
     */
    private WeakReference<LiveEventObserver> mUserEventObserver;
    /**
     * Some report* methods notify this observer outside their handler check, so it keeps receiving
     * per-user and state events after the handler has been collected.
     */
    private OnerReportObserver mOnerReportObserver;
    /**
     * Substituted into volume reports for the speaker entry whose uid is empty. It keeps its
     * initial value until setUid is called.
     */
    private String mUid;
    /**
     * Remote users seen in reportUserJoined and not yet removed by reportUserOffline. A
     * copy-on-write set lets makeAllUsersOffline iterate on the caller's thread while the worker
     * adds and removes ids. A repeated join for one uid keeps a single entry.
     */
    private Set<String> mChannelUsers;
    /**
     * Written from outside by setRtcStage and reset internally by the error and join-success
     * paths. Nearly every report* method reads it when its task runs, not when the task was
     * posted, so a stage change also affects events already queued.
     */
    private UpdateRtcStage mStage = UpdateRtcStage.NONE;

    /**
     * Set true by any processed join success, even during RELEASE_ORIGINAL_ENGINE. Set false by
     * leave, but leave is processed only while the stage is NONE.
     */
    private boolean mInRoom;

    /**
     * Steps of replacing the RTC provider. Outside NONE, most report* methods return early.
     * RELEASE_ORIGINAL_ENGINE also swallows errors and join successes. JOIN_NEW_ENGINE turns them
     * into switch-error or switch-success callbacks and returns the stage to NONE.
     */
    public enum UpdateRtcStage {
        NONE,
        RELEASE_ORIGINAL_ENGINE,
        JOIN_NEW_ENGINE
    }

    /**
     * Only the handler, app id and empty defaults are set here. The report observer, live
     * observer, uid and join time come from setters, and the stage starts at NONE from its field
     * initialiser.
     */
    public OnerEngineHandlerProxy(String appId, OnerEngineHandler handler) {
        mChannelUsers = new CopyOnWriteArraySet<>();
        mJoinChannelTime = 0;
        mUid = "";
        mInRoom = false;
        mAppId = appId;
        mHandler = new WeakReference<>(handler);
    }

    /**
     * Reflects only the join and leave events the worker has already processed, so it can lag
     * behind events still queued.
     */
    public boolean isInRoom() {
        return mInRoom;
    }

    /**
     * Replaces the observer outright. Unlike setHandler and setLiveEventObserver, a null argument
     * is stored rather than ignored.
     */
    public void setOnerReportObserver(OnerReportObserver reportObserver) {
        mOnerReportObserver = reportObserver;
    }

    /**
     * A null argument is ignored, so once an observer is set this method cannot clear it. It goes
     * away only when the weak reference is collected.
     */
    public void setLiveEventObserver(LiveEventObserver observer) {
        if (observer == null) {
            return;
        }

        mUserEventObserver = new WeakReference<>(observer);
    }

    /**
     * Takes effect for volume reports processed after the call, including ones that were already
     * queued.
     */
    public void setUid(String uid) {
        mUid = uid;
    }

    /**
     * Only callers move the stage to RELEASE_ORIGINAL_ENGINE or JOIN_NEW_ENGINE. This class resets
     * it to NONE only after a JOIN_NEW_ENGINE error or join success. Tasks already posted but not
     * yet run will see the new value.
     */
    public void setRtcStage(UpdateRtcStage stage) {
        mStage = stage;
    }

    /**
     * Must use System.currentTimeMillis() units, because first-frame reports subtract it from that
     * clock. Passing zero turns the recomputation off.
     */
    public void setJoinChannelTime(long joinChannelTime) {
        mJoinChannelTime = joinChannelTime;
    }

    /**
     * Runs on the caller's thread and calls the handler directly with reason 0 for each tracked
     * user, bypassing reportUserOffline. There is no stage check, no per-user log entry and no
     * observer notice, and the set is not emptied, so a second call reports the same users again.
     */
    public void makeAllUsersOffline() {
        final OnerEngineHandler handler = mHandler.get();
        if (handler == null) {
            return;
        }

        // Writes one log entry for the whole sweep, before the loop, and only when a handler is
        // present.
        OnerReport.sdkOnerAPICallback(0, "", "makeAllUsersOffline");

        // Iterates a snapshot of the copy-on-write set, so joins and leaves handled on the worker
        // during the loop do not affect which users are reported.
        for (String uid : mChannelUsers) {
            handler.onUserOffline(uid, 0);
        }
    }

    /**
     * A null argument is ignored and the previous handler stays in place. Only the handler is
     * swapped; stage, users and room flag are untouched.
     */
    public void setHandler(OnerEngineHandler handler) {
        if (handler == null) {
            return;
        }
        mHandler = new WeakReference<>(handler);
    }

    /**
     * Queues the join. The worker chooses between a normal join callback and a provider-switch
     * success from the stage at run time. The report method takes elapsed as its first argument.
     */
    public void onJoinChannelSuccess(final String channel, final String uid, final int elapsed) {
        OnerThreadpool.postToWorker(() -> reportJoinChannelSuccess(elapsed, channel, uid));
    }

    public void onApiCallExecuted(final int err, final String api, final String result) {
        OnerThreadpool.postToWorker(() -> reportApiCallExecuted(err, api, result));
    }

    public void onRtcStats(final RtcStats stats) {
        OnerThreadpool.postToWorker(() -> reportRtcStats(stats));
    }

    public void onConnectionInterrupted() {
        OnerThreadpool.postToWorker(() -> reportConnectionInterrupted());
    }

    /**
     * Synchronous and not stage-filtered, so the handler hears the switch start on the caller's
     * thread whatever mStage holds.
     */
    public void onRtcProviderSwitchStart() {
        final OnerEngineHandler handler = mHandler.get();
        if (handler == null) {
            return;
        }
        OnerReport.sdkOnerAPICallback(0, "", "onRtcProviderSwitchStart");
        handler.onRtcProviderSwitchStart();
    }

    /**
     * Queued like most events, and dropped at run time if a switch is in progress.
     */
    public void onConnectionLost() {
        OnerThreadpool.postToWorker(() -> reportConnectionLost());
    }

    public void onRemoteSubscribeFallbackToAudioOnly(final String uid, final boolean isFallbackOrRecover) {
        OnerThreadpool.postToWorker(() -> reportRemoteSubscribeFallback(uid, isFallbackOrRecover));
    }

    /**
     * Errors still reach reportError during a switch, where a JOIN_NEW_ENGINE error ends the
     * switch.
     */
    public void onError(final int errorCode) {
        OnerThreadpool.postToWorker(() -> reportError(errorCode));
    }

    public void onRequestToken() {
        OnerThreadpool.postToWorker(() -> reportRequestToken());
    }

    /**
     * Network-quality samples are forwarded without a log entry.
     */
    public void onNetworkQuality(final String uid, final int txQuality, final int rxQuality) {
        OnerThreadpool.postToWorker(() -> reportNetworkQuality(uid, txQuality, rxQuality));
    }

    public void onUserMuteAudio(final String uid, final boolean muted) {
        OnerThreadpool.postToWorker(() -> reportUserMuteAudio(uid, muted));
    }

    public void onAudioQuality(final String uid, final int quality, final short delay,
                               final short lost) {
        OnerThreadpool.postToWorker(() -> reportAudioQuality(uid, quality, delay, lost));
    }

    public void onRemoteVideoTransportStats(final String uid, final int delay, final int lost,
                                            final int rxKBitRate) {
        OnerThreadpool.postToWorker(() -> reportRemoteVideoTransportStats(uid, delay, lost, rxKBitRate));
    }

    public void onConfigureEngineSuccess() {
        OnerThreadpool.postToWorker(() -> reportConfigureEngineSuccess());
    }

    public void onRemoteAudioTransportStats(final String uid, final int delay, final int lost,
                                            final int rxKBitRate) {
        OnerThreadpool.postToWorker(() -> reportRemoteAudioTransportStats(uid, delay, lost, rxKBitRate));
    }

    /**
     * Runs on the caller's thread, not the worker. The handler is fetched before the stage test,
     * but nothing is logged or forwarded unless the stage is NONE and the handler is still alive.
     * The log text carries the message id and error code.
     */
    public void onMessageSendResult(final long msgID, final int error) {
        final OnerEngineHandler handler = mHandler.get();
        if (mStage != UpdateRtcStage.NONE) {
            return;
        }
        if (handler != null) {
            OnerReport.sdkOnerAPICallback(0, "msgid: " + msgID
                    + " error: " + error, "onMessageSendResult");
            handler.onMessageSendResult(msgID, error);
        }
    }

    public void onAudioRouteChanged(final int routing) {
        OnerThreadpool.postToWorker(() -> reportAudioRouteChanged(routing));
    }

    public void onRemoteVideoStateChanged(final String uid, final int state, final int reason,
                                          final int elapsed) {
        OnerThreadpool.postToWorker(() -> reportRemoteVideoStateChanged(uid, state, reason, elapsed));
    }

    public void onRemoteVideoStats(final RemoteVideoStats stats) {
        OnerThreadpool.postToWorker(() -> reportRemoteVideoStats(stats));
    }

    /**
     * The payload bytes are captured by the posted task as the same array and handed on later.
     * They are not copied here.
     */
    public void onStreamMessage(final String uid, final int streamId, final byte[] data) {
        OnerThreadpool.postToWorker(() -> reportStreamMessage(uid, streamId, data));
    }

    public void onRejoinChannelSuccess(final String channel, final String uid, final int elapsed) {
        OnerThreadpool.postToWorker(() -> reportRejoinChannelSuccess(channel, uid, elapsed));
    }

    public void onCameraFocusAreaChanged(final Rect rect) {
        OnerThreadpool.postToWorker(() -> reportCameraFocusAreaChanged(rect));
    }

    public void onTokenPrivilegeWillExpire(final String token) {
        OnerThreadpool.postToWorker(() -> reportTokenPrivilegeWillExpire(token));
    }

    public void onVideoStopped() {
        OnerThreadpool.postToWorker(() -> reportVideoStopped());
    }

    /**
     * The logger path is one of the few with no stage filter at run time.
     */
    public void onLoggerMessage(final OnerDefines.OnerRtcLogLevel level,
                                final String message, final Throwable throwable) {
        OnerThreadpool.postToWorker(() -> reportLoggerMessage(level, message, throwable));
    }

    public void onAudioMixingFinished() {
        OnerThreadpool.postToWorker(() -> reportAudioMixingFinished());
    }

    public void onVideoSizeChanged(final String uid, final int width, final int height,
                                   final int rotation) {
        OnerThreadpool.postToWorker(() -> reportVideoSizeChanged(uid, width, height, rotation));
    }

    public void onLogReport(final String logType, final JSONObject jsonObject) {
        OnerThreadpool.postToWorker(() -> reportLogReport(logType, jsonObject));
    }

    public void onAudioEffectFinished(final int soundIndex) {
        OnerThreadpool.postToWorker(() -> reportAudioEffectFinished(soundIndex));
    }

    /**
     * Warnings, unlike errors, are simply dropped during a switch.
     */
    public void onWarning(final int warn) {
        OnerThreadpool.postToWorker(() -> reportWarning(warn));
    }

    /**
     * Same synchronous, stage-filtered pattern as onMessageSendResult. The full message text goes
     * into the log entry.
     */
    public void onMessageReceived(final String uid, final String message) {
        final OnerEngineHandler handler = mHandler.get();
        if (mStage != UpdateRtcStage.NONE) {
            return;
        }
        if (handler != null) {
            OnerReport.sdkOnerAPICallback(0, "uid: " + uid
                    + " message: " + message, "onMessageReceived");
            handler.onMessageReceived(uid, message);
        }
    }

    /**
     * Synchronous and stage-filtered like the other message callbacks. Only the message text is
     * logged.
     */
    public void onCustomMessage(final String message) {
        final OnerEngineHandler handler = mHandler.get();
        if (mStage != UpdateRtcStage.NONE) {
            return;
        }
        if (handler != null) {
            OnerReport.sdkOnerAPICallback(0, "message: " + message, "onCustomMessage");
            handler.onCustomMessage(message);
        }
    }


    public void onConnectionStateChanged(final int state, final int reason) {
        OnerThreadpool.postToWorker(() -> reportConnectionStateChanged(state, reason));
    }


    public void onLocalVideoStateChanged(final String uid, final int state) {
        OnerThreadpool.postToWorker(() -> reportLocalVideoStateChanged(uid, state));
    }

    public void onFirstRemoteVideoDecoded(final String uid, final int width, final int height,
                                          final int elapsed) {
        OnerThreadpool.postToWorker(() -> reportFirstRemoteVideoDecoded(uid, width, height, elapsed));
    }

    public void onLocalAudioStats(final LocalAudioStats stats) {
        OnerThreadpool.postToWorker(() -> reportLocalAudioStats(stats));
    }

    public void onStreamMessageError(final String uid, final int streamId, final int error,
                                     final int missed, final int cached) {
        OnerThreadpool.postToWorker(() -> reportStreamMessageError(uid, streamId, error, missed, cached));
    }

    /**
     * Passes arguments to reportFirstRemoteAudioFrame in swapped order, elapsed before uid; keep
     * both sides in step when editing.
     */
    public void onFirstRemoteAudioFrame(final String uid, final int elapsed) {
        OnerThreadpool.postToWorker(() -> reportFirstRemoteAudioFrame(elapsed, uid));
    }

    public void onMediaEngineStartCallSuccess() {
        OnerThreadpool.postToWorker(() -> reportMediaEngineStartCallSuccess());
    }

    /**
     * Synchronous and not stage-filtered. The handler is only tested for presence and is never
     * called. If it has been collected, the sample-rate change is not reported; otherwise all five
     * values go straight to OnerReport.
     */
    public void onAudioSampleRateChanged(int offSet, int resultOffSet, int sampleRate, String fileName, boolean endOfFile) {
        final OnerEngineHandler handler = mHandler.get();
        if (handler == null) {
            return;
        }

        OnerReport.reportAudioSampleRateChanged(offSet, resultOffSet, sampleRate, fileName, endOfFile);
    }

    /**
     * The url, uid and status are logged together at run time if the stage is NONE.
     */
    public void onStreamInjectedStatus(final String url, final String uid, final int status) {
        OnerThreadpool.postToWorker(() -> reportStreamInjectedStatus(url, uid, status));
    }

    public void onNetworkTypeChanged(final int type) {
        OnerThreadpool.postToWorker(() -> reportNetworkTypeChanged(type));
    }

    /**
     * Synchronous, with no stage check and no log entry. The publish success is forwarded only
     * while the handler is alive.
     */
    public void onStreamPublishSucceed(String url) {
        final OnerEngineHandler handler = mHandler.get();
        if (handler == null) {
            return;
        }

        handler.onStreamPublishSucceed(url);
    }

    public void onClientRoleChanged(final int oldRole, final int newRole) {
        OnerThreadpool.postToWorker(() -> reportClientRoleChanged(oldRole, newRole));
    }

    public void onFirstLocalAudioFrame(final int elapsed) {
        OnerThreadpool.postToWorker(() -> reportFirstLocalAudioFrame(elapsed));
    }

    /**
     * Also passes elapsed first, matching reportFirstRemoteAudioDecoded's parameter order.
     */
    public void onFirstRemoteAudioDecoded(final String uid, final int elapsed) {
        OnerThreadpool.postToWorker(() -> reportFirstRemoteAudioDecoded(elapsed, uid));
    }

    public void onLastmileQuality(final int quality) {
        OnerThreadpool.postToWorker(() -> reportLastmileQuality(quality));
    }

    public void onMicrophoneEnabled(final boolean enabled) {
        OnerThreadpool.postToWorker(() -> reportMicrophoneEnabled(enabled));
    }

    public void onUserEnableLocalAudio(final String uid, final boolean enabled) {
        OnerThreadpool.postToWorker(() -> reportUserEnableLocalAudio(uid, enabled));
    }

    /**
     * The leave is queued; at run time it also clears the room flag, but only outside a switch.
     */
    public void onLeaveChannel(final RtcStats stats) {
        OnerThreadpool.postToWorker(() -> reportLeaveChannel(stats));
    }

    public void onConnectionBanned() {
        OnerThreadpool.postToWorker(() -> reportConnectionBanned());
    }

    /**
     * reportFirstRemoteVideoFrame takes elapsed first, then uid, width and height.
     */
    public void onFirstRemoteVideoFrame(final String uid, final int width, final int height, final int elapsed) {
        OnerThreadpool.postToWorker(() -> reportFirstRemoteVideoFrame(elapsed, uid, width, height));
    }

    public void onUserEnableLocalVideo(final String uid, final boolean enabled) {
        OnerThreadpool.postToWorker(() -> reportUserEnableLocalVideo(uid, enabled));
    }

    public void onRemoteAudioStats(final RemoteAudioStats stats) {
        OnerThreadpool.postToWorker(() -> reportRemoteAudioStats(stats));
    }

    public void onUserEnableVideo(final String uid, final boolean enabled) {
        OnerThreadpool.postToWorker(() -> reportUserEnableVideo(uid, enabled));
    }

    public void onMediaEngineLoadSuccess() {
        OnerThreadpool.postToWorker(() -> reportMediaEngineLoadSuccess());
    }

    /**
     * The speakers array is passed by reference and may be edited on the worker before the handler
     * sees it.
     */
    public void onAudioVolumeIndication(final AudioVolumeInfo[] speakers, final int totalVolume) {
        OnerThreadpool.postToWorker(() -> reportAudioVolumeIndication(speakers, totalVolume));
    }

    public void onUserEnableAudio(final String uid, final boolean enabled) {
        OnerThreadpool.postToWorker(() -> reportUserEnableAudio(uid, enabled));
    }

    public void onFirstLocalVideoFrame(final int width, final int height, final int elapsed) {
        OnerThreadpool.postToWorker(() -> reportFirstLocalVideoFrame(width, height, elapsed));
    }

    public void onLocalVideoStats(final LocalVideoStats stats) {
        OnerThreadpool.postToWorker(() -> reportLocalVideoStats(stats));
    }

    public void onStreamPublished(final String url, final int error) {
        OnerThreadpool.postToWorker(() -> reportStreamPublished(url, error));
    }

    public void onStreamUnpublished(final String url) {
        OnerThreadpool.postToWorker(() -> reportStreamUnpublished(url));
    }

    public void onUserMuteVideo(final String uid, final boolean muted) {
        OnerThreadpool.postToWorker(() -> reportUserMuteVideo(uid, muted));
    }

    /**
     * A publish timeout never reaches the handler; it only becomes an OnerReport record.
     */
    public void onStreamPublishTimeout(final String url, final int timeout) {
        OnerThreadpool.postToWorker(() -> reportStreamPublishTimeout(url, timeout));
    }

    public void onCameraReady() {
        OnerThreadpool.postToWorker(() -> reportCameraReady());
    }

    public void onTranscodingUpdated() {
        OnerThreadpool.postToWorker(() -> reportTranscodingUpdated());
    }

    /**
     * Alarm reason and source data are forwarded as given.
     */
    public void onPerformanceAlarms(final int alarmReason,
                                    final SourceWantedData sourceWantedData) {
        OnerThreadpool.postToWorker(() -> reportPerformanceAlarms(alarmReason, sourceWantedData));
    }


    public void onActiveSpeaker(final String uid) {
        OnerThreadpool.postToWorker(() -> reportActiveSpeaker(uid));
    }

    public void onLocalPublishFallbackToAudioOnly(final boolean isFallbackOrRecover) {
        OnerThreadpool.postToWorker(() -> reportLocalPublishFallback(isFallbackOrRecover));
    }

    /**
     * Joins drive the mChannelUsers tracking used by makeAllUsersOffline.
     */
    public void onUserJoined(final String uid, final int elapsed) {
        OnerThreadpool.postToWorker(() -> reportUserJoined(uid, elapsed));
    }

    public void onUserOffline(String uid, int reason) {
        OnerThreadpool.postToWorker(() -> reportUserOffline(uid, reason));
    }

    /**
     * Reports the first audio frame from a remote user. With a join time recorded, elapsed is
     * replaced by the wall-clock time since the join. For example, join time 1,000,000 ms and a
     * callback at 1,002,500 ms give 2500, whatever the engine passed. The long difference is cast
     * to int.
     */
    private void reportFirstRemoteAudioFrame(final int elapsed, final String uid) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        // The same recomputed value goes to the first-frame report, the log entry and the handler.
        if (handler != null) {
            int el = elapsed;

            if (mJoinChannelTime != 0) {
                el = (int) (System.currentTimeMillis() - mJoinChannelTime);
            }

            OnerReport.onerFirstRemoteAudioReport(uid, el);
            OnerReport.sdkOnerAPICallback(0,
                    String.format(Locale.getDefault(), "{uid:%s, elapsed:%d}", uid, el), "onFirstRemoteAudioFrame");

            handler.onFirstRemoteAudioFrame(uid, el);
        }
        // Outside the handler check, so the report observer hears of the first frame even when the
        // handler has been collected. It is skipped during a switch because of the early return
        // above.
        mOnerReportObserver.onFirstRemoteAudioFrame(uid);
    }

    /**
     * Same elapsed recomputation as reportFirstRemoteAudioFrame. It returns early when there is no
     * handler and notifies no report observer.
     */
    private void reportFirstRemoteAudioDecoded(final int elapsed, final String uid) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }

        int el = elapsed;

        if (mJoinChannelTime != 0) {
            el = (int) (System.currentTimeMillis() - mJoinChannelTime);
        }

        OnerReport.sdkOnerAPICallback(0,
                String.format(Locale.getDefault(), "{uid:%s, elapsed:%d}", uid, el), "onFirstRemoteAudioDecoded");

        handler.onFirstRemoteAudioDecoded(uid, el);
    }

    /**
     * Forwarded untouched and unlogged, like the other quality and transport-statistics reports in
     * this class.
     */
    private void reportNetworkQuality(final String uid, final int txQuality, final int rxQuality) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }
        handler.onNetworkQuality(uid, txQuality, rxQuality);
    }

    /**
     * The report observer learns of mute changes even when no handler is alive. Nothing is
     * delivered during a switch.
     */
    private void reportUserMuteAudio(final String uid, final boolean muted) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler != null) {
            OnerReport.sdkOnerAPICallback(0, String.format("{uid:%s, muted:%b}", uid, muted), "onUserMuteAudio");

            handler.onUserMuteAudio(uid, muted);
        }

        mOnerReportObserver.onUserMuteAudio(uid, muted);
    }

    private void reportRemoteVideoTransportStats(final String uid, final int delay,
                                                 final int lost, final int rxKBitRate) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }
        handler.onRemoteVideoTransportStats(uid, delay, lost, rxKBitRate);
    }

    /**
     * The short delay and loss values are passed on without widening or logging.
     */
    private void reportAudioQuality(final String uid, final int quality, final short delay,
                                    final short lost) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }

        handler.onAudioQuality(uid, quality, delay, lost);
    }

    /**
     * Logged by name only, with an empty detail string.
     */
    private void reportConnectionLost() {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }

        OnerReport.sdkOnerAPICallback(0, "", "onConnectionLost");

        handler.onConnectionLost();
    }

    /**
     * State and reason are logged as raw integers and passed on unchanged.
     */
    private void reportConnectionStateChanged(final int state, final int reason) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }

        OnerReport.sdkOnerAPICallback(0, "{state:" + state + ",reason:" + reason + "}", "onConnectionStateChanged");

        handler.onConnectionStateChanged(state, reason);
    }

    /**
     * The boolean tells the handler whether the subscription fell back or recovered; it is logged
     * along with the uid.
     */
    private void reportRemoteSubscribeFallback(final String uid, final boolean isFallbackOrRecover) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }

        OnerReport.sdkOnerAPICallback(0,
                String.format("{uid:%s, isFallbackOrRecover:%b}", uid, isFallbackOrRecover),
                "onRemoteSubscribeFallbackToAudioOnly");

        handler.onRemoteSubscribeFallbackToAudioOnly(uid, isFallbackOrRecover);
    }

    /**
     * Dropped during a switch, unlike errors, which reportError routes by stage.
     */
    private void reportWarning(final int warn) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }
        OnerReport.sdkOnerAPICallback(0, String.format(Locale.getDefault(), "{warn:%d}", warn), "onWarning");

        handler.onWarning(warn);

    }

    /**
     * No stage check, so logger messages reach the handler throughout a provider switch.
     */
    private void reportLoggerMessage(final OnerDefines.OnerRtcLogLevel level, final String message, final Throwable throwable) {
        final OnerEngineHandler handler = mHandler.get();
        if (handler == null) {
            return;
        }

        handler.onLoggerMessage(level, message, throwable);
    }

    /**
     * Routes errors by stage. NONE delivers a normal onError. RELEASE_ORIGINAL_ENGINE drops the
     * error. JOIN_NEW_ENGINE treats it as the switch failing and calls onRtcProviderSwitchError
     * instead.
     */
    private void reportError(final int errorCode) {
        final OnerEngineHandler handler = mHandler.get();
        if (handler != null) {
            switch (mStage) {
                case NONE:
                    OnerReport.sdkOnerAPICallback(0,
                            "{error:" + errorCode + "}", "onError");
                    handler.onError(errorCode);
                    break;
                case RELEASE_ORIGINAL_ENGINE:
                    break;
                case JOIN_NEW_ENGINE:
                    OnerReport.sdkOnerAPICallback(0,
                            "{stage:join_in_room}", "onRtcProviderSwitchError");
                    handler.onRtcProviderSwitchError();
                    break;
                default:
                    break;
            }
        }

        // Outside the handler check, so a JOIN_NEW_ENGINE error ends the switch even if the
        // handler has been collected. Result 1 is posted, then the stage returns to NONE, and
        // later events flow normally.
        if (mStage == UpdateRtcStage.JOIN_NEW_ENGINE) {
            OnerEventDispatcher.post(new UpdateRtcProviderResultEvent(1));
            mStage = UpdateRtcStage.NONE;
        }
    }

    /**
     * Routes join success by stage. NONE records the join and logs the media server.
     * RELEASE_ORIGINAL_ENGINE skips the handler. JOIN_NEW_ENGINE records the join and calls
     * onRtcProviderSwitchSuccess instead of onJoinChannelSuccess.
     */
    private void reportJoinChannelSuccess(final int elapsed, final String channel, final String uid) {
        final OnerEngineHandler handler = mHandler.get();
        if (handler != null) {
            switch (mStage) {
                case NONE:
                    OnerReport.joinRoomSuccess(0, elapsed);
                    OnerReport.sdkOnerAPICallback(0,
                            String.format(Locale.getDefault(),
                                    "{edgeserverip:%s}", OnerReport.getMediaServer()),
                            "onJoinChannelSuccess");
                    handler.onJoinChannelSuccess(channel, uid, elapsed);
                    break;
                case RELEASE_ORIGINAL_ENGINE:
                    break;
                case JOIN_NEW_ENGINE:
                    OnerReport.joinRoomSuccess(0, elapsed);
                    OnerReport.sdkOnerAPICallback(0,
                            "{stage:join_in_room}", "onRtcProviderSwitchSuccess");
                    handler.onRtcProviderSwitchSuccess();
                    break;
                default:
                    break;
            }
        }

        // Completes the switch with result 0, resetting the stage before posting. This and the
        // error path are the only places the stage is set back to NONE.
        if (mStage == UpdateRtcStage.JOIN_NEW_ENGINE) {
            mStage = UpdateRtcStage.NONE;
            OnerEventDispatcher.post(new UpdateRtcProviderResultEvent(0));
        }

        // Runs in every stage and regardless of the handler, so the room flag and the report
        // observer say IN_ROOM after any join, including one seen during RELEASE_ORIGINAL_ENGINE.
        mInRoom = true;
        mOnerReportObserver.setState(StateEnum.IN_ROOM);
    }

    /**
     * Error code, API name and result are logged as one string before being forwarded.
     */
    private void reportApiCallExecuted(final int err, final String api, final String result) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }
        OnerReport.sdkOnerAPICallback(0,
                String.format(Locale.getDefault(), "err:%d, api:%s, result:%s", err, api, result),
                "onApiCallExecuted");

        handler.onApiCallExecuted(err, api, result);

    }

    /**
     * Statistics are passed through unlogged and unmodified.
     */
    private void reportRtcStats(final RtcStats stats) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }

        handler.onRtcStats(stats);
    }

    /**
     * Connection interrupted, banned and lost all follow the same pattern: a stage filter, a
     * handler check and a name-only log entry.
     */
    private void reportConnectionInterrupted() {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }
        OnerReport.sdkOnerAPICallback(0, "", "onConnectionInterrupted");
        handler.onConnectionInterrupted();
    }

    private void reportConnectionBanned() {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }
        OnerReport.sdkOnerAPICallback(0, "", "onConnectionBanned");
        handler.onConnectionBanned();

    }

    /**
     * Video-stopped events are logged by name only.
     */
    private void reportVideoStopped() {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }
        OnerReport.sdkOnerAPICallback(0, "", "onVideoStopped");
        handler.onVideoStopped();
    }

    private void reportTokenPrivilegeWillExpire(final String token) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }
        OnerReport.sdkOnerAPICallback(0,
                String.format("{token:%s}", token), "onTokenPrivilegeWillExpire");
        handler.onTokenPrivilegeWillExpire(token);
    }

    /**
     * A rejoin is never routed to the switch callbacks; during a switch it is simply dropped. When
     * delivered, its log entry carries the channel, uid, elapsed and the current media server.
     */
    private void reportRejoinChannelSuccess(final String channel, final String uid,
                                            final int elapsed) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }
        OnerReport.sdkOnerAPICallback(0, String.format(Locale.getDefault(),
                "{channel:%s,uid:%s,elapsed:%d,edgeserverip:%s}", channel, uid, elapsed,
                OnerReport.getMediaServer()),
                "onRejoinChannelSuccess");
        handler.onRejoinChannelSuccess(channel, uid, elapsed);
    }

    /**
     * The focus rectangle is passed on as received; only the event name is logged.
     */
    private void reportCameraFocusAreaChanged(final Rect rect) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }
        OnerReport.sdkOnerAPICallback(0, "", "onCameraFocusAreaChanged");
        handler.onCameraFocusAreaChanged(rect);
    }

    /**
     * Token requests are suppressed during a switch like other routine events.
     */
    private void reportRequestToken() {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }
        OnerReport.sdkOnerAPICallback(0, "", "onRequestToken");
        handler.onRequestToken();
    }

    private void reportRemoteAudioTransportStats(final String uid, final int delay, final int lost,
                                                 final int rxKBitRate) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }
        handler.onRemoteAudioTransportStats(uid, delay, lost, rxKBitRate);
    }

    /**
     * Configuration success is dropped during a switch, whereas join success is turned into a
     * switch callback.
     */
    private void reportConfigureEngineSuccess() {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }

        OnerReport.sdkOnerAPICallback(0, "", "onConfigureEngineSuccess");
        handler.onConfigureEngineSuccess();
    }

    /**
     * The last-mile quality value is logged with the default locale and forwarded.
     */
    private void reportLastmileQuality(final int quality) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }
        OnerReport.sdkOnerAPICallback(0, String.format(Locale.getDefault(), "{quality:%d}", quality), "onLastmileQuality");
        handler.onLastmileQuality(quality);
    }

    /**
     * The routing value is logged and forwarded as an integer with no mapping.
     */
    private void reportAudioRouteChanged(final int routing) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }
        OnerReport.sdkOnerAPICallback(0, String.format(Locale.getDefault(), "{routing:%d}", routing), "onAudioRouteChanged");
        handler.onAudioRouteChanged(routing);
    }

    /**
     * Media-engine call start is logged by name only.
     */
    private void reportMediaEngineStartCallSuccess() {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }
        OnerReport.sdkOnerAPICallback(0, "", "onMediaEngineStartCallSuccess");
        handler.onMediaEngineStartCallSuccess();
    }

    /**
     * Both roles are logged in one entry before the handler is told.
     */
    private void reportClientRoleChanged(final int oldRole, final int newRole) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }
        OnerReport.sdkOnerAPICallback(0,
                String.format(Locale.getDefault(), "{oldRole:%d,newRole:%d}", oldRole, newRole), "onClientRoleChanged");
        handler.onClientRoleChanged(oldRole, newRole);
    }

    /**
     * Only the event name is logged, not the payload. The array is passed to the handler as
     * received.
     */
    private void reportStreamMessage(final String uid, final int streamId, final byte[] data) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }
        OnerReport.sdkOnerAPICallback(0, "", "onStreamMessage");
        handler.onStreamMessage(uid, streamId, data);
    }

    /**
     * Remote video state changes are forwarded unlogged with all four values.
     */
    private void reportRemoteVideoStateChanged(final String uid, final int state, final int reason, final int elapsed) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }
        handler.onRemoteVideoStateChanged(uid, state, reason, elapsed);
    }

    /**
     * The sound index is logged under the key soundId.
     */
    private void reportAudioEffectFinished(final int soundIndex) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }
        OnerReport.sdkOnerAPICallback(0,
                String.format("soundId:%d", soundIndex), "onAudioEffectFinished");

        handler.onAudioEffectFinished(soundIndex);
    }

    /**
     * No stage check, as with logger messages, so log reports still reach the handler during a
     * switch.
     */
    private void reportLogReport(final String logType, final JSONObject jsonObject) {
        final OnerEngineHandler handler = mHandler.get();
        if (handler == null) {
            return;
        }

        handler.onLogReport(logType, jsonObject);
    }

    /**
     * The report observer learns of video mute even without a handler; everything is skipped
     * during a switch.
     */
    private void reportUserMuteVideo(final String uid, final boolean muted) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler != null) {
            OnerReport.sdkOnerAPICallback(0,
                    String.format("{uid:%s, muted:%b}", uid, muted), "onUserMuteVideo");

            handler.onUserMuteVideo(uid, muted);
        }

        mOnerReportObserver.onUserMuteVideo(uid, muted);
    }

    /**
     * Logged by name only.
     */
    private void reportAudioMixingFinished() {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }
        OnerReport.sdkOnerAPICallback(0, "", "onAudioMixingFinished");

        handler.onAudioMixingFinished();
    }

    /**
     * All five values are written into one log line before forwarding.
     */
    private void reportStreamMessageError(final String uid, final int streamId, final int error,
                                          final int missed, final int cached) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }
        OnerReport.sdkOnerAPICallback(0,
                String.format("uid:%s, streamId:%d, error:%d, missed:%d, cached:%d", uid, streamId, error, missed, cached),
                "onStreamMessageError");
        handler.onStreamMessageError(uid, streamId, error, missed, cached);
    }

    /**
     * The report observer is notified outside the handler check, as with the other enable and mute
     * reports.
     */
    private void reportUserEnableLocalAudio(final String uid, final boolean enabled) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler != null) {
            OnerReport.sdkOnerAPICallback(0, String.format("{uid:%s, enabled:%b}", uid, enabled), "onUserEnableLocalAudio");
            handler.onUserEnableLocalAudio(uid, enabled);
        }
        mOnerReportObserver.onUserEnableLocalAudio(uid, enabled);
    }

    /**
     * Same shape as reportUserEnableLocalAudio, with the video variants on both listeners.
     */
    private void reportUserEnableLocalVideo(final String uid, final boolean enabled) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler != null) {
            OnerReport.sdkOnerAPICallback(0, String.format("{uid:%s, enabled:%b}", uid, enabled), "onUserEnableLocalVideo");
            handler.onUserEnableLocalVideo(uid, enabled);
        }
        mOnerReportObserver.onUserEnableLocalVideo(uid, enabled);
    }

    /**
     * Unlike the first-frame reports, the decode report keeps the engine's elapsed value and
     * ignores the join time. The report observer is notified outside the handler check.
     */
    private void reportFirstRemoteVideoDecoded(final String uid, final int width, final int height,
                                               final int elapsed) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler != null) {
            OnerReport.sdkOnerAPICallback(0,
                    String.format(Locale.getDefault(), "{uid:%s,width:%d,height:%d,elapsed:%d}",
                            uid, width, height, elapsed),
                    "onFirstRemoteVideoDecoded");

            handler.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        }
        mOnerReportObserver.onFirstRemoteVideoDecode(uid);
    }

    /**
     * Speakers are handed over unlogged. The array is edited in place before the handler sees it,
     * so the same array object the engine passed changes too.
     */
    private void reportAudioVolumeIndication(final AudioVolumeInfo[] speakers, final int totalVolume) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }

        // report "" as self
        for (int i = 0; i < speakers.length; ++i) {
            // The break means only the first entry with a null or empty uid is rewritten. With
            // mUid "a", entries with uids "", "b" and "" reach the handler as "a", "b" and "".
            if (TextUtils.isEmpty(speakers[i].uid)) {
                speakers[i].uid = mUid;
                break;
            }
        }

        handler.onAudioVolumeIndication(speakers, totalVolume);
    }

    /**
     * Size and rotation are logged and forwarded unchanged.
     */
    private void reportVideoSizeChanged(final String uid, final int width, final int height,
                                        final int rotation) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }
        OnerReport.sdkOnerAPICallback(0,
                String.format(Locale.getDefault(), "{uid:%s,width:%d,height:%d,rotation:%d}",
                        uid, width, height, rotation),
                "onVideoSizeChanged");
        handler.onVideoSizeChanged(uid, width, height, rotation);
    }

    /**
     * The local first frame keeps the engine's elapsed value; only the remote first frames use the
     * join time.
     */
    private void reportFirstLocalVideoFrame(final int width, final int height, final int elapsed) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }

        OnerReport.sdkOnerAPICallback(0,
                String.format(Locale.getDefault(), "{width:%d,height:%d,elapsed:%d}",
                        width, height, elapsed),
                "onFirstLocalVideoFrame");

        handler.onFirstLocalVideoFrame(width, height, elapsed);
    }

    /**
     * The report observer is told even without a handler, but not during a switch.
     */
    private void reportUserEnableVideo(final String uid, final boolean enabled) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler != null) {
            OnerReport.sdkOnerAPICallback(0,
                    String.format("{uid:%s, enabled:%b}", uid, enabled), "onUserEnableVideo");

            handler.onUserEnableVideo(uid, enabled);
        }

        mOnerReportObserver.onUserEnableVideo(uid, enabled);
    }

    /**
     * The raw type is logged and forwarded. The event is dropped during a switch or when the
     * handler has been collected.
     */
    private void reportNetworkTypeChanged(final int type) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (mHandler.get() != null) {
            if (handler == null) {
                return;
            }
            OnerReport.sdkOnerAPICallback(0, "{type:" + type + "}", "onNetworkTypeChanged");
            handler.onNetworkTypeChanged(type);
        }
    }

    /**
     * The url is logged and forwarded unchanged.
     */
    private void reportStreamUnpublished(final String url) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }
        OnerReport.sdkOnerAPICallback(0,
                String.format("url:%s", url), "onStreamUnpublished");
        handler.onStreamUnpublished(url);
    }

    /**
     * The live observer hears the publish result before the handler check, so it is notified even
     * without a handler. Both listeners are skipped during a switch.
     */
    private void reportStreamPublished(final String url, final int error) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (mUserEventObserver != null && mUserEventObserver.get() != null) {
            mUserEventObserver.get().onStreamPublished(url, error);
        }

        if (handler == null) {
            return;
        }
        OnerReport.sdkOnerAPICallback(0,
                String.format("url:%s, error:%d", url, error), "onStreamPublished");
        handler.onStreamPublished(url, error);
    }

    /**
     * Uses the same join-relative elapsed as the remote audio frame. OnerReport.firstVideoFrame
     * receives the engine's original elapsed, while the other report, the log and the handler get
     * the recomputed value. With join time 1,000,000, callback time 1,003,000 and engine elapsed
     * 800, the handler sees 3000 and firstVideoFrame sees 800.
     */
    private void reportFirstRemoteVideoFrame(final int elapsed, final String uid, final int width,
                                             final int height) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler != null) {
            int el = elapsed;

            if (mJoinChannelTime != 0) {
                el = (int) (System.currentTimeMillis() - mJoinChannelTime);
            }

            OnerReport.onerFirstRemoteVideoReport(uid, el);
            OnerReport.sdkOnerAPICallback(0,
                    String.format(Locale.getDefault(), "{uid:%s,width:%d,height:%d,elapsed:%d}",
                            uid, width, height, el),
                    "onFirstRemoteVideoFrame");
            OnerReport.firstVideoFrame(0, uid, elapsed);

            handler.onFirstRemoteVideoFrame(uid, width, height, el);
        }
        // Outside the handler check, so the report observer counts the first frame even without a
        // handler.
        mOnerReportObserver.onFirstRemoteVideoFrame(uid);
    }

    /**
     * The local audio first frame keeps the engine's elapsed value.
     */
    private void reportFirstLocalAudioFrame(final int elapsed) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }

        OnerReport.sdkOnerAPICallback(0,
                String.format(Locale.getDefault(), "{elapsed:%d}", elapsed),
                "onFirstLocalAudioFrame");
        handler.onFirstLocalAudioFrame(elapsed);
    }

    /**
     * Dropped entirely during a switch, so leaving the old engine does not clear the room flag or
     * reset report state. Otherwise the handler is told first, then the flag and report observer
     * move to IDLE, and finally the live observer hears onLeaveChannel.
     */
    private void reportLeaveChannel(final RtcStats rtcStats) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler != null) {
            OnerReport.sdkOnerAPICallback(0, "", "onLeaveChannel");
            handler.onLeaveChannel(rtcStats);
        }

        mInRoom = false;
        mOnerReportObserver.setState(StateEnum.IDLE);

        // A local copy of the weak reference is taken, and both the field and its referent are
        // checked before the call.
        WeakReference<LiveEventObserver> observerWeakReference = mUserEventObserver;

        if (mUserEventObserver == null || observerWeakReference.get() == null) {
            return;
        }

        observerWeakReference.get().onLeaveChannel();
    }

    /**
     * The handler must be present but is never called. A publish timeout only becomes an
     * OnerReport transcoding-timeout record with the url and timeout.
     */
    private void reportStreamPublishTimeout(final String url, final int timeout) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (mHandler == null || handler == null) {
            return;
        }
        OnerReport.onerLivetranscodingTimeout(url, timeout);
    }

    /**
     * Camera readiness is logged by name only.
     */
    private void reportCameraReady() {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }
        OnerReport.sdkOnerAPICallback(0, "", "onCameraReady");
        handler.onCameraReady();
    }

    /**
     * The enabled flag is logged and forwarded.
     */
    private void reportMicrophoneEnabled(final boolean enabled) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }
        OnerReport.sdkOnerAPICallback(0,
                String.format("{enabled:%b}", enabled), "onMicrophoneEnabled");
        handler.onMicrophoneEnabled(enabled);

    }

    /**
     * Media-engine load success is logged by name only.
     */
    private void reportMediaEngineLoadSuccess() {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }
        OnerReport.sdkOnerAPICallback(0, "", "onMediaEngineLoadSuccess");
        handler.onMediaEngineLoadSuccess();
    }

    /**
     * Transcoding updates are logged by name only.
     */
    private void reportTranscodingUpdated() {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }

        OnerReport.sdkOnerAPICallback(0, "", "onTranscodingUpdated");
        handler.onTranscodingUpdated();
    }


    /**
     * The speaker's uid is logged and forwarded.
     */
    private void reportActiveSpeaker(final String uid) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }

        OnerReport.sdkOnerAPICallback(0, String.format("{uid:%s}", uid), "onActiveSpeaker");
        handler.onActiveSpeaker(uid);
    }

    /**
     * The flag tells the handler whether local publishing fell back or recovered.
     */
    private void reportLocalPublishFallback(final boolean isFallbackOrRecover) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }

        OnerReport.sdkOnerAPICallback(0, String.format("{isFallbackOrRecover:%b}", isFallbackOrRecover),
                "onLocalPublishFallbackToAudioOnly");
        handler.onLocalPublishFallbackToAudioOnly(isFallbackOrRecover);
    }

    /**
     * Listeners are told in a fixed order: the handler, then OnerReport.userLeave, then removal
     * from mChannelUsers, then the report observer and finally the live observer. The tracking and
     * observer steps run even without a handler, but none run during a switch. A user leaving
     * during a switch therefore stays in mChannelUsers and is still included by
     * makeAllUsersOffline.
     */
    private void reportUserOffline(final String uid, final int reason) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler != null) {
            OnerReport.sdkOnerAPICallback(0,
                    String.format(Locale.getDefault(),
                            "{uid:%s,reason:%d}", uid, reason), "onUserOffline");
            handler.onUserOffline(uid, reason);
        }

        OnerReport.userLeave(0, uid, reason);
        // Removing an id that is not present leaves the set unchanged, so a repeated offline event
        // has no further effect on it.
        mChannelUsers.remove(uid);

        mOnerReportObserver.onUserOffline(uid);

        if (mUserEventObserver == null) {
            return;
        }

        WeakReference<LiveEventObserver> observerWeakReference = mUserEventObserver;
        if (observerWeakReference.get() == null) {
            return;
        }

        observerWeakReference.get().onUserOffline(uid);
    }

    /**
     * Mirrors reportUserOffline. Even without a handler, the uid is added to mChannelUsers,
     * recorded with OnerReport.userJoin and passed to both observers. Joins during a switch are
     * not tracked, so makeAllUsersOffline will not report those users.
     */
    private void reportUserJoined(final String uid, final int elapsed) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler != null) {
            OnerReport.sdkOnerAPICallback(0,
                    String.format(Locale.getDefault(), "{uid:%s,elapsed:%d}", uid, elapsed),
                    "onUserJoined");
            handler.onUserJoined(uid, elapsed);
        }
        mChannelUsers.add(uid);
        OnerReport.userJoin(0, uid, elapsed);
        mOnerReportObserver.onUserJoined(uid);

        if (mUserEventObserver == null) {
            return;
        }

        WeakReference<LiveEventObserver> observerWeakReference = mUserEventObserver;
        if (observerWeakReference.get() == null) {
            return;
        }

        observerWeakReference.get().onUserJoined(uid);
    }

    /**
     * Only sentKBitrate is taken from the stats for the report observer, which is updated even
     * without a handler. The stats object is dereferenced without a null check.
     */
    private void reportLocalVideoStats(final LocalVideoStats stats) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler != null) {
            handler.onLocalVideoStats(stats);
        }

        mOnerReportObserver.setVideoBitrate(stats.sentKBitrate);
    }

    /**
     * Same as the video variant: the handler receives the full stats, and the report observer
     * receives only the sent audio bitrate.
     */
    private void reportLocalAudioStats(final LocalAudioStats stats) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler != null) {
            handler.onLocalAudioStats(stats);
        }

        mOnerReportObserver.setAudioBitrate(stats.sentKBitrate);
    }

    /**
     * Remote video statistics are forwarded unlogged.
     */
    private void reportRemoteVideoStats(final RemoteVideoStats stats) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }

        handler.onRemoteVideoStats(stats);
    }

    /**
     * Remote audio statistics are forwarded unlogged.
     */
    private void reportRemoteAudioStats(final RemoteAudioStats stats) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }
        handler.onRemoteAudioStats(stats);
    }

    /**
     * The url, uid and status are logged in one line and forwarded.
     */
    private void reportStreamInjectedStatus(final String url, final String uid, final int status) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }
        OnerReport.sdkOnerAPICallback(0,
                String.format("url:%s, uid:%s, status:%d", url, uid, status), "onStreamInjectedStatus");
        handler.onStreamInjectedStatus(url, uid, status);
    }

    /**
     * Local video state changes are forwarded unlogged.
     */
    private void reportLocalVideoStateChanged(final String uid, final int state) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }
        handler.onLocalVideoStateChanged(uid, state);
    }

    /**
     * The alarm reason is logged as a level and passed on with the source data unchanged.
     */
    private void reportPerformanceAlarms(final int alarmReason,
                                         final SourceWantedData sourceWantedData) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler == null) {
            return;
        }

        OnerReport.sdkOnerAPICallback(0, "onPerformanceAlarms, level: " + alarmReason,
                "onPerformanceAlarms");
        handler.onPerformanceAlarms(alarmReason, sourceWantedData);
    }

    /**
     * The report observer is notified outside the handler check, so it tracks audio enablement
     * even after the handler has been collected.
     */
    private void reportUserEnableAudio(final String uid, final boolean enabled) {
        final OnerEngineHandler handler = mHandler.get();

        if (mStage != UpdateRtcStage.NONE) {
            return;
        }

        if (handler != null) {
            OnerReport.sdkOnerAPICallback(0,
                    String.format("{uid:%s, enabled:%b}", uid, enabled), "onUserEnableAudio");

            handler.onUserEnableAudio(uid, enabled);
        }

        mOnerReportObserver.onUserEnableAudio(uid, enabled);
    }

}
