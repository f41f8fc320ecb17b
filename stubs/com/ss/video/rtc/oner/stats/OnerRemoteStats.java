// Stand-in for the RTC layer's OnerRemoteStats: one remote user's stats of one reporting period.
package com.ss.video.rtc.oner.stats;

public class OnerRemoteStats {
}
