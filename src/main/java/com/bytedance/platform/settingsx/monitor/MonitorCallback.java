/*
 * Declares a callback that receives a named duration measurement with two integer codes.
 */
package com.bytedance.platform.settingsx.monitor;

public interface MonitorCallback {
    void monitorDuration(String name, int code, int extra, long duration);
}
