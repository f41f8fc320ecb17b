/*
 * Adapts a single RtcVendor to the engine's API. Most public calls forward to the vendor when one
 * is set and return a fixed fallback (-1, false, null or an empty string) when it is not. Vendor
 * events come back through two handlers. One forwards them to the weakly held app handler and
 * copies audio, video and network figures into the static per-stream tables of
 * OnerStreamStasticsReport; the other drives VideoRenderManager, with most table and render
 * updates posted to the worker thread. Volume reports are cached per uid with a timestamp, and
 * while indication is enabled a one-thread scheduler replays them at the set interval, reporting
 * stale users as silent. create must run first to register the handlers; joinChannel starts
 * statistics and CPU reporting, and leaveChannel and destroy clear render state and stop the
 * scheduler.
 */
package com.ss.video.rtc.oner.engine;

import android.content.Context;
import android.opengl.EGLContext;
import android.util.Log;
import android.util.Pair;
import android.view.SurfaceView;

import com.ss.video.rtc.oner.OnerDefines;
import com.ss.video.rtc.oner.audio.AudioVolumeInfo;
import com.ss.video.rtc.oner.audio.IOnerAudioFrameObserver;
import com.ss.video.rtc.oner.eduengine.RtcRoomAdapter;
import com.ss.video.rtc.oner.handler.OnerEngineHandlerProxy;
import com.ss.video.rtc.oner.handler.OnerEngineInternalEventHandlerProxy;
import com.ss.video.rtc.oner.perf.SourceWantedData;
import com.ss.video.rtc.oner.report.CpuCollector;
import com.ss.video.rtc.oner.report.OnerReport;
import com.ss.video.rtc.oner.report.OnerStreamStasticsReport;
import com.ss.video.rtc.oner.report.StreamInfo;
import com.ss.video.rtc.oner.rtcvendor.RtcVendor;
import com.ss.video.rtc.oner.rtcvendor.RtcVendorHandler;
import com.ss.video.rtc.oner.rtcvendor.RtcVendorInternalEventHandler;
import com.ss.video.rtc.oner.stats.LocalAudioStats;
import com.ss.video.rtc.oner.stats.LocalVideoStats;
import com.ss.video.rtc.oner.stats.OnerLocalStats;
import com.ss.video.rtc.oner.stats.OnerRemoteStats;
import com.ss.video.rtc.oner.stats.RemoteAudioStats;
import com.ss.video.rtc.oner.stats.RemoteVideoStats;
import com.ss.video.rtc.oner.stats.RtcStats;
import com.ss.video.rtc.oner.utils.OnerThreadpool;
import com.ss.video.rtc.oner.video.IOnerVideoSink;
import com.ss.video.rtc.oner.video.OnerLiveTranscoding;
import com.ss.video.rtc.oner.video.OnerVideoCanvas;
import com.ss.video.rtc.oner.video.OnerVideoFrame;
import com.ss.video.rtc.oner.video.VideoRenderManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class RtcEngineWrapper {

    /**
     * Backend every call is delegated to; it can be null, in which case calls fall back to their
     * default result instead of throwing.
     */
    private RtcVendor mRtcVendor;
    /**
     * App-side listener set by create. Held weakly, so every callback checks both the reference
     * and its referent before use, and events are silently dropped once the listener has been
     * collected or before create has run.
     */
    private WeakReference<OnerEngineHandlerProxy> mOnerHandler;
    /**
     * Built in the constructor around the internal event handler, so it is never null after
     * construction; worker tasks and several public calls use it directly.
     */
    private VideoRenderManager mVideoRenderManager = null;
    /**
     * Latest volume per uid as (volume, time of last update in ms). It is written from vendor
     * callbacks, worker tasks, joinChannel and the scheduler thread. A ConcurrentHashMap lets the
     * collector put while iterating without a ConcurrentModificationException.
     */
    private ConcurrentHashMap<String, Pair<Integer, Long>> mAudioVolumeInfoMap = new ConcurrentHashMap<>();
    /**
     * Single-thread scheduler running mAudioVolumeCollector; null until indication is enabled with
     * a positive interval, and reset to null by leaveChannel and destroy.
     */
    private ScheduledExecutorService mStreamExecutor;
    /**
     * Last interval passed to enableAudioVolumeIndication in ms; 0 turns off the staleness check
     * in the collector.
     */
    private long mAudioVolumeInterval = 0;
    /**
     * Uid of the last joinChannel call, used by onVideoSizeChanged to pick out the local user's
     * size changes; before any join it keeps its initial literal, which is compared as is.
     */
    private String mUid = "'";

    /**
     * Periodic task that rebuilds a volume indication from the cache, so the app gets a report
     * each interval even when the vendor sends none. It also keeps the per-stream volume and the
     * device total in OnerStreamStasticsReport up to date.
     */
    private Runnable mAudioVolumeCollector = new Runnable() {
        @Override
        public void run() {
            // With an empty cache nothing is reported and the statistics tables are left
            // untouched.
            if (mAudioVolumeInfoMap.size() > 0) {
                int totalVolume = 0;
                List<AudioVolumeInfo> audioVolumeInfoList = new ArrayList<>();
                long nowTime = System.currentTimeMillis();
                for (Map.Entry<String, Pair<Integer, Long>> entry : mAudioVolumeInfoMap.entrySet()) {
                    int volume = 0;
                    // entries not refreshed for two intervals are reported as silent
                    if (nowTime - entry.getValue().second > mAudioVolumeInterval * 2 && mAudioVolumeInterval != 0) {
                        // Rewriting the entry with volume 0 and the current time makes later runs
                        // report 0 through the else branch until a fresh vendor report replaces
                        // it.
                        mAudioVolumeInfoMap.put(entry.getKey(), new Pair<>(0, nowTime));
                        audioVolumeInfoList.add(new AudioVolumeInfo(entry.getKey(), volume));
                    } else {
                        // Only fresh entries count towards the total; for example, users at 30 and
                        // 50 plus one stale user give a total of 80.
                        volume = entry.getValue().first;
                        totalVolume += volume;
                        audioVolumeInfoList.add(new AudioVolumeInfo(entry.getKey(), volume));
                    }

                    // Get-or-create on the shared stream table, so a uid seen only through volume
                    // still gets a StreamInfo row with its user id set.
                    if (OnerStreamStasticsReport.StreamInfoMap.get(entry.getKey()) != null) {
                        OnerStreamStasticsReport.StreamInfoMap.get(entry.getKey()).volume = volume;
                    } else {
                        StreamInfo streamInfo = new StreamInfo();
                        streamInfo.streamUserId = entry.getKey();
                        streamInfo.volume = volume;
                        OnerStreamStasticsReport.StreamInfoMap.put(entry.getKey(), streamInfo);
                    }
                }

                // Every run overwrites the device-wide total, including with 0 when all entries
                // are stale.
                OnerStreamStasticsReport.deviceOtherInfo.totalVolume = totalVolume;
                AudioVolumeInfo[] audioVolume = audioVolumeInfoList.toArray(new AudioVolumeInfo[0]);

                // The rebuilt indication goes to the same app method that
                // mRtcVendorHandler.onAudioVolumeIndication forwards to, so the app can receive
                // both the vendor's own reports and these scheduled ones.
                if (mOnerHandler != null && mOnerHandler.get() != null) {
                    mOnerHandler.get().onAudioVolumeIndication(audioVolume, totalVolume);
                }
            }
        }
    };

    /**
     * Receives render-related events from the vendor; create installs it on the vendor. Each event
     * is posted to the worker rather than handled on the vendor's calling thread, and the private
     * helpers below run there.
     */
    private RtcVendorInternalEventHandler mRtcVendorInternalEventHandler = new RtcVendorInternalEventHandler() {

        @Override
        public void onVideoFrameRender(String uid) {
            OnerThreadpool.postToWorker(() -> renderVideoFrame(uid));
        }
        @Override
        public void onVideoRenderStart(String uid) {
            OnerThreadpool.postToWorker(() -> startVideoRender(uid));
        }
        @Override
        public void onVideoRenderStop(String uid) {
            // A render stop is handled with the same start call as a render start, restarting
            // rendering for that uid.
            OnerThreadpool.postToWorker(() -> restartVideoRender(uid));
        }
        @Override
        public void onVideoStateChanged(String uid, int state, int reason){
            // The worker task forwards the change to the app handler through
            // notifyVideoStateChanged.
            OnerThreadpool.postToWorker(() -> notifyVideoStateChanged(uid, state, reason));
        }
        @Override
        public void onMediaServerUpdate(String serverName){
            // The media server name goes straight into the report module and is not passed to the
            // app handler.
            OnerThreadpool.postToWorker(() -> OnerReport.setMediaServer(serverName));
        }

        private void startVideoRender(String uid) {
            mVideoRenderManager.start(uid);
        }
        private void restartVideoRender(String uid) {
            mVideoRenderManager.start(uid);
        }
        private void renderVideoFrame(String uid) {
            mVideoRenderManager.renderFrame(uid);
        }
        private void notifyVideoStateChanged(String uid, int state, int reason) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                // The vendor's two values are passed on, with the third argument of the app
                // callback fixed to 0.
                mOnerHandler.get().onRemoteVideoStateChanged(uid, state, 0, reason);
            }
        }
    };

    /**
     * Receives the vendor's public events, passed to the vendor in create. Most overrides only
     * forward to the app handler when it is still reachable; the stats and user events also update
     * OnerStreamStasticsReport or the render manager, on the worker thread.
     */
    private RtcVendorHandler mRtcVendorHandler = new RtcVendorHandler() {
        @Override
        public void onMessageReceived(String peerId, String message) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onMessageReceived(peerId, message);
            }
        }

        @Override
        public void onMessageSendResult(long messageId, int errorCode) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onMessageSendResult(messageId, errorCode);
            }
        }


        @Override
        public void onCustomMessage(String message) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onCustomMessage(message);
            }
        }

        @Override
        public void onAudioMixingFinished() {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onAudioMixingFinished();
            }
        }

        @Override
        public void onAudioRouteChanged(int routing) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onAudioRouteChanged(routing);
            }
        }

        @Override
        public void onAudioSampleRateChanged(int rate, int channels, int bytesPerSample, String uid, boolean isSend) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onAudioSampleRateChanged(rate, channels, bytesPerSample, uid, isSend);
            }
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] audioVolumeInfo, int totalVolume) {
            // The caching below sits inside the handler check, so while the app handler is
            // unreachable the vendor's volumes are neither recorded in the statistics table nor
            // fed to the scheduled collector.
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onAudioVolumeIndication(audioVolumeInfo, totalVolume);

                // Copies each user's volume into the shared stream table, creating a row for uids
                // not yet seen; this runs on the vendor's calling thread, not the worker.
                for (AudioVolumeInfo volumeInfo : audioVolumeInfo) {
                    StreamInfo streamInfo = OnerStreamStasticsReport.StreamInfoMap.get(volumeInfo.uid);
                    if (streamInfo != null) {
                        streamInfo.volume = volumeInfo.volume;
                    } else {
                        StreamInfo newStreamInfo = new StreamInfo();
                        newStreamInfo.streamUserId = volumeInfo.uid;
                        newStreamInfo.volume = volumeInfo.volume;
                        OnerStreamStasticsReport.StreamInfoMap.put(volumeInfo.uid, newStreamInfo);
                    }
                }
                OnerStreamStasticsReport.deviceOtherInfo.totalVolume = totalVolume;
                // One timestamp is shared by the whole batch, so all users in this report go stale
                // together in the collector unless refreshed.
                long nowTime = System.currentTimeMillis();
                for (AudioVolumeInfo volumeInfo : audioVolumeInfo) {
                    // Refreshes the cache read by mAudioVolumeCollector; an existing entry for the
                    // uid is replaced, so only the latest volume is kept.
                    mAudioVolumeInfoMap.put(volumeInfo.uid, new Pair<>(volumeInfo.volume, nowTime));
                }
            }
        }

        @Override
        public void onClientRoleChanged(int oldRole, int newRole) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onClientRoleChanged(oldRole, newRole);
            }
        }

        @Override
        public void onConnectionStateChanged(final int state, int reason) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onConnectionStateChanged(state, reason);
            }

            // The render manager is updated on the worker whether or not the app handler is still
            // reachable.
            OnerThreadpool.postToWorker(() -> handleNetworkState(state));
        }

        // Maps vendor connection states onto the render manager's networking flag.
        private void handleNetworkState(int state) {
            switch(state) {
                // States 1, 2, 4 and 5 all clear the flag.
                case 1:
                case 2:
                case 4:
                case 5:
                    mVideoRenderManager.setNetWorking(false);
                    break;
                // Only state 3 sets the flag.
                case 3:
                    mVideoRenderManager.setNetWorking(true);
                    break;
                // Any other state leaves the flag as it was.
                default:
                    break;
            }
        }

        @Override
        public void onError(int err) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onError(err);
            }
        }

        @Override
        public void onFirstLocalAudioFrame(int elapsed) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onFirstLocalAudioFrame(elapsed);
            }
        }

        @Override
        public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onFirstLocalVideoFrame(width, height, elapsed);
            }
            // Without a vendor its name cannot be read, so the size is not recorded.
            if (mRtcVendor == null){
                return;
            }
            // For any vendor other than the one whose name is matched here, the first local
            // frame's size is stored as the reported local width and height; onLocalVideoStats
            // later copies these into the local StreamInfo row.
            if (!mRtcVendor.getName().equals("agora")) {
                OnerThreadpool.postToWorker(() -> {
                    OnerStreamStasticsReport.width = width;
                    OnerStreamStasticsReport.height = height;
                });
            }
        }

        @Override
        public void onFirstRemoteAudioFrame(String uid, int elapsed) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onFirstRemoteAudioFrame(uid, elapsed);
            }
        }

        @Override
        public void onFirstRemoteAudioFrameDecoded(String uid, int elapsed) {
            // Not forwarded to the app handler; only the base class behaviour runs. The same holds
            // for onLastmileQuality, onLocalStats, onRemoteStats and onRemoteVideoStateChanged
            // below.
            super.onFirstRemoteAudioFrameDecoded(uid, elapsed);
        }

        @Override
        public void onFirstRemoteVideoDecoded(String uid, int width, int height, int elapsed) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onFirstRemoteVideoDecoded(uid, width, height, elapsed);
            }
        }

        @Override
        public void onFirstRemoteVideoFrame(String uid, int width, int height, int elapsed) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onFirstRemoteVideoFrame(uid, width, height, elapsed);
            }
        }


        @Override
        public void onJoinChannelSuccess(String channel, String uid, int elapsed) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onJoinChannelSuccess(channel, uid, elapsed);
            }
        }

        @Override
        public void onLastmileQuality(int quality) {
            super.onLastmileQuality(quality);
        }

        @Override
        public void onLeaveChannel(RtcStats rtcStats) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onLeaveChannel(rtcStats);
            }
        }

        @Override
        public void onLocalAudioStats(LocalAudioStats stats) {

            if (mOnerHandler != null && mOnerHandler.get() != null ) {
                mOnerHandler.get().onLocalAudioStats(stats);
            }

            // Local rows are keyed by OnerStreamStasticsReport.mUserId, not by mUid; the sent
            // bitrate is narrowed to int by the cast.
            OnerThreadpool.postToWorker(() -> {
                StreamInfo streamInfo = OnerStreamStasticsReport.StreamInfoMap.get(OnerStreamStasticsReport.mUserId);
                if (streamInfo != null) {
                    streamInfo.audioKBitrate = (int)stats.sentKBitrate;
                    streamInfo.audioLost = stats.audioLossRate;
                } else {
                    StreamInfo newStreamInfo = new StreamInfo();
                    newStreamInfo.streamUserId = OnerStreamStasticsReport.mUserId;
                    newStreamInfo.audioKBitrate = (int)stats.sentKBitrate;
                    newStreamInfo.audioLost = stats.audioLossRate;
                    OnerStreamStasticsReport.StreamInfoMap.put(OnerStreamStasticsReport.mUserId, newStreamInfo);
                }
            });


        }

        @Override
        public void onLocalStats(OnerLocalStats stats) {
            super.onLocalStats(stats);
        }

        @Override
        public void onLocalVideoStats(LocalVideoStats stats) {

            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onLocalVideoStats(stats);
            }

            // Width and height come from the values last stored by onFirstLocalVideoFrame or
            // onVideoSizeChanged, not from these stats.
            OnerThreadpool.postToWorker(() -> {
                StreamInfo streamInfo = OnerStreamStasticsReport.StreamInfoMap.get(OnerStreamStasticsReport.mUserId);
                if (streamInfo != null) {
                    streamInfo.videoFrame = stats.sentFrameRate;
                    streamInfo.videoKBitrate = (int) stats.sentKBitrate;
                    streamInfo.width = OnerStreamStasticsReport.width;
                    streamInfo.height = OnerStreamStasticsReport.height;
                    streamInfo.videoLost = stats.videoLostRatio;
                    streamInfo.targetKBitrate = stats.targetKBitrate;
                } else {
                    StreamInfo newStreamInfo = new StreamInfo();
                    newStreamInfo.streamUserId = OnerStreamStasticsReport.mUserId;
                    newStreamInfo.videoFrame = stats.sentFrameRate;
                    newStreamInfo.videoKBitrate = (int) stats.sentKBitrate;
                    newStreamInfo.width = OnerStreamStasticsReport.width;
                    newStreamInfo.height = OnerStreamStasticsReport.height;
                    newStreamInfo.videoLost = stats.videoLostRatio;
                    newStreamInfo.targetKBitrate = stats.targetKBitrate;
                    OnerStreamStasticsReport.StreamInfoMap.put(OnerStreamStasticsReport.mUserId, newStreamInfo);
                }
            });

        }

        @Override
        public void onLogReport(String logType, JSONObject data) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onLogReport(logType, data);
            }
        }

        @Override
        public void onLoggerMessage(OnerDefines.OnerRtcLogLevel optLevel, String log, final Throwable throwable){
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                // Also echoes the message to logcat, but only while the app handler is reachable.
                Log.d("log_test", "msg:" + log);
                mOnerHandler.get().onLoggerMessage(optLevel, log, throwable);
            }
        }

        @Override
        public void onNetworkQuality(String uid, int txQuality, int rxQuality) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onNetworkQuality(uid, txQuality, rxQuality);
            }
        }

        @Override
        public void onNetworkTypeChanged(int type) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onNetworkTypeChanged(type);
            }
        }

        @Override
        public void onPerformanceAlarms(int alarms, SourceWantedData sourceWantedData) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onPerformanceAlarms(alarms, sourceWantedData);
            }
        }

        @Override
        public void onRejoinChannelSuccess(String channelName, String uid, int elapsed) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onRejoinChannelSuccess(channelName, uid, elapsed);
            }
        }

        @Override
        public void onRemoteAudioStats(RemoteAudioStats stats) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onRemoteAudioStats(stats);
            }

            // Remote rows are keyed by the stats' uid and created on first sight, so each remote
            // user gets its own StreamInfo.
            OnerThreadpool.postToWorker(() -> {
                StreamInfo streamInfo = OnerStreamStasticsReport.StreamInfoMap.get(stats.uid);
                if (streamInfo != null) {
                    streamInfo.audioKBitrate = (int)stats.receivedKBitrate;
                    streamInfo.audioNetworkElapse = (int)stats.e2eDelay;
                    streamInfo.audioLost = stats.audioLossRate;
                    streamInfo.audioStallDuration = stats.stallDuration;
                    streamInfo.audioStallCount = stats.stallCount;
                } else {
                    StreamInfo newStreamInfo = new StreamInfo();
                    newStreamInfo.streamUserId = stats.uid;
                    newStreamInfo.audioKBitrate = (int)stats.receivedKBitrate;
                    newStreamInfo.audioNetworkElapse = (int)stats.e2eDelay;
                    newStreamInfo.audioLost = stats.audioLossRate;
                    newStreamInfo.audioStallDuration = stats.stallDuration;
                    newStreamInfo.audioStallCount = stats.stallCount;
                    OnerStreamStasticsReport.StreamInfoMap.put(stats.uid, newStreamInfo);
                }
            });

        }

        @Override
        public void onRemoteStats(OnerRemoteStats stats) {
            super.onRemoteStats(stats);
        }

        @Override
        public void onRemoteVideoStateChanged(String uid, int state) {
            super.onRemoteVideoStateChanged(uid, state);
        }

        @Override
        public void onRemoteVideoStats(RemoteVideoStats stats) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onRemoteVideoStats(stats);
            }

            // Unlike the local path, the remote path takes width and height straight from the
            // stats.
            OnerThreadpool.postToWorker(() -> {
                StreamInfo streamInfo = OnerStreamStasticsReport.StreamInfoMap.get(stats.uid);
                if (streamInfo != null) {
                    streamInfo.videoFrame = stats.decoderOutputFrameRate;
                    streamInfo.videoKBitrate = (int)stats.receivedKBitrate;
                    streamInfo.videoNetworkElapse = (int)stats.e2eDelay;
                    streamInfo.videoLost = stats.videoLossRate;
                    streamInfo.width = stats.width;
                    streamInfo.height = stats.height;
                } else {
                    StreamInfo newStreamInfo = new StreamInfo();
                    newStreamInfo.streamUserId = stats.uid;
                    newStreamInfo.videoFrame = stats.decoderOutputFrameRate;
                    newStreamInfo.videoKBitrate = (int)stats.receivedKBitrate;
                    newStreamInfo.width = stats.width;
                    newStreamInfo.height = stats.height;
                    newStreamInfo.videoNetworkElapse = (int)stats.e2eDelay;
                    newStreamInfo.videoLost = stats.videoLossRate;
                    OnerStreamStasticsReport.StreamInfoMap.put(stats.uid, newStreamInfo);
                }
            });

        }

        @Override
        public void onRtcStats(RtcStats rtcStats) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onRtcStats(rtcStats);
            }

            // Stores the whole RtcStats for the report and overwrites the local row's audio
            // bitrate with the transmitted rate. Because onLocalAudioStats writes the same field
            // from its own figure, the value left is whichever worker task ran last.
            OnerThreadpool.postToWorker(() -> {
                OnerStreamStasticsReport.stats = rtcStats;

                StreamInfo streamInfo = OnerStreamStasticsReport.StreamInfoMap.get(OnerStreamStasticsReport.mUserId);
                if (streamInfo != null) {
                    streamInfo.audioKBitrate = rtcStats.txAudioKBitRate;
                } else {
                    StreamInfo newStreamInfo = new StreamInfo();
                    newStreamInfo.audioKBitrate = rtcStats.txAudioKBitRate;
                    newStreamInfo.streamUserId = OnerStreamStasticsReport.mUserId;
                    OnerStreamStasticsReport.StreamInfoMap.put(OnerStreamStasticsReport.mUserId, newStreamInfo);
                }
            });

        }

        @Override
        public void onStreamPublished(String url, int error) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onStreamPublished(url, error);
            }
        }

        @Override
        public void onUserEnableAudio(String uid, boolean enabled) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onUserEnableAudio(uid, enabled);
            }
        }

        @Override
        public void onUserEnableLocalAudio(String uid, boolean enabled) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onUserEnableLocalAudio(uid, enabled);
            }
        }

        @Override
        public void onUserEnableLocalVideo(String uid, boolean enabled) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onUserEnableLocalVideo(uid, enabled);
            }
            // The render manager is updated on the worker even when the app handler has gone away.
            OnerThreadpool.postToWorker(() -> setUserLocalVideoEnabled(uid, enabled));
        }
        private void setUserLocalVideoEnabled(String uid, boolean enabled) {
            mVideoRenderManager.setUserEnableLocalVideo(uid, enabled);
        }

        @Override
        public void onUserEnableVideo(String uid, boolean enabled) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onUserEnableVideo(uid, enabled);
            }
            OnerThreadpool.postToWorker(() -> setUserVideoEnabled(uid, enabled));
        }
        private void setUserVideoEnabled(String uid, boolean enabled) {
            mVideoRenderManager.setUserEnableVideo(uid, enabled);
        }

        @Override
        public void onUserJoined(String uid, int elapsed) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onUserJoined(uid, elapsed);
            }
        }

        @Override
        public void onUserMuteAudio(String uid, boolean muted) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onUserMuteAudio(uid, muted);
            }

        }

        @Override
        public void onUserMuteVideo(String uid, boolean muted) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                // Here the mute state reaches the render manager on the vendor's calling thread
                // when the app handler is reachable, and the posted task below applies it again on
                // the worker in every case.
                mVideoRenderManager.setUserMuteSelfVideo(uid, muted);
                mOnerHandler.get().onUserMuteVideo(uid, muted);
            }
            OnerThreadpool.postToWorker(() -> setUserVideoMuted(uid, muted));
        }

        private void setUserVideoMuted(String uid, boolean muted) {
            mVideoRenderManager.setUserMuteSelfVideo(uid, muted);
        }

        @Override
        public void onUserOffline(String uid, int reason) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onUserOffline(uid, reason);
            }
            // The user is removed from rendering and from the volume cache, so the collector stops
            // reporting it; its StreamInfo row is not touched here.
            OnerThreadpool.postToWorker(() -> removeRemoteUser(uid));
        }
        private void removeRemoteUser(String uid) {
            mVideoRenderManager.removeUser(uid);
            mAudioVolumeInfoMap.remove(uid);
        }

        @Override
        public void onVideoSizeChanged(String uid, int width, int height, int rotation) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onVideoSizeChanged(uid, width, height, rotation);
            }

            // Only size changes for the uid of the last join update the reported local dimensions.
            if (uid.equals(mUid)) {
                OnerThreadpool.postToWorker(() -> {
                    OnerStreamStasticsReport.width = width;
                    OnerStreamStasticsReport.height = height;
                });
            }
        }

        @Override
        public void onWarning(int warn) {
            if (mOnerHandler != null && mOnerHandler.get() != null) {
                mOnerHandler.get().onWarning(warn);
            }
        }
    };

    /**
     * The vendor may be null; the render manager is built regardless, so the render-related calls
     * on it never need a null check.
     */
    public RtcEngineWrapper(RtcVendor rtcVendor) {
        this.mRtcVendor = rtcVendor;
        // The render manager gets the internal event handler, the same object create later
        // installs on the vendor.
        mVideoRenderManager = new VideoRenderManager(mRtcVendorInternalEventHandler);
    }


    /**
     * Same pattern as most methods below: forward to the vendor when present, else return -1.
     */
    public int adjustPlaybackSignalVolume(int volume) {
        if (mRtcVendor != null) {
            return mRtcVendor.adjustPlaybackSignalVolume(volume);
        }
        return -1;
    }

    public int adjustRecordingSignalVolume(int volume) {
        if (mRtcVendor != null) {
            return mRtcVendor.adjustRecordingSignalVolume(volume);
        }
        return -1;

    }

    /**
     * Must run before events can reach the app: it stores the handler weakly, then installs the
     * internal handler, then creates the vendor with the public handler. With no vendor nothing is
     * stored and the result is false.
     */
    public boolean create(String appId, byte[] url, Context context, OnerEngineHandlerProxy onerHandler) {
        if (mRtcVendor != null) {
            mOnerHandler = new WeakReference<>(onerHandler);
            // This registration happens before the vendor's create so that render events raised
            // during creation already have a receiver.
            mRtcVendor.setEngineInternalEventHandler(mRtcVendorInternalEventHandler);
            return mRtcVendor.create(appId, url, context, mRtcVendorHandler);
        }
        return false;
    }


    public RtcRoomAdapter createRoom(String roomName) {
        if (mRtcVendor != null) {
            return mRtcVendor.createRoom(roomName);
        }
        return null;
    }

    public SurfaceView createSurfaceView(Context context, String name) {
        if (mRtcVendor != null) {
            return mRtcVendor.createSurfaceView(context, name);
        }
        // With no vendor a plain SurfaceView is still returned, so callers always get a view for
        // the given context.
        return new SurfaceView(context);
    }

    /**
     * Render state is cleared even without a vendor. The volume map is left as it is; leaveChannel
     * handles it. An active scheduler is shut down.
     */
    public void destroy(boolean notifyLogout) {
        if (mRtcVendor != null) {
            mRtcVendor.destroy(notifyLogout);
        }
        mVideoRenderManager.clearAll();
        if (mStreamExecutor != null) {
            mStreamExecutor.shutdown();
            mStreamExecutor = null;
        }
    }

    public void disableLiveTranscoding() {
        if (mRtcVendor != null) {
            mRtcVendor.disableLiveTranscoding();
        }
    }


    public void enableAudio(boolean enabled) {
        if (mRtcVendor != null) {
            mRtcVendor.enableAudio(enabled);
        }
    }

    /**
     * Sets up volume reporting at two levels: a local scheduler replaying cached volumes, and the
     * vendor's own indication with the same interval and smoothing.
     */
    public int enableAudioVolumeIndication(int interval, int smooth) {

        // Stored even when the interval is 0 or negative. With 0 the collector's staleness check
        // is skipped; with a negative value every cached entry fails that check and is reported as
        // 0.
        mAudioVolumeInterval = interval;
        // Only a positive interval (re)starts the scheduler; a non-positive one leaves any running
        // scheduler as it is.
        if (interval > 0) {
            // The previous scheduler is shut down before being replaced, so repeated calls leave
            // one collector thread running.
            if (mStreamExecutor != null) {
                mStreamExecutor.shutdown();
            }
            mStreamExecutor = Executors.newScheduledThreadPool(1);
            // The first run comes one interval after this call, then one every interval ms; with
            // 500 the collector runs at 500, 1000, 1500 ms and so on.
            mStreamExecutor.scheduleAtFixedRate(mAudioVolumeCollector,
                    interval,
                    interval,
                    TimeUnit.MILLISECONDS);
        }


        // The scheduler is set up even without a vendor, though the result is then -1.
        if (mRtcVendor != null) {
            return mRtcVendor.enableAudioVolumeIndication(interval, smooth);
        }

        return -1;
    }

    public void enableExternalAudioDevice(boolean enabled) {
        if (mRtcVendor != null) {
            mRtcVendor.enableExternalAudioDevice(enabled);
        }
    }

    public int enableInEarMonitoring(boolean enabled) {
        if (mRtcVendor != null) {
            return mRtcVendor.enableInEarMonitoring(enabled);
        }
        return -1;
    }

    public void enableLiveTranscoding(final OnerLiveTranscoding transcoding) {
        if (mRtcVendor != null) {
            mRtcVendor.enableLiveTranscoding(transcoding);
        }
    }

    public void enableLocalAudio(boolean enabled) {
        if (mRtcVendor != null) {
            mRtcVendor.enableLocalAudio(enabled);
        }
    }

    public int enableLocalVideo(boolean enabled) {
        if (mRtcVendor != null) {
            return mRtcVendor.enableLocalVideo(enabled);
        }
        return -1;
    }

    public void enableRecvDualStream(boolean enable) {
        if (mRtcVendor != null) {
            mRtcVendor.enableRecvDualStream(enable);
        }
    }

    public void enableSendDualStream(boolean enable){
        if (mRtcVendor != null) {
            mRtcVendor.enableSendDualStream(enable);
        }
    }


    /**
     * The render manager learns of the change only when a vendor exists to apply it.
     */
    public void enableVideo(boolean enabled){
        if (mRtcVendor != null) {
            mRtcVendor.enableVideo(enabled);
            mVideoRenderManager.setEnableVideo(enabled);
        }
    }

    /**
     * Without a vendor an empty name is returned.
     */
    public String getName() {
        if (mRtcVendor != null) {
            return mRtcVendor.getName();
        }
        return "";
    }

    /**
     * Without a vendor the version is null, so callers must check it.
     */
    public String getProviderSdkVersion() {
        if (mRtcVendor != null) {
            return mRtcVendor.getProviderSdkVersion();
        }
        return null;
    }

    public boolean isSpeakerphoneEnabled() {
        if (mRtcVendor != null) {
            return mRtcVendor.isSpeakerphoneEnabled();
        }
        return false;
    }

    /**
     * Starts a session: seeds the volume cache, joins through the vendor, turns on stream and CPU
     * reporting, then records the uid.
     */
    public int joinChannel(String channel, String info, String channelName, String uid, String token) {
        if (mRtcVendor != null) {
            // Seeding the own uid at volume 0 gives the collector an entry for the local user from
            // the start, even before the vendor reports any volume.
            mAudioVolumeInfoMap.put(uid, new Pair<>(0, System.currentTimeMillis()));
            int nRet = mRtcVendor.joinChannel(channel, info, channelName, uid, token);

            // Reporting starts whatever nRet is, so a failed join still switches on the static
            // report flags until leaveChannel clears them.
            OnerStreamStasticsReport.isReport = true;
            OnerStreamStasticsReport streamStasticsReport = new OnerStreamStasticsReport();
            streamStasticsReport.reportStreamStats();

            CpuCollector.isReport = true;
            CpuCollector cpuCollector = new CpuCollector();
            cpuCollector.reportCpuMonitor();

            // Set only after the vendor call returns, so onVideoSizeChanged events raised during
            // the join compare against the previous value.
            mUid = uid;
            return nRet;
        }
        return -1;
    }

    /**
     * Tears down session state even without a vendor: the static report tables, render state and
     * volume cache are cleared, and the scheduler is stopped and dropped so a later
     * enableAudioVolumeIndication creates a new one.
     */
    public void leaveChannel() {
        if (mRtcVendor != null) {
            mRtcVendor.leaveChannel();
        }
        // The report tables are cleared before offStatus is called.
        OnerStreamStasticsReport.clear();
        OnerStreamStasticsReport.offStatus();
        mVideoRenderManager.clearAll();
        // Emptying the cache makes any collector run still in flight report nothing.
        mAudioVolumeInfoMap.clear();

        if (mStreamExecutor != null) {
            mStreamExecutor.shutdown();
            mStreamExecutor = null;
        }
    }

    public void muteAllRemoteAudioStreams(boolean muted) {
        if (mRtcVendor != null) {
            mRtcVendor.muteAllRemoteAudioStreams(muted);
        }
    }

    public int muteAllRemoteVideoStreams(boolean muted) {
        if (mRtcVendor != null) {
            // The render manager is told about the mute before the vendor applies it.
            mVideoRenderManager.setMuteAllVideo(muted);
            return mRtcVendor.muteAllRemoteVideoStreams(muted);
        }
        return -1;
    }

    public void muteLocalAudioStream(boolean muted) {
        if (mRtcVendor != null) {
            mRtcVendor.muteLocalAudioStream(muted);
        }
    }

    public int muteLocalVideoStream(boolean muted) {
        if (mRtcVendor != null) {
            return mRtcVendor.muteLocalVideoStream(muted);
        }
        return -1;
    }

    public void muteRemoteAudioStream(String uid, boolean muted) {
        if (mRtcVendor != null) {
            mRtcVendor.muteRemoteAudioStream(uid, muted);
        }
    }

    public int muteRemoteVideoStream(String uid, boolean muted ) {
        if (mRtcVendor != null) {
            // Per-user counterpart of the call above, with the render manager again told first.
            mVideoRenderManager.setMuteUserVideo(uid, muted);
            return mRtcVendor.muteRemoteVideoStream(uid, muted);
        }
        return -1;
    }

    public int pullPlaybackAudioFrame(byte[] data, int lengthInByte) {
        if (mRtcVendor != null) {
            return mRtcVendor.pullPlaybackAudioFrame(data, lengthInByte);
        }
        return -1;
    }

    public int pushExternalAudioFrame(byte[] data, long timestamp, int sampleRate) {
        if (mRtcVendor != null) {
            return mRtcVendor.pushExternalAudioFrame(data, timestamp, sampleRate);
        }
        return -1;
    }

    public boolean pushExternalVideoFrame(final OnerVideoFrame videoFrame) {
        if (mRtcVendor != null) {
            return mRtcVendor.pushExternalVideoFrame(videoFrame);
        }
        return false;
    }

    public int registerAudioFrameObserver(IOnerAudioFrameObserver observer) {
        if (mRtcVendor != null) {
            return mRtcVendor.registerAudioFrameObserver(observer);
        }
        return -1;
    }

    public void sendCustomMessage(String message) {
        if (mRtcVendor != null) {
            mRtcVendor.sendCustomMessage(message);
        }
    }

    /**
     * Returns the vendor's message id, or -1 when there is no vendor.
     */
    public long sendMessage(String peerId, String message) {
        long messageId = -1;
        if (mRtcVendor != null) {
            messageId = mRtcVendor.sendMessage(peerId,  message);
        }
        return messageId;
    }

    public void setApiServerHost(String[] apiServerHosts, String protocol) {
        if (mRtcVendor != null) {
            mRtcVendor.setApiServerHost(apiServerHosts, protocol);
        }
    }

    /**
     * Passed straight to the vendor; this wrapper keeps no reference to the proxy.
     */
    public void setByteEngineInternalEventHandler(final OnerEngineInternalEventHandlerProxy handlerProxy) {
        if (mRtcVendor != null) {
            mRtcVendor.setByteEngineInternalEventHandler(handlerProxy);
        }
    }

    public int setChannelProfile(OnerDefines.ChannelProfile profile) {
        if (mRtcVendor != null) {
            return mRtcVendor.setChannelProfile(profile);
        }

        return -1;
    }

    public int setClientRole(OnerDefines.ClientRole role) {
        if (mRtcVendor != null) {
            return mRtcVendor.setClientRole(role);
        }

        return -1;
    }

    public int setDefaultAudioRouteToSpeakerphone(boolean defaultToSpeaker) {
        if (mRtcVendor != null) {
            return mRtcVendor.setDefaultAudioRouteToSpeakerphone(defaultToSpeaker);
        }

        return -1;
    }

    public void setDefaultMuteAllRemoteAudioStreams(boolean enabled) {
        if (mRtcVendor != null) {
            mRtcVendor.setDefaultMuteAllRemoteAudioStreams(enabled);
        }
    }

    public int setDefaultMuteAllRemoteVideoStreams(boolean enabled) {
        if (mRtcVendor != null) {
            return mRtcVendor.setDefaultMuteAllRemoteVideoStreams(enabled);
        }
        return -1;
    }
    
    public void setDeviceId(String deviceId) {
        if (mRtcVendor != null) {
            mRtcVendor.setDeviceId(deviceId);
        }
    }

    /**
     * Forwarded under the vendor's own method name, enableIntInteractVersion.
     */
    public void setEnableInteractIntIdMode(boolean enable) {
        if (mRtcVendor != null) {
            mRtcVendor.enableIntInteractVersion(enable);
        }
    }

    public int setEnableSpeakerphone(boolean enabled) {
        if (mRtcVendor != null) {
            return mRtcVendor.setEnableSpeakerphone(enabled);
        }
        return -1;
    }

    /**
     * Uses the same vendor setter as create, which passes the wrapper's own internal handler; the
     * order of the two calls decides which handler the vendor was last given, and a handler set
     * here after create bypasses the render manager updates.
     */
    public void setEngineInternalEventHandler(final RtcVendorInternalEventHandler handler){
        if (mRtcVendor != null) {
            mRtcVendor.setEngineInternalEventHandler(handler);
        }
    }

    public void setEnvMode(int envMode){
        if (mRtcVendor != null) {
            mRtcVendor.setEnvMode(envMode);
        }
    }

    public int setExternalAudioSink(boolean enabled, int sampleRate, int channels) {
        if (mRtcVendor != null) {
            return mRtcVendor.setExternalAudioSink(enabled, sampleRate, channels);
        }
        return -1;
    }

    public int setExternalAudioSource(boolean enabled, int sampleRate, int channels) {
        if (mRtcVendor != null) {
            return mRtcVendor.setExternalAudioSource(enabled, sampleRate, channels);
        }
        return -1;
    }

    public void setExternalVideoRender(boolean enabled, int bufType) {
        if (mRtcVendor != null) {
            mRtcVendor.setExternalVideoRender(enabled, bufType);
        }
    }

    public void setExternalVideoSource(boolean enabled, boolean useTexture, boolean pushMode, boolean bEncodedImage) {
        if (mRtcVendor != null) {
            mRtcVendor.setExternalVideoSource(enabled, useTexture, pushMode, bEncodedImage);
        }
    }

    public void setForceGlobalAPIServer(boolean enable){
        if (mRtcVendor != null) {
            mRtcVendor.setForceGlobalAPIServer(enable);
        }
    }

    public void setLocalPublishFallbackOption(int option) {
        if (mRtcVendor != null) {
            mRtcVendor.setLocalPublishFallbackOption(option);
        }
    }

    public int setLocalVideoMirrorMode(final OnerDefines.MirrorMode mode) {
        if (mRtcVendor != null) {
            return mRtcVendor.setLocalVideoMirrorMode(mode);
        }
        return -1;
    }

    public void setLogFile(String filePath) {
        if (mRtcVendor != null) {
            mRtcVendor.setLogFile(filePath);
        }
    }

    public void setLogFilter(final OnerDefines.LogFilter filter) {
        if (mRtcVendor != null) {
            mRtcVendor.setLogFilter(filter);
        }
    }

    public void setLoggerMessageLevel(final OnerDefines.OnerRtcLogLevel logLevel) {
        if (mRtcVendor != null) {
            mRtcVendor.setLoggerMessageLevel(logLevel);
        }
    }

    public int setMediaServerAddr(String mediaAddr) {
        if (mRtcVendor != null) {
            return mRtcVendor.setMediaServerAddr(mediaAddr);
        }
        return -1;
    }

    /**
     * Defaults to false, which is also returned when there is no vendor.
     */
    public boolean setMixedAudioFrameParameters(int sampleRate, int channelNum) {
        boolean result = false;
        if (mRtcVendor != null) {
            result = mRtcVendor.setMixedAudioFrameParameters(sampleRate, channelNum);
        }
        return result;
    }

    public void setOnDestroyCompletedCallback(Runnable onDestroyCompleteCallback){
        if (mRtcVendor != null) {
            mRtcVendor.setOnDestroyCompletedCallback(onDestroyCompleteCallback);
        }
    }

    public int setParameters(String parameter) {
        if (mRtcVendor != null) {
            return mRtcVendor.setParameters(parameter);
        }

        return -1;
    }

    public int setRemoteDefaultVideoStreamType(int type) {
        if (mRtcVendor != null) {
            return mRtcVendor.setRemoteDefaultVideoStreamType(type);
        }
        return -1;
    }

    public void setRemoteSubscribeFallbackOption(int option) {
        if (mRtcVendor != null) {
            mRtcVendor.setRemoteSubscribeFallbackOption(option);
        }
    }

    public int setRemoteVideoStream(String uid, int type) {
        if (mRtcVendor != null) {
            return mRtcVendor.setRemoteVideoStream(uid, type);
        }
        return -1;
    }

    public void setUseTestEnvironment(boolean useTestServer) {
        if (mRtcVendor != null) {
            mRtcVendor.setUseTestEnvironment(useTestServer);
        }
    }

    public void setVideoCompositingLayout(final OnerLiveTranscoding transcoding) {
        if (mRtcVendor != null) {
            mRtcVendor.setVideoCompositingLayout(transcoding);
        }
    }

    public void setVideoLowStreamResolution (int width, int height, int reserve1, int reserve2) {
        if (mRtcVendor != null) {
            mRtcVendor.setVideoLowStreamResolution(width, height, reserve1, reserve2);
        }
    }

    public int setVideoResolution(int width, int height, int fps, int bitrate) {
        if (mRtcVendor != null) {
            return mRtcVendor.setVideoResolution(width, height, fps, bitrate);
        }
        return -1;
    }

    public int setupLocalVideo(OnerVideoCanvas canvas) {
        if (mRtcVendor != null) {
            return mRtcVendor.setupLocalVideo(canvas);
        }
        return -1;
    }

    public int setupLocalVideoRender(IOnerVideoSink sink, final String uid) {
        if (mRtcVendor != null) {
            return mRtcVendor.setupLocalVideoRender(sink, uid);
        }
        return -1;
    }

    /**
     * The canvas must be non-null because its uid is read first; the user is added to the render
     * manager before the vendor sets up the view.
     */
    public int setupRemoteVideo(OnerVideoCanvas canvas) {
        if (mRtcVendor != null) {
            mVideoRenderManager.addUser(canvas.uid);
            return mRtcVendor.setupRemoteVideo(canvas);
        }
        return -1;
    }

    public int setupRemoteVideoRender(IOnerVideoSink sink, final String uid) {
        if (mRtcVendor != null) {
            return mRtcVendor.setupRemoteVideoRender(sink, uid);
        }
        return -1;
    }

    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        if (mRtcVendor != null) {
            return mRtcVendor.startAudioMixing(filePath, loopback, replace, cycle);
        }
        return -1;
    }

    public void startPreview() {
        if (mRtcVendor != null) {
            mRtcVendor.startPreview();
        }
    }


    public int stopAudioMixing() {
        if (mRtcVendor != null) {
            return mRtcVendor.stopAudioMixing();
        }
        return -1;
    }

    public void stopPreview() {
        if (mRtcVendor != null) {
            mRtcVendor.stopPreview();
        }
    }

    public int switchCamera() {
        if (mRtcVendor != null) {
            return mRtcVendor.switchCamera();
        }
        return -1;
    }

    /**
     * Same sequence as the other create overload, but the vendor also receives an EGL context to
     * share.
     */
    public boolean create(String appId, byte[] url, Context context, OnerEngineHandlerProxy onerHandler, EGLContext eglContext) {
        if (mRtcVendor != null) {
            mOnerHandler = new WeakReference<>(onerHandler);
            mRtcVendor.setEngineInternalEventHandler(mRtcVendorInternalEventHandler);
            return mRtcVendor.create(appId, url, context, mRtcVendorHandler, eglContext);
        }
        return false;
    }
}
