// Stand-in for the PipoPay payment SDK's IPipoPaySdkMonitor (the maker's, not rebuilt): where the SDK reports its monitor events.
package com.bytedance.android.pipopay.api;

import org.json.JSONObject;

public interface IPipoPaySdkMonitor {
    void monitorEvent(String name, JSONObject info, JSONObject values, JSONObject categories);
}
