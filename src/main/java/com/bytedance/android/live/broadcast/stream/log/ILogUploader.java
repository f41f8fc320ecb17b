/*
 * Sink for a tagged JSON payload of log data.
 */
package com.bytedance.android.live.broadcast.stream.log;

import org.json.JSONObject;

public interface ILogUploader {
    void uploadLog(String tag, JSONObject data);
}
