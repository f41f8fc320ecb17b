/*
 * Samples CPU time counters every two seconds on a worker thread. The difference between
 * consecutive samples becomes total and app CPU usage fractions, stored on the shared stream
 * statistics report. All state is in static fields, so every instance shares one sample pair and
 * one start flag.
 */
package com.ss.video.rtc.oner.report;

import com.ss.video.rtc.oner.utils.MonitorUtils;
import com.ss.video.rtc.oner.utils.OnerThreadpool;

import java.util.concurrent.TimeUnit;

public class CpuCollector {

    private static final int ONERRTC_CPU_INTERVAL = 2;
    private static float totalCpuTimeFirst, totalCpuTimeSecond;
    private static float usedCpuTimeFirst, usedCpuTimeSecond;
    private static float appCpuTimeFirst, appCpuTimeSecond;

    public static boolean isReport = true;
    public static boolean startCollect = true;

    /**
     * Each call posts one sample and then, while isReport is true, schedules itself again after
     * ONERRTC_CPU_INTERVAL seconds. Setting isReport to false ends the chain after the pending
     * call. If /proc/stat can't be read, it returns before posting or rescheduling.
     */
    public void reportCpuMonitor () {
        if (!MonitorUtils.isProcStatCanRead()) {
            return;
        }
        OnerThreadpool.postToWorker(() -> {
            // The first run only records a baseline. Later runs compare against the previous
            // sample: total going from 1000 to 1200 and used from 400 to 450 gives 50/200 = 0.25.
            if (startCollect) {
                startCollect = false;
                totalCpuTimeFirst = MonitorUtils.getTotalCPUTime();
                usedCpuTimeFirst = MonitorUtils.getUsedCPUTime();
                appCpuTimeFirst = MonitorUtils.getAppCPUTime(android.os.Process.myPid());
            } else {
                totalCpuTimeSecond = MonitorUtils.getTotalCPUTime();
                usedCpuTimeSecond = MonitorUtils.getUsedCPUTime();
                appCpuTimeSecond = MonitorUtils.getAppCPUTime(android.os.Process.myPid());
                // A non-positive total delta skips both updates, avoiding division by zero. The
                // report keeps its previous values.
                if(totalCpuTimeSecond - totalCpuTimeFirst > 0){
                    if(usedCpuTimeSecond - usedCpuTimeFirst >= 0) {
                        OnerStreamStasticsReport.deviceOtherInfo.cpuTotalUsage =
                                ((usedCpuTimeSecond - usedCpuTimeFirst) / (totalCpuTimeSecond - totalCpuTimeFirst));
                    }
                    if(appCpuTimeSecond - appCpuTimeFirst >= 0){
                        OnerStreamStasticsReport.deviceOtherInfo.cpuAppUsage =
                                ((appCpuTimeSecond - appCpuTimeFirst) / (totalCpuTimeSecond - totalCpuTimeFirst));
                    }
                }
                totalCpuTimeFirst = totalCpuTimeSecond;
                usedCpuTimeFirst = usedCpuTimeSecond;
                appCpuTimeFirst = appCpuTimeSecond;
            }
        });
        if (isReport) {
            OnerThreadpool.postToWorkDelayed(this::reportCpuMonitor,
                    ONERRTC_CPU_INTERVAL, TimeUnit.SECONDS);
        }
    }
}
