// Stand-in for the APM SDK's IBatteryStats: a battery stats kind that the SDK's battery collector
// tells of the app going to the back or front and asks for its report.
package com.bytedance.apm.battery.stats;

public interface IBatteryStats {
    void onBack();

    void onFront();

    void reportStats(long noticeInterval, long logInterval);
}
