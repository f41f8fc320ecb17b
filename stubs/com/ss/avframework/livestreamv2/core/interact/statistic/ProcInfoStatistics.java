// Stand-in for the push-stream engine's ProcInfoStatistics (the engine is a host, not rebuilt): the process's
// CPU and memory figures for the monitor log, which isn't rebuilt; the result is empty.
package com.ss.avframework.livestreamv2.core.interact.statistic;

import android.content.Context;

import org.json.JSONObject;

public class ProcInfoStatistics {
    public ProcInfoStatistics(Context context) {
    }

    public JSONObject getProcInfo() {
        return new JSONObject();
    }

    public void release() {
    }
}
