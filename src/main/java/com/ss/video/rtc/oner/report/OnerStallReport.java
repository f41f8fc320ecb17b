package com.ss.video.rtc.oner.report;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stall and render-rate figures gathered per remote user between two stream statistics reports.
 */
public class OnerStallReport {
    public static volatile boolean isReport = true;
    public static final Map<String, StallInfo> userVideoStallMap = new ConcurrentHashMap<>();
    public static final Map<String, StallInfo> userAudioStallMap = new ConcurrentHashMap<>();
    public static final Map<String, Integer> userVideoRenderFrameMap = new ConcurrentHashMap<>();
}
