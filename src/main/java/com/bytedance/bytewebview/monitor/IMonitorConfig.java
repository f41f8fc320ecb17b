/*
 * Gets and sets one BwMonitorConfig. The getter is marked nullable, so callers must handle a
 * missing config.
 */
package com.bytedance.bytewebview.monitor;

import androidx.annotation.Nullable;

public interface IMonitorConfig {
    @Nullable
    BwMonitorConfig getMonitorConfig();

    void setMonitorConfig(BwMonitorConfig monitorConfig);
}
