/*
 * Every two seconds, on a worker thread, snapshots the per-user stream entries, fills downstream
 * entries with stall and render data from OnerStallReport, clamps the stall durations, and sends
 * the batch with the process memory figure to OnerReport. All state is static and shared: other
 * code fills StreamInfoMap, and each cycle drains it and clears it. Calling reportStreamStats()
 * starts the loop, and each run schedules the next. offStatus() clears isReport, so the loop stops
 * after the run already scheduled.
 */
package com.ss.video.rtc.oner.report;

import com.ss.video.rtc.oner.stats.RtcStats;
import com.ss.video.rtc.oner.utils.MonitorUtils;
import com.ss.video.rtc.oner.utils.OnerContextManager;
import com.ss.video.rtc.oner.utils.OnerThreadpool;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class OnerStreamStasticsReport {

    /**
     * Stall duration, in milliseconds, above which one interval's value is treated as out of
     * range.
     */
    private static final int STALL_LIMIT = 5000;

    /**
     * Reporting period in seconds; multiplied by 1000 wherever a millisecond interval or cap is
     * needed.
     */
    private static final int ONERRTC_STATS_INTERVAL = 2;

    /**
     * Keyed by user id and filled elsewhere; every collection cycle reads it and then empties it.
     */
    public static ConcurrentHashMap<String, StreamInfo> StreamInfoMap = new ConcurrentHashMap<>();
    /**
     * Scratch list for one cycle: filled, sent, then cleared.
     */
    public static List<StreamInfo> StreamInfoList = new ArrayList<>();
    public static List<String> userList = new ArrayList<>();
    public static int height = 0;
    public static int width = 0;
    public static boolean isReport = true;
    /**
     * Id of the local user; the entry with this key is reported as the upstream stream.
     */
    public static String mUserId = "";
    public static RtcStats stats = new RtcStats();
    public static DeviceOtherInfo deviceOtherInfo = new DeviceOtherInfo();

    private void collectStreamStats() {
        // 0：前台，1：后台
        long back = 0;
        if (OnerContextManager.instance().isInForeground()) {
            back = 0;
            OnerReport.setAppStatus("active");
        } else {
            back = 1;
            OnerReport.setAppStatus("background");
        }
        Iterator iter = StreamInfoMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            String key = (String) entry.getKey();
            StreamInfo val = (StreamInfo) entry.getValue();
            // The local user's entry gets only its direction; stall, audio and frame-rate fields
            // are left as they were.
            if (mUserId.equals(key)) {
                val.direction = "up";
            } else {
                val.direction = "down";
                StallInfo renderInfo = OnerStallReport.userVideoStallMap.get(key);
                val.statsInterval = (renderInfo == null) ? 0 : (int) renderInfo.videoStallInterval;
                val.videoStallCount = (renderInfo == null || back != 0) ? 0 : (int) renderInfo.videoStallCount;
                val.videoStallDuration = (renderInfo == null || back != 0) ? 0 : (int) renderInfo.videoStallDuration;
                val.videoStallCount200 = (renderInfo == null || back != 0) ? 0 : (int) renderInfo.videoStallCount200;
                val.videoStallDuration200 = (renderInfo == null || back != 0) ? 0 : (int) renderInfo.videoStallDuration200;

                // Example: a duration of 7000 exceeds 5000, so both the interval and the duration
                // become 2000, reporting the whole interval as stalled. A negative duration
                // becomes 0 with a 2000 interval.
                if (val.videoStallDuration > STALL_LIMIT) {
                    val.statsInterval = ONERRTC_STATS_INTERVAL * 1000;
                    val.videoStallDuration = ONERRTC_STATS_INTERVAL * 1000;
                } else if (val.videoStallDuration < 0) {
                    val.statsInterval = ONERRTC_STATS_INTERVAL * 1000;
                    val.videoStallDuration = 0;
                }

                if (val.videoStallDuration200 > STALL_LIMIT) {
                    val.statsInterval = ONERRTC_STATS_INTERVAL * 1000;
                    val.videoStallDuration200 = ONERRTC_STATS_INTERVAL * 1000;
                } else if (val.videoStallDuration200 < 0) {
                    val.statsInterval = ONERRTC_STATS_INTERVAL * 1000;
                    val.videoStallDuration200 = 0;
                }

                StallInfo renderInfoAudio = OnerStallReport.userAudioStallMap.get(key);
                val.audioStallCount = (renderInfoAudio == null) ? 0 : (int) renderInfoAudio.audioStallCount;
                val.audioStallDuration = (renderInfoAudio == null) ? 0 : (int) renderInfoAudio.audioStallDuration;

                // A user with no render frame rate recorded reports 0.
                val.rendererOutputFrameRate = OnerStallReport.userVideoRenderFrameMap.get(key) == null ? 0 : OnerStallReport.userVideoRenderFrameMap.get(key).intValue();
            }
            // The report list holds new StreamInfo objects built from the map values, not the map
            // values themselves.
            StreamInfoList.add(new StreamInfo(val));
        }
        // Nothing is sent in a cycle with no entries, but the maps below are still cleared.
        if (StreamInfoList.size() > 0) {
            deviceOtherInfo.memory = MonitorUtils.getPidMemorySize(
                    android.os.Process.myPid(), OnerContextManager.instance().getContext()) / 1024;
            reportStreamStats(StreamInfoList, stats, deviceOtherInfo);
        }
        // Clearing after each cycle makes every report cover only what was gathered since the
        // previous one; the video stall map is reset so the next cycle's counts start from zero.
        StreamInfoMap.clear();
        StreamInfoList.clear();
        OnerStallReport.userVideoStallMap.clear();
    }

    public static void clear() {
        StreamInfoMap.clear();
        StreamInfoList.clear();
        userList.clear();
    }

    /**
     * Stops rescheduling and zeroes the device fields, so a later report cannot carry stale CPU,
     * volume or memory values.
     */
    public static void offStatus() {
        isReport = false;
        OnerStallReport.isReport = false;
        CpuCollector.isReport = false;
        CpuCollector.startCollect = true;
        deviceOtherInfo.cpuAppUsage = 0;
        deviceOtherInfo.cpuTotalUsage = 0;
        deviceOtherInfo.totalVolume = 0;
        deviceOtherInfo.memory = 0;
    }

    /**
     * Collection is posted first and the next call is posted two seconds later. After isReport
     * goes false, a call that is already pending still collects once but does not reschedule.
     */
    public void reportStreamStats() {
        OnerThreadpool.postToWorker(() -> collectStreamStats());
        if (isReport) {
            OnerThreadpool.postToWorkDelayed(() -> OnerStreamStasticsReport.this.reportStreamStats(), ONERRTC_STATS_INTERVAL, TimeUnit.SECONDS);
        }

    }

    private void reportStreamStats(List<StreamInfo> infos, RtcStats rtcStats, DeviceOtherInfo deviceOtherInfo) {
        OnerReport.streamStatistics(0, infos, rtcStats, deviceOtherInfo);
    }


}
