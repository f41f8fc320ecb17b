package com.ss.video.rtc.oner.event;

import org.json.JSONObject;

/**
 * A monitor log the RTC layer wants reported: its log type and its data.
 */
public class LogReportEvent {
    public final String type;
    public final JSONObject log;

    public LogReportEvent(String type, JSONObject log) {
        this.type = type;
        this.log = log;
    }
}
