/*
 * Sends named events whose parameters are all strings, so numbers and flags must be turned into
 * strings before logging.
 */
package com.bytedance.android.livesdkapi.host;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdkapi.host.base.IBaseHostLog;

import java.util.Map;

/**
 * Event logging through the host app.
 */
public interface IHostLog extends IService, IBaseHostLog {
    void logV3(String eventName, Map<String, String> params);
}
