package com.ss.video.rtc.oner.report;

/**
 * Device figures sent with the stream statistics: CPU usage (share of total CPU time), the app's
 * memory, and the summed speaker volume.
 */
public class DeviceOtherInfo {
    public float cpuTotalUsage;
    public float cpuAppUsage;
    public int memory;
    public int totalVolume;
}
