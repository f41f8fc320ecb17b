/*
 * Accepts one JSON log object per call for sending.
 */
package com.bytedance.android.livesdk.player.playerold;

import org.json.JSONObject;

public interface ILiveLogSender {

    void sendLiveLogAsyncV2(JSONObject jsonObject);
}
