// Stand-in for the RTC layer's OnerLocalStats: the local side's stats of one reporting period.
package com.ss.video.rtc.oner.stats;

public class OnerLocalStats {
}
